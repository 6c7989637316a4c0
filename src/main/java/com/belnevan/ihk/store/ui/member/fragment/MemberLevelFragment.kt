/*
 * Shows a pull-to-refresh, paged list of member levels and lets the user edit a level, open its
 * members, or delete it. Page requests go through MemberVM.getMemberFront, and each observed
 * result is passed to initMemberLevelList. There the refresh layout's refresh extension picks one
 * of two blocks: one replaces memberList and the other appends to it. A copy of the list then goes
 * to the adapter's diff. pageNo is shared state: it is reset to 1 on resume, on pull-down and
 * after a delete, and it rises only when a load-more result arrives.
 */
package com.belnevan.ihk.store.ui.member.fragment

import android.view.View
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.member.MemberRecord
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentMemberLevelBinding
import com.belnevan.ihk.store.ui.member.adapter.MemberCenterListAdapter
import com.belnevan.ihk.store.ui.member.callback.MemberRecordCallback
import com.belnevan.ihk.store.ui.member.vm.MemberVM
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.refresh
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.stopRefresh
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.DialogUtils

class MemberLevelFragment: CommonFragment<StoreFragmentMemberLevelBinding, MemberVM>() {

    /**
     * Number of the last page merged into memberList.
     */
    private var pageNo = 1

    /**
     * Holds every page loaded so far. The adapter only ever receives copies of it.
     */
    private val memberList = arrayListOf<MemberRecord>()

    private val memberAdapter by lazy {
        MemberCenterListAdapter(arrayListOf()).apply {
            setDiffCallback(MemberRecordCallback())
        }
    }


    override suspend fun StoreFragmentMemberLevelBinding.initializeView() {
        memberLevelRv.initVertical(requireContext(), memberAdapter)
    }

    override suspend fun StoreFragmentMemberLevelBinding.initializeEvent() {

        memberAdapter.addChildClickViewIds(
            R.id.member_edit_btn,
            R.id.member_btn,
            R.id.delete_btn
        )
        // Ignore repeated clicks on the same view within 500 ms
        memberAdapter.setOnItemChildClickListener { _, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            if(currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                // getOrNull skips the click if the position no longer exists after a data change.
                memberAdapter.data.getOrNull(position)?.let {
                    childClick(it,view,position)
                }
            }

        }
        // The observer is registered once. Every non-null result, from a refresh or a load-more,
        // passes through initMemberLevelList.
        viewModel().memberFront().let {
            observeNotNull(it){ memberFrontSearchBean ->
                initMemberLevelList(memberFrontSearchBean.records)
            }
        }


        refresh.apply {
            setOnRefreshListener{
                pageNo = 1
                refreshMemberFront()
            }
            setOnLoadMoreListener{
                // Asks for the page after the last one loaded; pageNo advances only once it arrives.
                refreshMemberFront(pageNo + 1)
            }
        }


    }

    override suspend fun MemberVM.initializeData() {

    }

    /**
     * Requests pages of 10. On error it only stops the refresh indicator and leaves pageNo
     * unchanged, so a retried load-more asks for the same page again.
     */
    private fun refreshMemberFront(pageNo:Int = 1){
        viewModel().getMemberFront(pageNo, 10, error = {
            viewBinding().refresh.stopRefresh()
        })
    }

    fun childClick(memberLevel: MemberRecord,view: View,position: Int){

        when(view.id){
            R.id.member_edit_btn -> { // 编辑
                route("/store/CreateOrEditMemberActivity").apply {
                    withString("launcher_type","edit")
                    withLong("id",memberLevel.id)
                }.navigation()
            }
            R.id.member_btn ->{ // 会员
                route("/store/ShowMemberListActivity").apply {
                    // The whole level is passed to the next screen as a JSON string rather than by
                    // id.
                    withString("member_level_detail",memberLevel.asJson())
                }.navigation()

            }
            R.id.delete_btn -> { // 删除
                deleteMemberLevel(memberLevel)
            }
        }
    }

    //删除会员等级
    private fun deleteMemberLevel(memberRecord: MemberRecord) {
        if(memberRecord.memberCount > 0){ // 如果会员数大于0 就不能删除
            showToast(R.string.store_has_member_not_delete_hint)
        }else{
            // The delete runs only after confirmation. On success the list reloads from page 1.
            DialogUtils.confirmAndCancelDialog(
                requireContext(),
                content = string(R.string.store_sure_delete_hint),
                confirm = {
                    viewModel().deleteMember(memberRecord.id){
                        pageNo = 1
                        refreshMemberFront()
                    }
                }
            )
        }
    }

    private fun initMemberLevelList(list: List<MemberRecord>?) {

        viewBinding().refresh.refresh({
           memberList.clear()
            list?.let {
                memberList.addAll(it)
            }
        },{
            // For example, after page 1 a load-more asks for page 2, and pageNo becomes 2 only
            // here, once that page arrives.
            pageNo++
            list?.let {
                memberList.addAll(it)
            }
        })

        // The empty state depends on the accumulated list, so it also shows when a refresh returns
        // a null list.
        viewBinding().noDataGroup.showOrHide(memberList.isEmpty())

        // A fresh copy is handed over so that later clear and add calls on memberList cannot
        // change the list the diff holds.
        memberAdapter.setDiffNewData(arrayListOf<MemberRecord>().apply {
            addAll(memberList)
        })
    }

    override fun onResume() {
        super.onResume()
        // Nothing is loaded in initializeData, so this call does the first load and also reloads
        // after returning from the edit screen.
        pageNo = 1
        refreshMemberFront()
    }

}
