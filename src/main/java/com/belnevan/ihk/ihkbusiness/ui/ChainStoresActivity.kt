/*
 * Hosts three pages in a pager that is switched only by three tab labels, with swiping turned off.
 * Each tab tap is debounced by 500 ms and then passed to selectIndex. selectIndex jumps to the
 * page without animation, greys the label of the page being left and darkens the label of the page
 * chosen. An event named "click_top_bar" sends the pager back to the first page through the same
 * path.
 */
package com.belnevan.ihk.ihkbusiness.ui

import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.belvazo.merchant.common.ext.observer
import com.belnevan.ihk.ihkbusiness.adapter.ChainStoreAdapter
import com.belnevan.ihk.ihkbusiness.app.databinding.AppActivityChainStoresBinding
import com.belnevan.jpush.R
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.tool.setTextViewTopDrawable
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.belnevan.mercer.core.util.StatusBarUtil
import com.belnevan.mercer.core.util.info

class ChainStoresActivity : ViewBindingActivity<AppActivityChainStoresBinding>() {

    /**
     * Built lazily, on first access inside initializeView, so it is only created once the activity
     * is available as its argument.
     */
    private val chainStoreAdapter: ChainStoreAdapter by lazy { ChainStoreAdapter(this) }

    override suspend fun AppActivityChainStoresBinding.initializeView() {
        StatusBarUtil.fullScreen(this@ChainStoresActivity)
        viewPager.apply {
            adapter = chainStoreAdapter
            // A limit of 3 pages on each side of the current one keeps all three pages created
            // once they have loaded.
            offscreenPageLimit = 3
            currentItem = 0
            // With user input off, selectIndex is the only thing that changes the page, so the tab
            // labels cannot fall out of step with the pager.
            isUserInputEnabled = false
        }
    }

    override suspend fun AppActivityChainStoresBinding.initializeEvent() {
        reportStatisticsTv.setOnClickListener {
            // A tap counts only if more than 500 ms have passed since the last accepted tap. For
            // example, accepted at 1000 and tapped again at 1300: the difference is 300, so the
            // tap is ignored and lastClickTime stays at 1000.
            System.currentTimeMillis().let { current ->
                if (current - reportStatisticsTv.lastClickTime > 500L) {
                    reportStatisticsTv.lastClickTime = current
                    selectIndex(this@initializeEvent, 0)
                }
            }
        }
        dataCenterTv.setOnClickListener {
            System.currentTimeMillis().let { current ->
                if (current - dataCenterTv.lastClickTime > 500L) {
                    dataCenterTv.lastClickTime = current
                    selectIndex(this@initializeEvent, 1)
                }
            }
        }
        mineTv.setOnClickListener {
            System.currentTimeMillis().let { current ->
                if (current - mineTv.lastClickTime > 500L) {
                    mineTv.lastClickTime = current
                    selectIndex(this@initializeEvent, 2)
                }
            }
        }
        observer<Any>("click_top_bar") {
            selectIndex(this@initializeEvent, 0)
        }
    }


    override fun initializeData() {
        info("initializeData")
    }

    fun selectIndex(binding: AppActivityChainStoresBinding, currentItemIndex: Int) {
        binding.apply {
            val currentItem = viewPager.currentItem
            // Tapping the tab that is already selected does nothing, and no label is re-tinted.
            if (currentItem == currentItemIndex) return
            viewPager.setCurrentItem(currentItemIndex, false)
            // The old index is read before setCurrentItem, so the label being left can still be
            // found and greyed.
            when (currentItem) {
                0 -> setTextSchema(
                    reportStatisticsTv,
                    R.drawable.ic_bill_nor_gray, color(R.color.ff999999)
                )
                1 -> setTextSchema(
                    dataCenterTv,
                    R.drawable.ic_shop_nor_gray, color(R.color.ff999999)
                )
                2 -> setTextSchema(
                    mineTv,
                    R.drawable.ic_mine_nor_gray, color(R.color.ff999999)
                )
            }
            when (currentItemIndex) {
                0 -> setTextSchema(
                    reportStatisticsTv,
                    R.drawable.ic_bill_nor_black, color(R.color.ff333333)
                )
                1 -> setTextSchema(
                    dataCenterTv,
                    R.drawable.ic_shop_nor_black, color(R.color.ff333333)
                )
                2 -> setTextSchema(
                    mineTv,
                    R.drawable.ic_mine_nor_gray, color(R.color.ff333333)
                )
            }
        }
    }

    private fun setTextSchema(
        textView: TextView, @DrawableRes resId: Int, @ColorInt color: Int
    ) {
        // If the drawable cannot be loaded, the label keeps both its old icon and its old text
        // colour.
        ContextCompat.getDrawable(this, resId)?.apply {
            DrawableCompat.setTint(this, color)
            textView.setTextViewTopDrawable(this)
            textView.setTextColor(color)
        }
    }


}
