/*
 * Drives a shopping-cart bottom bar and its expandable list of chosen goods, with the
 * ShoppingCartViewModel's goodsList as the shared data that every method reads. initShoppingCart
 * must run first, because it fills the lateinit fields, sets up the RecyclerView and wires the
 * click listeners that most other methods depend on. Quantity changes come back from the adapter
 * into plushOrMinusShoppingCartGoods, which trims the adapter data, raises refresh events and
 * redraws both the list and the bottom bar. Checkout first checks whether the store is working,
 * then placeOrder packs goods and member fields into a ShoppingCartToCommitOrderBean for the
 * caller's commit lambda.
 */
package com.belnevan.ihk.order.ui.light.support.impl

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.ext.model.sumPrice
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.member.Member
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.ShoppingCartToCommitOrderBean
import com.belnevan.ihk.order.databinding.OrderFragmentShoppingCartBottomNavigationBinding
import com.belnevan.ihk.order.ui.light.LightSearchGoodsActivity
import com.belnevan.ihk.order.ui.light.support.ShoppingCartUI
import com.belnevan.ihk.order.ui.shoppingCart.MemberSearchFragment
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartActivity
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartSelectedAdapter
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.isBlank
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.vm.event.LoadingEventSupport
import com.belnevan.mercer.core.vm.event.impl.LoadingEventSupportImpl
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

/**
 * Loading event support is delegated to a separate LoadingEventSupportImpl instance created for
 * each ShoppingCartImpl.
 */
class ShoppingCartImpl : ShoppingCartUI, LoadingEventSupport by LoadingEventSupportImpl() {

    internal lateinit var viewModel: ShoppingCartViewModel
    private lateinit var binding: OrderFragmentShoppingCartBottomNavigationBinding
    private lateinit var shoppingCartListLayout: ConstraintLayout
    private lateinit var shoppingCartRecyclerView: RecyclerView
    /**
     * Built on first access; the adapter reports quantity changes through
     * plushOrMinusShoppingCartGoods.
     */
    private val shoppingCartAdapter: ShoppingCartSelectedAdapter by lazy {
        ShoppingCartSelectedAdapter(this::plushOrMinusShoppingCartGoods)
    }


    override fun initShoppingCart(
        context: FragmentActivity,
        binding: OrderFragmentShoppingCartBottomNavigationBinding,
        shoppingCartListLayout: ConstraintLayout,
        viewModel: ShoppingCartViewModel,
        commit: (ShoppingCartToCommitOrderBean) -> Unit,
    ) {
        this.viewModel = viewModel
        this.binding = binding
        this.shoppingCartListLayout = shoppingCartListLayout

        // Only the search activity switches the adapter to SEARCH_PAGER; other hosts keep the
        // adapter's own default.
        if (context is LightSearchGoodsActivity) shoppingCartAdapter.pager = ShoppingCartActivity.SEARCH_PAGER

        initView(context)

        initListener(binding, context.supportFragmentManager, commit)
    }

    override fun refreshShoppingCartGoods(
        position: Int?,
        goodsOrderDesc: GoodsOrderDesc?,
        isAllRefresh: Boolean
    ) {
        if (!isAllRefresh) {
            // A partial refresh needs a position, and a null one throws here; goodsOrderDesc is
            // passed as the change payload, and the list itself is resubmitted only when
            // isAllRefresh is true.
            shoppingCartAdapter.notifyItemChanged(position!!, goodsOrderDesc)
        }
        refreshShoppingCart(isAllRefresh)
    }

    override fun refreshMember(member: Member) {
        // Any exception, including one from an unset binding, is swallowed, so the view model
        // fields are set only if showVipTag succeeds.
        kotlin.runCatching {
            binding.showVipTag(member.memberNoText())

            viewModel.apply {
                memberNo = member.memberNo
                memberUserId = member.userId
                memberLevelNo = member.memberLevelNumber
                memberDiscount = member.memberDiscount()

                // Runs after the member fields are stored, with the new member's user id.
                storeOrderStart(
                    memberUserId = member.userId
                )
            }

        }
    }

    override fun updateShoppingCart() {
        // Sums num() over all goods, so items with num 2 and 3 give 5, which enables the complete
        // button and shows "5".
        val goodsNum = if (viewModel.goodsList.isEmpty()) 0 else {
            viewModel.goodsList.sumOf { goodsOrderDesc ->
                goodsOrderDesc.num().toInt()
            }
        }
        binding.apply {
            tvComplete.isEnabled = goodsNum > 0

            if (goodsNum <= 0) {
                //购物车没有商品
                groupOrderStatus.visibility = View.GONE
                tvOrderGoodsTip.visibility = View.VISIBLE
                ivShoppingCartStatus.setBackgroundResource(R.drawable.ic_cart_empty)

                tvGoodsNum.visibility = View.GONE
            } else {
                //购物车有商品
                groupOrderStatus.visibility = View.VISIBLE
                tvOrderGoodsTip.visibility = View.GONE
                ivShoppingCartStatus.setBackgroundResource(R.drawable.ic_cart_full)

                // 数量
                tvGoodsNum.visibility = View.VISIBLE
                tvGoodsNum.text = goodsNum.toString()

                // 金额
                val money = viewModel.goodsList.sumPrice()
                tvAmount.text = money.toFormat()
            }
        }
    }

    override fun shoppingCartItemClick(
        goodsOrderDesc: GoodsOrderDesc,
        position: Int,
        comboGoodsBlock: () -> Unit,
        singleGoodsBlock: () -> Unit
    ) {
        goodsOrderDesc.apply {
            // A package always runs comboGoodsBlock; other goods run singleGoodsBlock only when
            // isHaveLinked() is true, and otherwise nothing happens.
            when (isPackage()) {
                true -> {
                    //套餐
                    comboGoodsBlock()
                }
                false -> {
                    if (isHaveLinked()) {
                        singleGoodsBlock()
                    }
                }
            }
        }
    }

    private fun initView(context: FragmentActivity) {
        //shopping_cart_recycler_view
        shoppingCartRecyclerView =
            shoppingCartListLayout.findViewById(R.id.shopping_cart_recycler_view)
        shoppingCartRecyclerView.initVertical(context, shoppingCartAdapter)
        // With 3 items, positions 0 and 1 get a top space of dp_15, and the last item gets 0;
        // every item gets a bottom space of dp_15.
        shoppingCartRecyclerView.addItemDecoration(
            SpaceDecoration(
                top = { p, count ->
                    when (p == count - 1) {
                        true -> 0
                        else -> dimension(R.dimen.dp_15)
                    }
                },
                bottom = { _, _ -> dimension(R.dimen.dp_15) })
        )
    }

    private fun initListener(
        binding: OrderFragmentShoppingCartBottomNavigationBinding,
        fragmentManager: FragmentManager,
        commit: (ShoppingCartToCommitOrderBean) -> Unit,
    ) {
        // Tapping the list overlay hides it.
        shoppingCartListLayout.singleClick {
            it.gone()
        }
        binding.apply {
            vipTagIv.singleClick { showMemberSearchDialog(binding, fragmentManager) }
            vipTv.singleClick { showMemberSearchDialog(binding, fragmentManager) }
            deleteIv.singleClick { binding.removeMember(viewModel) }
            conNavigation.singleClick { showShoppingCartStatusDialog() }

            tvComplete.singleClick(2000) {
                // The store status is fetched first; when storeIsWork is false a toast is shown
                // and no order is built.
                viewModel.storeWorkStatus {
                    if (!it.storeIsWork) {
                        showToast(R.string.order_store_close)
                        return@storeWorkStatus
                    }

                    placeOrder(commit)
                }
            }
        }
    }

    internal fun showMemberSearchDialog(
        binding: OrderFragmentShoppingCartBottomNavigationBinding,
        fragmentManager: FragmentManager
    ) {
        // The search dialog is not opened while the delete icon is visible.
        if (binding.deleteIv.visibility == View.VISIBLE) return

        MemberSearchFragment().showDialog(
            fragmentManager = fragmentManager,
            searchMember = this::memberSearch,
            useMember = { member -> binding.useMember(member, viewModel) })
    }

    internal fun memberSearch(memberNo: String, block: (List<Member>) -> Unit) {
        // A blank number returns without calling block, so the dialog receives no result list.
        if (memberNo.isBlank()) return

        viewModel.queryMember(memberNo, block)
    }

    internal fun showShoppingCartStatusDialog() {
        val list = viewModel.goodsList
        // With an empty cart the list is neither toggled nor refreshed.
        if (list.isEmpty()) return

        shoppingCartListLayout.showOrHide(shoppingCartListLayout.visibility != View.VISIBLE)

        // Resubmits the list, which only takes effect if the toggle just made the layout visible.
        refreshShoppingCart(true)
    }

    private fun refreshShoppingCart(isRefreshAll: Boolean = false) {
        // While the list is hidden nothing is resubmitted, so the adapter can lag until it is
        // shown again, when showShoppingCartStatusDialog resubmits it.
        if (shoppingCartListLayout.visibility == View.VISIBLE) {
            // Only goods with a positive count are shown as rows.
            val list = viewModel.goodsList.filter { it.count > 0 }
            if (isRefreshAll) {
                shoppingCartAdapter.submitList(list)
            }
            updateShoppingCartTitle(shoppingCartListLayout)
        }
    }

    private fun updateShoppingCartTitle(layout: ConstraintLayout) {
        layout.findViewById<AppCompatTextView>(R.id.shopping_cart_title_tv).apply {
            // Counts every goods entry; zero-count entries add nothing, so counts 2, 0 and 3 give
            // 5 in the title.
            var count = 0
            viewModel.goodsList.forEach {
                count += it.count
            }
            text = "${string(R.string.yixuanshangpin_gong_s_jian)}(${
                (string(R.string.gong_s_jian, count))
            })"
        }
    }

    internal fun placeOrder(commit: (ShoppingCartToCommitOrderBean) -> Unit) {
        val goodsList = viewModel.goodsList
        //商品最后判断
        if (goodsList.any { it.status != 0 }) {
            showToast(R.string.dangqianyoushangpinyiguoqi)
            return
        }
        val orderInfo = viewModel.queryOrderInfo()
        val validGoodsSpuList = viewModel.goodsList
        val memberUserId = viewModel.memberUserId
        val memberLevelNo = viewModel.memberLevelNo
        val memberNo = viewModel.memberNo
        // A null discount is sent as an empty string.
        val memberDiscount = viewModel.memberDiscount?.toString() ?: ""
        // The first argument is fixed at 0 and personNum at 1; the list is hidden before commit
        // runs.
        val shoppingCartToCommitOrderBean = ShoppingCartToCommitOrderBean(
            0,
            validGoodsSpuList,
            storeOrderInfo = orderInfo,
            personNum = 1,
            memberUserId = memberUserId,
            memberNo = memberNo,
            memberLevelNo = memberLevelNo,
            memberDiscount = memberDiscount
        )
        shoppingCartListLayout.gone()
        commit(shoppingCartToCommitOrderBean)
    }

    internal fun plushOrMinusShoppingCartGoods(
        position: Int,
        goodsId: Long,
        list: ArrayList<GoodsOrderDesc>
    ) {
        val goodsList = viewModel.goodsList
        // The position indexes the adapter data; a zero-count row is removed from the adapter at
        // once.
        if (shoppingCartAdapter.currentData()[position].count == 0) {
            shoppingCartAdapter.currentData().removeAt(position)
            shoppingCartAdapter.notifyItemRemoved(position)
        }

        // Posts a refresh_goods_list event before the view model's goods-number events are raised.
        postUnit("refresh_goods_list")

        viewModel.updateListGoodsNumEventLiveData(goodsId)
        viewModel.updateGoodsNumEventLiveData()

        // When the cart is empty or every count is 0, the list is hidden first, so
        // refreshShoppingCart, which acts only while the layout is VISIBLE, does nothing, while
        // updateShoppingCart still resets the bottom bar.
        if (goodsList.isEmpty() || goodsList.sumOf { it.count } == 0) {
            shoppingCartListLayout.gone()
            refreshShoppingCart(true)
            updateShoppingCart()
            return
        }

        refreshShoppingCart(true)
        updateShoppingCart()
    }
}
