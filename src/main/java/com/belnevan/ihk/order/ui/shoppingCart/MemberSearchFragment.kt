/*
 * Shows a centred dialog where the user searches members by number, picks one from the results
 * list and confirms it back to the caller. Callers open it through showDialog, which stores the
 * search and confirm callbacks before the dialog is shown. A search result switches the dialog
 * from the search form to the results list and fills the number field with the first result's
 * number. The chosen member is kept in member, set either by the singleMemberApply callback or by
 * tapping a list item, and is handed to useMember on confirm.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.member.Member
import com.belvazo.merchant.common.model.member.singleMemberApply
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentMemberSearchBinding
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.util.info

class MemberSearchFragment : ViewBindingDialogFragment<OrderFragmentMemberSearchBinding>() {

    private var member: Member?=null
    /**
     * Caller-supplied search that takes the query text and a callback for the results; it is
     * lateinit and assigned only in showDialog.
     */
    private lateinit var searchMember: (String, (List<Member>) -> Unit) -> Unit
    /**
     * Stays a no-op until showDialog replaces it.
     */
    private var useMember:(member:Member)-> Unit = {}
    private val memberAdapter: MemberAdapter by lazy { MemberAdapter(ArrayList()) }

    override suspend fun OrderFragmentMemberSearchBinding.initializeView() {
        memberRv.initVertical(requireContext(), memberAdapter)
    }

    override suspend fun OrderFragmentMemberSearchBinding.initializeEvent() {
        searchBtn.singleClick {
            // Inside this callback, searchMember(it) takes a List, so it resolves to the binding
            // extension below rather than to the stored search lambda.
            searchMember(searchEt.string()) {
                it.singleMemberApply { memberIt ->
                    member = memberIt
                }
                searchMember(it)
            }
        }
        notUseMemberTv.singleClick {
        dismiss()
        }
        useMemberTv.singleClick {
            if(member ==null){
                showToast(R.string.order_please_selected_member)
                return@singleClick
            }
             // The dialog is dismissed before the caller receives the member.
             dismiss()
            useMember(member!!)
        }
        memberNumberEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    searchMember(memberNumberEdit.string()) {
                        it.singleMemberApply { memberIt ->
                            member = memberIt
                        }
                        searchMember(it)
                    }
                }
                // Returning true consumes every editor action, not only the search action.
                return true
            }
        })

        // Ignore repeated taps within 500 ms
        memberAdapter.setOnItemClickListener { _, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            // The time of the last accepted tap is stored per view. For example, taps at 1000 ms
            // and 1300 ms differ by 300, which is not over 500, so the second tap is ignored.
            if (currentTimeMillis - view.lastClickTime > 500){
                view.lastClickTime = currentTimeMillis
                memberAdapter.data.getOrNull(position)?.let {
                    selectMember(it, position)
                }
            }
        }
    }

    override fun initializeData() {
        info("initializeData")
    }

    fun showDialog(fragmentManager: FragmentManager,searchMember:(String, (List<Member>) -> Unit) -> Unit,useMember:(member:Member)->Unit) {
        this.searchMember = searchMember
        this.useMember = useMember
        super.show(fragmentManager, "Member search")
    }

    override fun setLocation(window: Window) {
        val lp = window.attributes
        // Leaves a dp_28 margin on each side. For example, a 1080 px screen with dp_28 at 42 px
        // gives a width of 996 px.
        lp.width = ScreenUtils.getScreenWidth() - (dimension(R.dimen.dp_28) *2).toInt()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.setGravity(Gravity.CENTER)
    }

    /**
     * This overload only updates the UI with the results and never runs a search.
     */
    private fun OrderFragmentMemberSearchBinding.searchMember(memberDetail: List<Member>) {
        searchLayout.gone()
        root.setBackgroundResource(R.drawable.shape_rectangle_fffffafa_c16)
        memberDetailLayout.visible()
        memberNumberEdit.setText(memberDetail[0].memberNo)
        memberAdapter.setDiffNewData(memberDetail.toMutableList())
    }
    private fun selectMember(member:Member,position:Int){
        memberAdapter.apply {
            // Inside this block, member is the list item at position, which shadows the parameter.
            data.getOrNull(position)?.let { member ->
                data.forEachIndexed { index, baseItem ->
                    if (baseItem.selected){
                        // Clears every item that is already selected, so only the tapped item
                        // stays selected.
                        baseItem.selected = baseItem.selected.not()
                        notifyItemChanged(index)
                    }
                }
                member.selected = true
                notifyItemChanged(position)
            }
        }
        // Stores the parameter, which is what the confirm button later passes to useMember.
        this.member = member
    }
}
