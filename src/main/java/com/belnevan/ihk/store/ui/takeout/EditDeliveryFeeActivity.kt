/*
 * Screen that edits a list of delivery-fee records and saves them through the view model. Records
 * arrive in the intent extra and are copied into a local list that is handed to the adapter. The
 * adapter's add and remove callbacks change that list and notify the adapter directly. Saving from
 * the top bar's right text is refused while any record has an empty field.
 */
package com.belnevan.ihk.store.ui.takeout

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.bean.EditDeliveryFeeRecord
import com.belnevan.ihk.store.databinding.StoreActivityEditDeliveryFeeBinding
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

class EditDeliveryFeeActivity :
    CommonActivity<StoreActivityEditDeliveryFeeBinding, TakeOutManageViewModel>() {

    private val inputs by ParcelableArrayListExtraNullableDelegate<EditDeliveryFeeRecord, Any>(
        DELIVER_IN,
        null
    )

    /**
     * Changed in place by addRecord and removeRecord, which then notify the adapter themselves;
     * they rely on this being the list given to submitList.
     */
    private val records = mutableListOf<EditDeliveryFeeRecord>()

    private val adapter: EditDeliveryFeeAdapter by lazy {
        EditDeliveryFeeAdapter(this::addRecord, this::removeRecord)
    }

    /**
     * An out-of-range index makes removeAt throw, and runCatching swallows it, so no notification
     * is sent.
     */
    private inline fun removeRecord(index: Int) = kotlin.runCatching {
        records.removeAt(index)
    }.onSuccess {
        adapter.notifyDataSetChanged()
    }

    // At most six records; beyond that the add button is hidden
    private inline fun addRecord(view: TextView) = kotlin.runCatching {
        if (records.size < EditDeliveryFeeAdapter.MAX) {
            records.add(EditDeliveryFeeRecord(null, null, null))
        } else {
            view.showOrHide(false)
        }
    }.onSuccess {
        val lastRecordPosition = records.size - 1
        if (records.size < EditDeliveryFeeAdapter.MAX) adapter.notifyItemInserted(lastRecordPosition) else adapter.notifyItemChanged(lastRecordPosition)
        val rv = viewBinding().rv

        val firstVisiblePosition = rv.getChildLayoutPosition(rv.getChildAt(0))
        val lastVisiblePosition = rv.getChildLayoutPosition(
            rv.getChildAt(rv.childCount - 1)
        )

        // Scrolls only when the last record lies outside the range of laid-out children, for
        // example children 0 to 3 shown with the last record at 5.
        if (lastRecordPosition < firstVisiblePosition || lastRecordPosition > lastVisiblePosition) {
            rv.smoothScrollToPosition(lastRecordPosition)
        }
    }

    override suspend fun StoreActivityEditDeliveryFeeBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        val space = dimension(R.dimen.dp_11)
        rv.addItemDecoration(SpaceDecoration(bottom = { _, _ ->
            space
        }))
    }

    override suspend fun StoreActivityEditDeliveryFeeBinding.initializeEvent() {
        widgetTopNavigation.setOnRightTextClickListener {
            val currentList = adapter.currentList
            // All three amounts must be set on every row; an empty list passes this check and is
            // sent as it is.
            val anyNulls = currentList.any { item ->
                item.freight == null || item.threshold == null || item.riderMoney == null
            }
            if (anyNulls) {
                handleThrowableEvent(
                    LocalException(getString(com.belnevan.ihk.store.R.string.please_enter_consumption_amount_delivery_fee))
                )
                return@setOnRightTextClickListener
            }
            viewModel().editFreights(currentList)
        }
    }


    override suspend fun TakeOutManageViewModel.initializeData() {
        // With no extra, no list is submitted.
        inputs?.let {
            records.addAll(it)
            adapter.submitList(records)
        }
    }

    companion object {
        const val DELIVER_IN = "deliver_in"
    }
}
