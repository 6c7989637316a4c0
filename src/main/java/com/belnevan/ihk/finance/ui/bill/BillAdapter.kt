/*
 * Shows a paged list of bill records mixed with separator rows, using PagingDataAdapter with
 * BILL_RECORD_ITEM_CALLBACK for diffing. getItemViewType picks the row kind from the item's
 * subtype, and onCreateViewHolder inflates the matching binding into the shared ViewHolder.
 * onBindViewHolder casts that binding back and calls the matching renderUI extension. Tapping a
 * content row passes its element to the block given at construction.
 */
package com.belnevan.ihk.finance.ui.bill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.paging.PagingDataAdapter
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.finance.databinding.FinanceItemBillContentBinding
import com.belnevan.ihk.finance.databinding.FinanceItemBillSeparatorBinding
import com.belnevan.ihk.finance.model.BILL_RECORD_ITEM_CALLBACK
import com.belnevan.ihk.finance.model.BillRecordSeparator
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.weidget.rv.ViewHolder

/**
 * block receives the whole Content element, not just its record, each time a content row is
 * clicked.
 */
class BillAdapter constructor(private val block:(record: BillRecordSeparator) -> Unit) :
    PagingDataAdapter<BillRecordSeparator,ViewHolder>(BILL_RECORD_ITEM_CALLBACK){
    companion object{
        const val CONTENT = 1
        const val SEPARATOR = 2
    }

    override fun getItemViewType(position: Int): Int{
        // Any item that is not Content is treated as a separator row, and that includes a null
        // placeholder slot.
        return if (getItem(position) is BillRecordSeparator.Content) CONTENT else SEPARATOR
    }

    override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
       // The binding chosen here must match the cast in onBindViewHolder for the same view type,
       // or the cast there throws.
       return if (viewType == CONTENT) {
           ViewHolder(FinanceItemBillContentBinding.inflate(inflater, parent, false))
        } else {
           ViewHolder(FinanceItemBillSeparatorBinding.inflate(inflater, parent, false))
        }
    }

    fun FinanceItemBillContentBinding.renderUI(element: BillRecordSeparator.Content?) {
        // If the element or its record is null, the method returns without setting any view.
        element ?: return
        val record = element.record
        record ?: return
        tvOrderer.text = record.transactionNumber
        tvOrderType.text = record.obtainRecordDesc()
        // When payTime is null, the time text is set to null.
        tvOrderTime.text =  record.payTime?.let { YYYY_MM_DD_HH_MM_SS_3.format(it) }
        // Only payType 1 gets a leading minus, so the amount shows as "-" plus the formatted
        // value; every other payType shows no sign.
        val symbol =  if(record.payType == 1) "-" else ""
        tvOrderAmount.text = symbol + record.payAmount.toFormat()
        // The listener is set again on each bind so that it captures the element now bound to this
        // recycled row.
        root.setOnClickListener {
            block.invoke(element)
        }
    }

    fun FinanceItemBillSeparatorBinding.renderUI(element: BillRecordSeparator.Separator?) {
        element ?: return
        tvTime.text = element.time
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The view type is recomputed from the item, so it always agrees with the holder made by
        // onCreateViewHolder.
        val viewType = getItemViewType(position)
        val element = getItem(position)
        if (viewType == CONTENT) {
            (holder.binding as FinanceItemBillContentBinding).apply {
                this.renderUI(element as? BillRecordSeparator.Content)
            }
        } else {
            (holder.binding as FinanceItemBillSeparatorBinding).apply {
                renderUI(element as?   BillRecordSeparator.Separator )
            }
        }
    }
    private fun string(@StringRes res:Int ,vararg formatArgs:Any): String = StringUtils.getString(res,*formatArgs)
}
