/*
 * Shows a bottom-anchored dialog that lists tag numbers fetched through the view model and reports
 * the user's choice through a callback. Callers use onShowDialog, which stores the tag number to
 * preselect and the callback before showing the dialog. initializeData then marks the matching
 * record once the list arrives. Tapping a row clears earlier selections, marks that row, passes it
 * to the callback with false and dismisses. The re-elect control clears every selection, passes
 * null with true and dismisses. The dialog also closes itself when an order_info_change event with
 * scope order_tag_number_change arrives.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.model.light.TagNumberListBean
import com.belvazo.merchant.common.model.light.TagNumberRecords
import com.belvazo.merchant.common.model.push.OrderResult
import com.belvazo.merchant.common.support.Selected
import com.belnevan.ihk.order.databinding.OrderFragmentTagNumberListBinding
import com.belnevan.ihk.order.ui.light.adapter.TagNumberRecordsCallback
import com.belnevan.ihk.order.ui.orderStatus.TagNumberAdapter
import com.belnevan.ihk.order.ui.orderStatus.vm.PreviewStatusViewModel
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class TagNumberListFragment : ViewBindingDialogFragment<OrderFragmentTagNumberListBinding>() {

    /**
     * Tag number to preselect; onShowDialog sets it, and initializeData compares it with each
     * record's tagNum when the list loads.
     */
    private var selectTagNumber: String? = null

    private val viewModel by viewModels<PreviewStatusViewModel>()

    private val tagNumberListAdapter by lazy {
        TagNumberAdapter(ArrayList()).apply {
            setDiffCallback(TagNumberRecordsCallback())
        }
    }

    /**
     * Defaults to a no-op, so a row tap before onShowDialog sets it only updates the list and
     * dismisses.
     */
    private var select: (TagNumberRecords?, Boolean) -> Unit = { _, _ -> }


    override suspend fun OrderFragmentTagNumberListBinding.initializeEvent() {
        tagNumberListAdapter.setOnItemClickListener { _, view, position ->
            val now = System.currentTimeMillis()
            // Drops repeat taps on the same view within 500 ms; taps at 1000 and 1300 ms run the
            // handler only once.
            if ((now - view.lastClickTime) > 500) {
                view.lastClickTime = now
                tagNumberListAdapter.data.getOrNull(position)?.apply {
                    tagNumberItemClick(this, position)
                }
            }

        }
        reElectionTv.setOnClickListener {
            val now = System.currentTimeMillis()
            if ((now - reElectionTv.lastClickTime) > 500) {
                reElectionTv.lastClickTime = now
                reset()
            }
        }
        lifecycleObserver<String>("order_info_change") {
            // The payload is a JSON string decoded into OrderResult; only the tag-number-change
            // scope closes the dialog.
            val orderResult: OrderResult = Gson().fromJson(it, object : TypeToken<OrderResult>() {}.type)

            if (orderResult.scope == "order_tag_number_change") {
                dismiss()
            }
        }
    }

    override suspend fun OrderFragmentTagNumberListBinding.initializeView() =
        tagNumberRecyclerView.initVertical(requireContext(), tagNumberListAdapter)

    fun onShowDialog(
        fragmentManager: FragmentManager,
        tagNumberId: String? = null,
        confirm: (TagNumberRecords?, Boolean) -> Unit
    ) {
        selectTagNumber = tagNumberId
        select = confirm
        show(fragmentManager, "tag-number-select")
    }

    override fun initializeData() {
        // Asks for page 1 with Int.MAX_VALUE as the page size, so all records come back in one
        // page.
        viewModel.queryTagNumber(1, Int.MAX_VALUE) {

            tagNumberListAdapter.apply {
                val newData = it.records.toMutableList()
                viewBinding().noMenuAvailableTv.showOrHide(newData.isEmpty())
                // Only the first record whose tagNum equals the preselected value is marked, and
                // the flag is set before setDiffNewData so the new list already carries it.
                selectTagNumber?.also { selectNumber ->
                    newData.firstOrNull { record -> record.tagNum == selectNumber }?.also { match ->
                        match.selected = true
                    }
                }
                setDiffNewData(newData)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.also {
            val window = it.window
            if (window != null) {
                val params = window.attributes
                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                // Height is three fifths of the screen height; a 2000 px screen gives 1200 px.
                params.height = ScreenUtils.getScreenHeight() * 3 / 5
                window.attributes = params
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    private fun tagNumberItemClick(tagNumberRecords: TagNumberRecords, position: Int) {
        tagNumberListAdapter.apply {
            data.getOrNull(position)?.also {
                // Clears every selected row before marking the tapped one, so at most one row
                // stays selected.
                data.forEachIndexed { index, typeRecords ->
                    if (typeRecords.selected) {
                        typeRecords.selected = !typeRecords.selected
                        notifyItemChanged(index)
                    }
                }
                it.selected = true
                notifyItemChanged(position)
            }
        }
        // false tells the caller that a record was chosen rather than reset.
        select(tagNumberRecords, false)
        dismiss()
    }

    private fun reset() {
        tagNumberListAdapter.apply {
            data.forEachIndexed { index, typeRecords ->
                if (typeRecords.selected) {
                    typeRecords.selected = !typeRecords.selected
                    notifyItemChanged(index)
                }
            }
        }
        // null with true tells the caller that the selection was cleared.
        select(null, true)
        dismiss()
    }
}
