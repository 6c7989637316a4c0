/*
 * Hosts the cart ordering screen, reading its launch mode, table, member and order-type extras.
 * initializeData either starts a table order or loads an optional cached order plus the goods
 * menu, then requests coupons unless it finished early. View-model events close the screen or
 * toggle the bottom selected-goods dialog, and a store-closing event shows a toast and leaves.
 * Back presses first pop the inner navigation stack, then ask for confirmation when goods remain,
 * and otherwise clear the seat in group-desk mode or close.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import android.util.Log
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.belvazo.merchant.common.ext.lifecycleObserverUnit
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityShoppingCartBinding
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.ui.CommonActivity

/**
 * @package：com.belnevan.ihk.order.ui.shoppingCart
 * @documentation：点餐Screen
 */
class ShoppingCartActivity : CommonActivity<OrderActivityShoppingCartBinding, ShoppingCartViewModel>() {

    /**
     * Defaults to 1 when the intent or extra is missing; 0 together with a real tableId selects
     * the table-order path.
     */
    internal val useWay by lazy { intent?.getIntExtra("KEY_USE_WAY", 1) ?: 1 }
    /**
     * -1 means no table, and every table check below compares against it.
     */
    internal val tableId by lazy { intent?.getLongExtra("table_id", -1L) ?: -1L }
    private val memberUser by lazy { longExtras("id") }
    private val orderType by lazy { intExtras("order_type") }

    private val shoppingCartBottomBundleDialog: ShoppingCartSelectedDialogFragment by lazy {
        ShoppingCartSelectedDialogFragment()
    }

    private val confirmDialog: ConfirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment(
            string(R.string.tishi),
            string(R.string.qurenfanhuihou_gouwuchejiangqingkong),
            rightAction = {
                dismiss()
                if (useWay == 0 && tableId != (-1).toLong() && store.groupDesk()) {
                    // With a table in group-desk mode, confirming clears the seat through the view
                    // model instead of finishing directly.
                    viewModel().cleanSeatNo()
                } else {
                    finish()
                }
            }
        )
    }

    companion object {
        const val GOODS_PAGER = 0
        const val SEARCH_PAGER = 1

        /**
         * Shared by every instance and passed to the bottom dialog each time it opens, so it picks
         * GOODS_PAGER or SEARCH_PAGER.
         */
        @Volatile
        var pager = GOODS_PAGER
    }

    override suspend fun OrderActivityShoppingCartBinding.initializeView() {
        Log.i(TAG, "initializeView: ")
    }

    override suspend fun OrderActivityShoppingCartBinding.initializeEvent() {
        viewModel().finisActivityEvent.observe(this@ShoppingCartActivity) {
            finish()
        }

        viewModel().expansionBottomListEvent.observe(this@ShoppingCartActivity) {
            // Works as a toggle: a showing dialog is dismissed, otherwise it opens on the current
            // pager.
            if (shoppingCartBottomBundleDialog.dialog?.isShowing == true) {
                shoppingCartBottomBundleDialog.dismiss()
            } else {
                shoppingCartBottomBundleDialog.setPager(pager)
                shoppingCartBottomBundleDialog.show(requireSupportFragmentManager(), "shoppingCart_bundle")
            }
        }

        observerUnit("event_commit_order") {
            finish()
        }

        observeNotNull(viewModel().identifierLiveData()) { onPrompt(it) }
        lifecycleObserverUnit("close_store", closeStoreObserver)
    }

    override suspend fun ShoppingCartViewModel.initializeData() {
        // A cache-key extra takes precedence over the table path even when useWay is 0 and a table
        // is set.
        val hasExtra = intent.hasExtra("key_cache_key")

        if (
            useWay == 0
            && tableId != (-1).toLong()
            && !hasExtra
        ) {
            viewModel().storeOrderStart(tableId)
        } else {
            if (hasExtra) {
                val cacheKey = intent.getStringExtra("key_cache_key")
                // A present but null or blank key closes the screen before the menu and coupons
                // are requested.
                if (cacheKey.isNullOrBlank()) {
                    finish()
                    return
                }
                viewModel().setOrderInfo(cacheKey)
            }
            viewModel().queryGoodsMenu(authenticator.businessId(), orderType, memberUser)
        }
        viewModel().getAllCouponList(
            authenticator.businessId(),
            when (orderType) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        )
    }

    override fun onBackPressed() {
        // A nested fragment takes the back press first by popping its own stack.
        if (Navigation.findNavController(viewBinding().navShoppingCartFragment).popBackStack()) return
        // Prevents opening a second confirmation while one is shown.
        if (confirmDialog.isShowing()) {
            return
        }
        if (viewModel().goodsList.isEmpty() && useWay != 0) {
            super.onBackPressed()
            return
        }
        if (viewModel().goodsList.isNotEmpty()) {
            confirmDialog.onShow(requireSupportFragmentManager())
        } else if (viewModel().goodsList.isEmpty() && useWay != 0) {
            super.onBackPressed()
        } else if (store.groupDesk()) {
            viewModel().cleanSeatNo()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Lite mode just closes this screen; otherwise the app routes to the main activity path.
     */
    private val closeStoreObserver = Observer<Unit> {
        showToast(R.string.order_store_close)
        if (store.isLiteMode()) {
            finish()
            return@Observer
        }
        route("/common/MainActivity").navigation()
    }


}
