/*
 * Shows the details of one bill record, whose id comes from the launching intent. `initializeData`
 * asks the view model to query that id, and `initializeEvent` observes the result and passes each
 * record to `renderUI`. `renderUI` fills the fields and shows or hides rows by the record's type,
 * payType and withdrawalStatus. For some records it adds a tappable tip that opens another
 * instance of this screen for the record's `balanceId`.
 */
package com.belnevan.ihk.finance.ui.particulars

import android.content.Intent
import android.graphics.Color

import androidx.core.view.isVisible

import com.blankj.utilcode.util.SpanUtils
import com.belnevan.ihk.finance.databinding.FinanceActivityBillParticularsBinding
import com.belnevan.ihk.finance.model.BillRecord
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity

class BillParticularsActivity :
    CommonActivity<FinanceActivityBillParticularsBinding, BillParticularsViewModel>() {

    /**
     * -1 marks a missing extra; in that case no query is made and the views stay empty.
     */
    private val billRecordId by longExtra(KEY_BILL_RECORD_ID, -1L)

    override suspend fun FinanceActivityBillParticularsBinding.initializeView() {
        // A transparent highlight stops the tapped click span from showing a colored background.
        tvWithdrawFailureStatus.highlightColor = Color.TRANSPARENT
    }

    override suspend fun FinanceActivityBillParticularsBinding.initializeEvent() {
        observeNotNull(viewModel().billRecords) { renderUI(it) }
    }

    override suspend fun BillParticularsViewModel.initializeData() {
        if (billRecordId != -1L) {
            viewModel().queryBillParticulars(billRecordId)
        }
    }

    private fun FinanceActivityBillParticularsBinding.renderUI(billRecord: BillRecord) {
        tvOrderType.text = billRecord.obtainRecordDesc(true)
        tvAmount.text = billRecord.obtainAmountDesc()
        tvOrderNum.text = billRecord.transactionNumber
        tvOrderTime.text = billRecord.payTime?.let { YYYY_MM_DD_HH_MM_SS_3.format(it) }

        // The failure tip appears only when type is 2, payType is 1 and withdrawalStatus is 3 or
        // 4.
        tvWithdrawFailureStatus.isVisible =
            billRecord.type == 2 &&
                    billRecord.payType == 1 && billRecord.withdrawalStatus in listOf(3, 4)

        // Any type 2 record with a payType other than 0 shows the status row; its text is set even
        // when the row is hidden.
        llWithdrawStatus.isVisible = billRecord.type == 2 && billRecord.payType != 0
        tvWithdrawStatus.text = billRecord.obtainWithdrawStatusDesc()

        llPaymentTransactionNumber.isVisible = billRecord.type == 6
        tvPaymentTransactionNumber.text = billRecord.payOrderNo

        // The tip text and link are rebuilt on every render, even when the tip is hidden.
        SpanUtils.with(tvWithdrawFailureStatus)
            .append(string(com.belnevan.ihk.finance.R.string.withdraw_failure_tips))
            .append(" ")
            .append(string(com.belnevan.ihk.finance.R.string.chakanxiangqing))
            .setClickSpan(color(com.belnevan.ihk.finance.R.color.ee1c22), false) {
                // The same extra key is used, so the new screen loads the record given by
                // `balanceId`.
                val intent = Intent(this@BillParticularsActivity, BillParticularsActivity::class.java)
                intent.putExtra(KEY_BILL_RECORD_ID, billRecord.balanceId)
                startActivity(intent)
            }.create()
    }

    companion object {
        private const val KEY_BILL_RECORD_ID = "key_bill_record_id"
    }
}
