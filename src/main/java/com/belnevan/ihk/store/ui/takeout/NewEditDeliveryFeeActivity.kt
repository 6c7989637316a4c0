/*
 * Edits a list of delivery fee rules, seeded from the records passed in the intent under
 * "deliver_in". The adapter's data observer re-checks the add button after every insert, removal
 * or full refresh, so the cap on rules holds however rows change. New rows are appended as empty
 * records behind a short click debounce. Free shipping is applied to a row only after a
 * confirmation dialog. The top bar's right text saves the whole adapter list through the view
 * model once every row passes verify.
 */
package com.belnevan.ihk.store.ui.takeout

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.bean.EditDeliveryFeeRecord
import com.belnevan.ihk.store.databinding.StoreActivityNewEditDeliveryFeeBinding
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.ui.CommonActivity

class NewEditDeliveryFeeActivity :
    CommonActivity<StoreActivityNewEditDeliveryFeeBinding, NewEditDeliveryFeeViewModel>() {
    private val inputs by ParcelableArrayListExtraDelegate<EditDeliveryFeeRecord, Any>("deliver_in", null)

    internal val adapter: NewEditDeliveryFeeAdapter by lazy {
        NewEditDeliveryFeeAdapter().apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    super.onItemRangeRemoved(positionStart, itemCount)
                    onDataChange()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    onDataChange()
                }

                override fun onChanged() {
                    super.onChanged()
                    onDataChange()
                }
            })
            setOnClearFocus {
                currentFocus?.clearFocus()
            }
        }
    }

    // The add button is only shown while fewer than six rules exist
    internal val onDataChange = {
        viewBinding().tvAddRule.isVisible = adapter.itemCount < 6
    }

    override suspend fun StoreActivityNewEditDeliveryFeeBinding.initializeView() {
        rvList.adapter = adapter
        rvList.itemAnimator = null
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_free_shipping) {
                ConfirmInformationDialogFragment(
                    content = StringUtils.getString(R.string.tips_select_free_shipping),
                    leftAction = {
                        dismissAllowingStateLoss()
                    },
                    rightAction = {
                        dismissAllowingStateLoss()
                        adapter.selectFreeShippingItem(position)
                    },
                ).show(supportFragmentManager, "free_shipping")
            }
        }
        adapter.setList(inputs)
        tvAddRule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val current = System.currentTimeMillis()
                // Debounce: with the last add at 1000 ms, a tap at 1050 ms is ignored and one at
                // 1100 ms adds a row.
                if (current - tvAddRule.lastClickTime > 80L) {
                    tvAddRule.lastClickTime = current
                    adapter.addData(EditDeliveryFeeRecord())
                    // Posted so the scroll runs after the new row is laid out and reaches the real
                    // bottom.
                    nsvContent.post {
                        nsvContent.fullScroll(View.FOCUS_DOWN)
                    }
                    currentFocus?.clearFocus()
                }
            }
        })
        widgetTopNavigation.setOnRightTextClickListener {
            // A single invalid row blocks saving: nothing is sent to the view model and only a
            // toast is shown.
            if (adapter.verify()) {
                viewModel().editFreights(adapter.data)
            } else {
                showToast(R.string.delivery_fee_abnormal_tips)
            }
        }
    }

    override suspend fun StoreActivityNewEditDeliveryFeeBinding.initializeEvent() {
    }
}
