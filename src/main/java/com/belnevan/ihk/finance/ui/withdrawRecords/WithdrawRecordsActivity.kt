/*
 * Hosts a six-page ViewPager2 of withdrawal records with a row of six tab labels above it. Tapping
 * a label sets the pager's current page, and the page-change callback then restyles every label.
 * Because styling follows the pager rather than the tap, swiping between pages keeps the labels in
 * step as well.
 */
package com.belnevan.ihk.finance.ui.withdrawRecords

import android.graphics.Typeface
import android.util.Log
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceActivityWithdrawRecordsBinding
import com.belnevan.mercer.core.ui.CommonActivity

class WithdrawRecordsActivity : CommonActivity<FinanceActivityWithdrawRecordsBinding,
        WithdrawRecordsViewModel>() {
    /**
     * Created lazily on first access, which happens when initializeView assigns it to the pager.
     */
    private val adapter: WithdrawRecordsFragmentAdapter by lazy {
        WithdrawRecordsFragmentAdapter(this)
    }

    /**
     * Indices 0 to 5 are the pager page positions, and they must agree with the indices
     * renderTopNavigation passes to renderSelect for the same label.
     */
    override suspend fun FinanceActivityWithdrawRecordsBinding.initializeEvent() {
        tvAll.setOnClickListener {
            vp.currentItem = 0
        }
        tvUnderReview.setOnClickListener {
            vp.currentItem = 1
        }
        tvReviewPass.setOnClickListener {
            vp.currentItem = 2
        }
        tvReviewRejected.setOnClickListener {
            vp.currentItem = 3
        }
        tvWithdrawSuccess.setOnClickListener {
            vp.currentItem = 4
        }
        tvWithdrawFailure.setOnClickListener {
            vp.currentItem = 5
        }
    }

    /**
     * Only logs.
     */
    override suspend fun WithdrawRecordsViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")

    }

    override suspend fun FinanceActivityWithdrawRecordsBinding.initializeView() {
        vp.adapter = adapter
        // Runs for every page change, whether it comes from a label tap or a swipe, so this is the
        // single place the label styling is updated.
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                renderTopNavigation(this@initializeView, position)
            }
        })
    }

    /**
     * Restyles all six labels on each change, so the previously selected label is reset and only
     * the label whose index equals position stays highlighted.
     */
    private fun renderTopNavigation(binding: FinanceActivityWithdrawRecordsBinding, position: Int) {
        renderSelect(binding.tvAll, position, 0)
        renderSelect(binding.tvUnderReview, position, 1)
        renderSelect(binding.tvReviewPass, position, 2)
        renderSelect(binding.tvReviewRejected, position, 3)
        renderSelect(binding.tvWithdrawSuccess, position, 4)
        renderSelect(binding.tvWithdrawFailure, position, 5)
    }

    /**
     * With position 2, the label with index 2 becomes ffee1c22 and bold, and the labels with index
     * 0 and index 3 become ff777777 and normal.
     */
    private fun renderSelect(textView: TextView, position: Int, index: Int) {
        textView.setTextColor(
            if (position == index)
                color(R.color.ffee1c22)
            else
                color(R.color.ff777777)
        )

        textView.typeface =
            if (position == index) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                Typeface.NORMAL
            )
    }

}
