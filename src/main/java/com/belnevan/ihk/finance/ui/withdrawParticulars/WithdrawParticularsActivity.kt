/*
 * Shows the details of one withdrawal and its progress timeline. The record passed in the intent
 * supplies only its id. The view model is asked for that record again, and each emitted result
 * fills the header, the amounts and the failure tip, then rebuilds the timeline list through
 * renderProgress. A custom item decoration draws the timeline's connecting lines and dots next to
 * the list rows.
 */
package com.belnevan.ihk.finance.ui.withdrawParticulars

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.format
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceActivityWithdrawParticularsBinding
import com.belnevan.ihk.finance.model.WithdrawProgress
import com.belnevan.ihk.finance.model.WithdrawRecord
import com.belnevan.ihk.finance.ui.particulars.BillParticularsActivity
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import java.io.Serializable

class WithdrawParticularsActivity : CommonActivity<FinanceActivityWithdrawParticularsBinding, WithdrawParticularsViewModel>() {

    /**
     * Read from the intent extra "KEY_WITHDRAW_RECORD"; only its id is used, in initializeData.
     */
    private val withdrawRecord by objectExtraNotNull<WithdrawRecord>("KEY_WITHDRAW_RECORD")
    private val withdrawRecordId by objectExtraNotNull<WithdrawRecord>("KEY_WITHDRAW_RECORD")

    private val adapter by lazy { WithdrawProgressAdapter() }

    override suspend fun FinanceActivityWithdrawParticularsBinding.initializeEvent() {
        Log.i(TAG, "initializeEvent: ")
    }

    override fun FinanceActivityWithdrawParticularsBinding.convertPage(): View {
        return content
    }

    override suspend fun FinanceActivityWithdrawParticularsBinding.initializeView() {
        // The list never scrolls vertically on its own.
        rv.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv.adapter = adapter
        // Adds 36dp below and 23dp to the right of each row, which sets the spacing between
        // timeline nodes.
        rv.addItemDecoration(SpaceDecoration(bottom = { _, _ -> dimension(R.dimen.dp_36) }, right = { _, _ -> dimension(R.dimen.dp_23) }))
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Shared by every line and dot; its color is reassigned during each drawing pass.
            private val paint by lazy {
                Paint().apply {
                    strokeWidth = dimension(R.dimen.dp_2)
                    isAntiAlias = true
                    isDither = true
                    style = Paint.Style.FILL
                }
            }

            private val radius by lazy { dimension(R.dimen.dp_4) }

            // Draws the timeline: a connecting line and dots between consecutive items, the last dot highlighted
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    if (i == childCount - 1) return
                    val child = parent.getChildAt(i)
                    // The x position sits 12dp (dp_8 + dp_4) left of the row; the y positions sit
                    // 13dp (dp_9 + dp_4) below each row's top.
                    val left = child.left - dimension(R.dimen.dp_8) - dimension(R.dimen.dp_4)
                    val top = child.top + dimension(R.dimen.dp_9) + dimension(R.dimen.dp_4)
                    val nextChild = parent.getChildAt(i + 1)
                    val bottom = nextChild.top + dimension(R.dimen.dp_9) + dimension(R.dimen.dp_4)
                    // Resets to grey on every pass, so only the final bottom dot stays red.
                    paint.color = color(R.color.fff3f3f3)
                    c.drawLine(left, top, left, bottom, paint)
                    // The top dot of each segment is redrawn over the previous segment's bottom
                    // dot in grey.
                    c.drawCircle(left, top, radius, paint)
                    if (i + 1 == childCount - 1) {
                        paint.color = color(R.color.ffee1c22)
                    }
                    c.drawCircle(left, bottom, radius, paint)
                }
            }
        })
    }

    override suspend fun WithdrawParticularsViewModel.initializeData() {
        // Uses the freshly queried record rather than the intent's copy for every field shown
        // below. Each emission rewrites all views and replaces the timeline.
        observeNotNull(viewModel().queryWithdrawalRecord(withdrawRecord.id).toLiveData()) { withdrawReRecord ->
            viewBinding().run {
                // Statuses 1–4 each pick a title and icon; any other value falls back to
                // shenhezhong with the processing icon.
                when (withdrawReRecord.withdrawalStatus) {
                    4 -> {
                        tvWithdrawType.text = string(R.string.shenhebohui)
                        ivWithdrawType.setImageResource(R.drawable.ic_withdraw_alarm)
                    }
                    3 -> {
                        tvWithdrawType.text = string(R.string.tixianshibai)
                        ivWithdrawType.setImageResource(R.drawable.ic_withdraw_failure)
                    }
                    2 -> {
                        tvWithdrawType.text = string(R.string.tixianchenggong)
                        ivWithdrawType.setImageResource(R.drawable.ic_withdraw_completed)
                    }
                    1 -> {
                        tvWithdrawType.text = string(R.string.shenhetongguo)
                        ivWithdrawType.setImageResource(R.drawable.ic_withdraw_completed)
                    }
                    else -> {
                        tvWithdrawType.text = string(R.string.shenhezhong)
                        ivWithdrawType.setImageResource(R.drawable.ic_withdraw_processing)
                    }
                }
                tvNumber.text = withdrawReRecord.orderNo
                tvBankContent.text = withdrawReRecord.bankName
                tvReceivingAccountContent.text = withdrawReRecord.withdrawalAccount
                tvWithdrawTimeContent.text = YYYY_MM_DD_HH_MM_SS_3.format(withdrawReRecord.createTime)
                // Each amount is formatted and placed into the hkd_d template.
                tvWithdrawAmountContent.text = string(R.string.hkd_d, withdrawReRecord.withdrawalMoney().format())
                tvHandlingFeeContent.text = string(R.string.hkd_d, withdrawReRecord.serviceChargeMoney().format())
                tvArrivedAccountContent.text = string(R.string.hkd_d, withdrawReRecord.arriveMoney().format())
                // The tip is shown only for status 3 or 4. The span text below is still built for
                // every status.
                tvWithdrawFailureStatus.isVisible = arrayOf(3, 4).contains(withdrawReRecord.withdrawalStatus)
                // Builds the tip text followed by a clickable chakanxiangqing link that opens
                // BillParticularsActivity.
                SpanUtils.with(tvWithdrawFailureStatus).append(string(R.string.withdraw_failure_tips))
                    .append(" ")
                    .append(string(R.string.chakanxiangqing))
                    .setClickSpan(color(R.color.ee1c22), false) {
                        Intent(this@WithdrawParticularsActivity, BillParticularsActivity::class.java)
                            .apply {
                                // The cast makes putExtra resolve to its Serializable overload.
                                // The receiving screen reads the id under the same
                                // "key_bill_record_id" key.
                                putExtra("key_bill_record_id", withdrawReRecord.balanceFlowId as Serializable?)
                            }
                            .also { startActivity(it) }
                    }
                    .create()
                renderProgress(withdrawReRecord)
            }
        }
    }

    /**
     * Every list starts with faqitixian (with createTime) and pingtaichulizhong. Status then
     * appends steps: 4 adds one, 3 adds two, 2 adds two, 1 adds one, and any other status adds
     * none. So status 2 yields 4 items, and the decoration marks the last one red.
     */
    private fun renderProgress(record: WithdrawRecord) {
        val items = mutableListOf<WithdrawProgress>()
        items.add(WithdrawProgress(string(R.string.faqitixian), record.createTime))
        items.add(WithdrawProgress(string(R.string.pingtaichulizhong)))
        when (record.withdrawalStatus) {
            4 -> {
                // The description prefers reviewDesc and falls back to remarks; status 3 below
                // uses the reverse order.
                items.add(WithdrawProgress(string(R.string.shenqingyibohui), null, record.reviewDesc ?: record.remarks))
            }
            3 -> {
                items.add(WithdrawProgress(string(R.string.shenheyitongguo_dengdaishangjiadakuan)))
                items.add(WithdrawProgress(string(R.string.tixianshibai), null, record.remarks ?: record.reviewDesc))
            }
            2 -> {
                items.add(WithdrawProgress(string(R.string.shenheyitongguo_dengdaishangjiadakuan)))
                items.add(WithdrawProgress(string(R.string.tixiandaozhang), record.receiveMoneyTime))
            }
            1 -> {
                items.add(WithdrawProgress(string(R.string.shenheyitongguo_dengdaishangjiadakuan)))
            }
            else -> {
            }
        }
        // Replaces the whole list on each emission.
        adapter.submitList(items)
    }
}
