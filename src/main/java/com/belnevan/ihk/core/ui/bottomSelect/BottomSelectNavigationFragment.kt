/*
 * Shows a bottom bar with a title, a count, a completion button and an optional select-all icon,
 * all supplied by a host that implements the nested provider interface. initializeEvent copies the
 * host's fixed properties into the views once, then observes the host's LiveData for the count
 * text and the select-all state. Clicks go back to the host: the completion text calls action and
 * the icon calls onAll.
 */
package com.belnevan.ihk.core.ui.bottomSelect

import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.core.util.renderStatus
import com.belnevan.ihk.core.util.tag
import com.belnevan.mercer.authenticator.tool.convert
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreFragmentBottomSelectNavigationBinding
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.ViewBindingFragment

class BottomSelectNavigationFragment :
    ViewBindingFragment<CoreFragmentBottomSelectNavigationBinding>() {
    interface OnBottomSelectNavigationProvider {
        fun navigationProperties(): NavigationProperties

        fun navigationNum(): LiveData<CharSequence>

        fun select(): LiveData<Int>

        fun checkAllSelect(): LiveData<Boolean>

        fun onAll(value: Boolean)

        fun action()
    }

    /**
     * The activity is tried before the parent fragment; if neither implements the provider, the
     * first access throws, so this must only be read once the fragment is attached.
     */
    private val onBottomNavigationProvider: OnBottomSelectNavigationProvider by lazy {
        requireActivity() as? OnBottomSelectNavigationProvider
            ?: parentFragment as? OnBottomSelectNavigationProvider
            ?: throw NullPointerException("can not get OnGoodsBottomNavigationLiveDataProvider instance.")
    }

    override suspend fun CoreFragmentBottomSelectNavigationBinding.initializeView() {
        Log.i("view初始化", "")
    }

    override suspend fun CoreFragmentBottomSelectNavigationBinding.initializeEvent() {

        // These values are read a single time, so later changes to the var fields of the returned
        // object do not reach the views.
        onBottomNavigationProvider.navigationProperties()
            .run {
                tvTitle.text = title
                tvComplete.text = complete
                ivSelect.isVisible = sellAll
            }
        observeNotNull(onBottomNavigationProvider.navigationNum()) { tvNum.text = it }

        observeNotNull(onBottomNavigationProvider.select()) {
        }

        observeNotNull(onBottomNavigationProvider.checkAllSelect()) {
            // The image's tag is updated here together with its drawable, and the click handler
            // below reads that tag.
            ivSelect.renderStatus(
                it.convert(),
                R.id.view_tag,
                R.drawable.ic_selected,
                R.drawable.ic_unselected
            )
        }

        tvComplete.setOnClickListener {
            onBottomNavigationProvider.action()
        }

        // The select-all state is kept in the image's tag
        ivSelect.setOnClickListener {
            onBottomNavigationProvider.onAll(it.tag().convert())
        }
    }

    override fun initializeData() {
        Log.i("数据初始化", "")
    }

    data class NavigationProperties(
        var title: CharSequence,
        var complete: CharSequence,
        var sellAll: Boolean
    ) {
        companion object {
            /**
             * The value argument becomes sellAll, which decides whether the select-all image is
             * visible.
             */
            fun default(value: Boolean = true) =
                NavigationProperties(
                    StringUtils.getString(R.string.yixuan),
                    StringUtils.getString(R.string.wancheng),
                    value,
                )
        }
    }
}
