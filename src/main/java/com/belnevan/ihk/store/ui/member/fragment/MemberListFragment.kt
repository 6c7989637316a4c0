/*
 * Shows a paged, searchable list of members and reloads it from page 1 whenever the search, the
 * filter or the member editor changes what should be shown. Every load goes through
 * getMemberUserList, which passes pageNo, a page size of 10 and the shared filterBean to MemberVM.
 * The result comes back to refresh, which either replaces memberUserList or appends to it before
 * handing it to the adapter. Tapping a row's child views opens the member update screen, whose
 * return triggers a reload, or routes to that member's consumer list.
 */
package com.belnevan.ihk.store.ui.member.fragment

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.model.member.MemberFilterBean
import com.belvazo.merchant.common.model.member.MemberUser
import com.belvazo.merchant.common.model.member.MemberUserList
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentMemberListBinding
import com.belnevan.ihk.store.ui.member.MemberUpdateActivity
import com.belnevan.ihk.store.ui.member.adapter.MemberListAdapter
import com.belnevan.ihk.store.ui.member.callback.MemberUserCallback
import com.belnevan.ihk.store.ui.member.vm.MemberVM
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.refresh
import com.belnevan.mercer.core.extension.stopRefresh
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.extension.tint
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment

class MemberListFragment : CommonFragment<StoreFragmentMemberListBinding, MemberVM>() {
    private val memberUpdateLauncher = registerForActivityResult(object: ActivityResultContract<String, Unit>(){
        override fun createIntent(context: Context, input: String): Intent {
            return Intent(context, MemberUpdateActivity::class.java).apply {
                putExtra("member_user", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?) {
        }
    }) {
        // Runs whenever the update screen returns, whatever its result code, so edits made there
        // show up in a fresh first page.
        pageNo = 1
        getMemberUserList(pageNo)
    }

    /**
     * The adapter is built over memberUserList, the same list that refresh later fills and passes
     * to setList.
     */
    private val memberAdapter: MemberListAdapter by lazy { MemberListAdapter(memberUserList).apply { setDiffCallback(MemberUserCallback()) } }

    private var pageNo: Int = 1

    /**
     * Carries the search text and the filter criteria sent with every request; filterSearchConfirm
     * replaces it and filterSearchReset clears it in place.
     */
    private var filterBean: MemberFilterBean = MemberFilterBean()

    private val memberUserList: MutableList<MemberUser> = mutableListOf()

    override suspend fun StoreFragmentMemberListBinding.initializeView() {
        memberRecyclerView.initVertical(requireContext(), memberAdapter)
    }

    override suspend fun StoreFragmentMemberListBinding.initializeEvent() {
        memberAdapter.addChildClickViewIds(R.id.adjustment_level_tv, R.id.consumer_information_tv)
        memberAdapter.setOnItemChildClickListener { _, view, position ->
            // ignore repeated clicks within 500 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                // getOrNull skips the click if the position no longer exists in the adapter data.
                memberAdapter.data.getOrNull(position)?.run { childClick(this, view) }
            }
        }
        searchEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                filterBean.combinedSearch = p0.toString()
                // Clearing the field reloads at once; non-blank text is only stored here and is
                // searched when the keyboard's search action fires.
                if(filterBean.combinedSearch.isNullOrBlank()) search()
            }
        })
        searchEt.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the editor action to the default handling as well.
            false
        }
        filterIv.setOnClickListener {
            // ignore repeated clicks within 500 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - filterIv.lastClickTime > 500L) {
                filterIv.lastClickTime = currentTimeMillis
                showFilterDialog()
            }
        }
        refreshLayout.setOnRefreshListener {
            pageNo = 1
            getMemberUserList(pageNo)
        }
        refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the page after the last one loaded, and pageNo advances only once
            // that page arrives; pull-to-refresh sets it back to 1.
            getMemberUserList(pageNo + 1)
        }
    }

    override suspend fun MemberVM.initializeData() {
        getMemberUserList(pageNo)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getMemberUserList(pageNo: Int) {
        // Page size is fixed at 10; stopRefresh and refresh are handed over as callbacks for
        // MemberVM to call.
        viewModel().memberUserList(pageNo, 10, filterBean, ::stopRefresh, ::refresh)
    }

    private fun stopRefresh() {
        viewBinding().refreshLayout.stopRefresh()
    }

    private fun refresh(memberUser: MemberUserList?) {
        // The first block replaces the list; the second advances pageNo and appends. For example,
        // with pageNo at 2, load-more requests page 3, and when it arrives the second block sets
        // pageNo to 3 and adds those records.
        viewBinding().refreshLayout.refresh({
            memberUserList.clear()
            memberUserList.addAll(memberUser?.records ?: mutableListOf())
        }) {
            pageNo++
            memberUserList.addAll(memberUser?.records ?: mutableListOf())
        }
        memberAdapter.setList(memberUserList)
        // Marks the whole range as changed so rows that were already shown are rebound as well.
        memberAdapter.notifyItemRangeChanged(0, memberUserList.size)
    }

    private fun search() {
        pageNo = 1
        getMemberUserList(pageNo)
    }

    private fun childClick(model: MemberUser, view: View){
        when (view.id) {
            R.id.adjustment_level_tv -> {
                // The member is passed to the update screen as a JSON string.
                memberUpdateLauncher.launch(model.asJson())
            }
            R.id.consumer_information_tv -> {
                route("/store/MemberConsumerListActivity").run {
                    withLong("id", model.userId)
                    withString(Constant.USER_NAME, model.userName)
                    navigation()
                }
            }
        }
    }

    private fun showFilterDialog() {
        // The member config is fetched first, and the dialog opens only once it arrives, seeded
        // with the current filterBean.
        viewModel().getMemberConfig {
            MemberFilterFragment().onShow(
                requireSupportFragmentManager(),
                it,
                filterBean,
                ::filterSearchConfirm,
                ::filterSearchReset)
        }
    }

    private fun filterSearchConfirm(filterBean: MemberFilterBean) {
        pageNo = 1
        // Copies the text currently in the search box into the confirmed filter, turning blank
        // text into null, so a filter search still honours the typed keyword.
        viewBinding().searchEt.string().let {
            filterBean.combinedSearch = if (it.isNullOrBlank()) null else it
        }
        this.filterBean = filterBean
        getMemberUserList(pageNo)
        // Tints the filter icon only when the confirmed filter is not empty.
        if(this.filterBean.run { filterBean.isNull() }.not())
            viewBinding().filterIv.tint(R.drawable.ic_filter ,R.color.ee1c22)
    }

    private fun filterSearchReset() {
        // Restores the untinted icon, clears the filter in place and then reloads from page 1.
        viewBinding().filterIv.setImageResource(R.drawable.ic_filter)
        filterBean.reset()
        search()
    }

}
