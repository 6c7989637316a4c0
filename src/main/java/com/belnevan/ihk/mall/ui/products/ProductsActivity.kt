/*
 * Shows a paged product list where the user picks quantities, keeps a cart summary in step with
 * them and submits the chosen items. Quantity changes happen on the shared ProductRecord objects
 * held in the adapter, either from the row buttons or from a details fragment laid over flDetails.
 * Each change calls onRefreshCartInfo, which recomputes the count and total from adapter.data.
 * Pages are fetched by requestProducts and arrive through the records LiveData. Back handling
 * closes an open details fragment first, and otherwise follows backType.
 */
package com.belnevan.ihk.mall.ui.products

import android.view.View
import com.google.gson.Gson
import com.belvazo.merchant.common.ext.bigDecimal
import com.belvazo.merchant.common.ext.format
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.ui.proxy.IRefreshLoadMore
import com.belnevan.ihk.core.ui.proxy.RefreshLoadMore
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallActivityProductsBinding
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.ui.CommonActivity
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal

class ProductsActivity : CommonActivity<MallActivityProductsBinding, ProductsViewModel>(),
    IRefreshLoadMore by RefreshLoadMore() {

    /**
     * 后退类型, 0 后退到原来的界面; 1 后退到主页
     */
    private val backType by lazy { intExtras("back_type") }

    /**
     * This is lazy, so it is first built after construction, and onRefreshCartInfo, declared
     * below, is already set by then.
     */
    private val adapter by lazy {
        ProductsAdapter(::showDetails, onRefreshCartInfo)
    }

    /**
     * Recomputes everything from adapter.data on each call. For example, items with num 2 at price
     * 3.50 and num 1 at price 10 give a count of 3 and a total of 17.00.
     */
    private val onRefreshCartInfo: () -> Unit = {
        val totalNum = adapter.data.sumOf { it.num }

        var totalAmount = BigDecimal.ZERO
        adapter.data.forEach {
            val productsPrice = it.num.bigDecimal().multiply(it.price)
            totalAmount = totalAmount.add(productsPrice)
        }

        viewBinding().apply {

            tvGoodsNum.text = totalNum.toString()

            // A zero count hides the order group and the badge, and disables submit, so an empty
            // order can't be sent.
            val hasProducts = totalNum != 0

            ivShoppingCartStatus.setImageResource(if (hasProducts) R.drawable.ic_cart_full else R.drawable.ic_cart_empty)

            groupOrderStatus.visibility = if (hasProducts) View.VISIBLE else View.GONE

            tvGoodsNum.visibility = if (hasProducts) View.VISIBLE else View.GONE
            tvComplete.isEnabled = hasProducts

            tvAmount.text = totalAmount.format()
        }
    }

    override suspend fun MallActivityProductsBinding.initializeView() {
        rvList.layoutManager = LinearLayoutManager(this@ProductsActivity)
        rvList.adapter = adapter
        // Without an item animator, notifyItemChanged from the details fragment redraws the row
        // without a change animation.
        rvList.itemAnimator = null

        bindSmartRefreshLayout(srlContent)

        setPageNumberChangeListener { viewModel().requestProducts(it) }
    }

    override suspend fun MallActivityProductsBinding.initializeEvent() {

        tvComplete.setOnClickListener {
            // Only rows with a positive num go into the JSON list passed to the submit screen.
            val orderList = adapter.data.filter { it.num > 0 }
            route("/mall/SubmitBuyOrderActivity")
                .withString("key_product_list", Gson().toJson(orderList))
                .navigation()
        }

        // Bound to this activity's lifecycle, so the screen closes when that event is posted while
        // it is observed.
        LiveEventBus.get<Any>("COMPLETE_PAY_HARD_WARE").observe(this@ProductsActivity) {
            finish()
        }

        widgetTopNavigation.setOnRightTextClickListener { route("/mall/MineBoughtActivity").navigation() }

        widgetTopNavigation.setOnLeftClickListener { back() }
    }

    override suspend fun ProductsViewModel.initializeData() {

        viewModel().records.observe(this@ProductsActivity) {
            // The page counter tells handlerListData whether this result is the first page.
            val isFirstPage = currentPageNumber() == 1

            // Recomputing after every page keeps the summary right for quantities carried in the
            // loaded records.
            handlerListData(it, isFirstPage, adapter, viewBinding().srlContent, viewBinding().tvNoData, 500)

            // 做一次初始化
            onRefreshCartInfo()
        }

        viewModel().requestProducts(1)
    }

    override fun onBackPressed() {
        // Only one details fragment is tracked, so back removes it before leaving the screen.
        if (null != productDetailsFragment) {
            supportFragmentManager.beginTransaction()
                .remove(productDetailsFragment!!)
                .commitAllowingStateLoss()
            productDetailsFragment = null
        } else {
            back()
        }
    }

    private var productDetailsFragment: ProductDetailsFragment? = null

    /**
     * pos is the row position captured at bind time. It is refreshed after the fragment changes
     * the same record.
     */
    private fun showDetails(data: ProductRecord, pos: Int) {
        val fragment = ProductDetailsFragment(data)
            .setOperateAction {
                onRefreshCartInfo()
                adapter.notifyItemChanged(pos)
            }

        supportFragmentManager.beginTransaction()
            .add(viewBinding().flDetails.id, fragment)
            .commitAllowingStateLoss()

        this.productDetailsFragment = fragment
    }

    /**
     * A backType of 0 just closes the screen, 1 opens the main screen first, and any other value
     * leaves the screen open.
     */
    private fun back() = when (backType) {
        0 -> finish()

        1 -> {
            route("/common/MainActivity").navigation()
            finish()
        }

        else -> {}
    }
}
