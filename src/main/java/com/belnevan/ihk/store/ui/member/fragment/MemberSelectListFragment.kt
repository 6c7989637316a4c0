/*
 * Shows a dialog pinned to the bottom of the screen that lists members and hands the tapped one
 * back to the caller. showDialog must run before the dialog appears: it loads the list into the
 * adapter and stores the callback. initializeView then attaches that same lazily built adapter to
 * a vertical list. Tapping an item passes its member to the callback and closes the dialog, while
 * the cancel text only closes it.
 */
package com.belnevan.ihk.store.ui.member.fragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.belvazo.merchant.common.model.member.MemberBean
import com.belnevan.ihk.store.databinding.StoreFragmentMemberSelectListBinding
import com.belnevan.ihk.store.ui.member.adapter.MemberSelectAdapter
import com.belnevan.ihk.store.ui.member.callback.MemberBeanCallback
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class MemberSelectListFragment : ViewBindingDialogFragment<StoreFragmentMemberSelectListBinding>() {

    /**
     * Built lazily so showDialog can fill it before any view exists, and MemberBeanCallback lets
     * list updates be diffed.
     */
    private val memberSelectAdapter: MemberSelectAdapter by lazy {
        MemberSelectAdapter(mutableListOf())
            .apply {
                setDiffCallback(MemberBeanCallback())
            }
    }

    /**
     * Starts as a no-op, so a tap before showDialog sets it does nothing.
     */
    private var selected: (MemberBean) -> Unit = {}

    override fun initializeData() {}

    override suspend fun StoreFragmentMemberSelectListBinding.initializeView() {
        memberRecyclerView.initVertical(requireContext(), memberSelectAdapter)
    }

    override suspend fun StoreFragmentMemberSelectListBinding.initializeEvent() {
        // Clicks within 500 ms of the previous one on the same view are ignored
        memberSelectAdapter.setOnItemClickListener { _, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                // getOrNull ignores a position outside the current data instead of throwing, so no
                // callback runs and the dialog stays open.
                memberSelectAdapter.data.getOrNull(position)?.let {
                    // The callback runs before dismiss, so the caller receives the member while
                    // the dialog is still attached.
                    selected(it)
                    dismiss()
                }
            }
        }
        cancelTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Uses the same 500 ms guard as the items, with the last click time kept on cancelTv
            // itself.
            if (currentTimeMillis - cancelTv.lastClickTime > 500) {
                cancelTv.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
    }

    /**
     * Stretches the window to full width with content height.
     */
    override fun setLocation(window: Window) {
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setGravity(Gravity.BOTTOM)
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        memberList: MutableList<MemberBean>,
        selected: (MemberBean) -> Unit
    ) {
        // The data goes in before show, so the list is already filled when the dialog first
        // appears.
        memberSelectAdapter.setDiffNewData(memberList)
        this.selected = selected
        show(fragmentManager, "member select")
    }
}
