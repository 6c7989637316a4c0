/*
 * Shows an order's goods in a RecyclerView that doesn't scroll itself, and applies or clears
 * member prices on the order's items. The list is filled from two sources: the order-detail
 * LiveData of an OnStatusViewModelProvider found on the host, and the "update_order" bus event.
 * Both sources push the same four values into OrderGoodsPreviewAdapter. A "refresh_member_price"
 * event runs refreshGoods, which edits every GoodsLevel and ComboLevel in place. It then redraws
 * all rows, recomputes the member discount and posts "refresh_bottom_navigation_price".
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.model.member.Member
import com.belvazo.merchant.common.model.order.ComboLevel
import com.belvazo.merchant.common.model.order.GoodsLevel
import com.belvazo.merchant.common.model.order.OrderInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.databinding.OrderFragmentGoodsListBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderGoodsPreviewAdapter
import com.belnevan.ihk.order.ui.orderStatus.providers.OnGoodsListProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOperateViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.ViewBindingFragment
import java.math.BigDecimal

class GoodsListFragment : ViewBindingFragment<OrderFragmentGoodsListBinding>() {

    // 商品列表布局的视图模型提供者, 先寻找 Activity, 再寻找 ParentFragment
    private val onViewModelProvider: OnStatusViewModelProvider by lazy {
        // Resolved on first access; if the activity doesn't implement the interface and there is
        // no parent fragment, requireParentFragment throws IllegalStateException, so the
        // NullPointerException is reached only when a parent exists but doesn't implement it
        // either.
        requireActivity() as? OnStatusViewModelProvider
            ?: requireParentFragment() as? OnStatusViewModelProvider
            ?: throw NullPointerException("onViewModelProvider can not be null.")
    }

    // 可选的接口，先寻找 ParentFragment，再寻找 ParentFragment 通过 OnOperateViewModelProvider 提供的 ViewModel。
    internal val onGoodsListProvider: OnGoodsListProvider? by lazy {
        // Null when neither the parent nor what its OnOperateViewModelProvider returns implements
        // OnGoodsListProvider; the adapter is then built disabled and operate is never called.
        parentFragment as? OnGoodsListProvider
            ?: (parentFragment as? OnOperateViewModelProvider)?.provide() as? OnGoodsListProvider
    }

    private val goodsOrderAdapter: OrderGoodsPreviewAdapter by lazy {
        // The callback sums count over the adapter's real goods list, with 0 for other types; for
        // example, goods counted 2 and 1 plus a combo of 3 give 6. If the query returns null,
        // operate is skipped, and the host must be an AppCompatActivity or the cast throws.
        OrderGoodsPreviewAdapter(
            enable = onGoodsListProvider?.enabled() ?: false,
            block = { adapter, status ->
                // 所有商品与套餐的数量之和
                adapter.queryAllRealGoodsListSize()?.sumOf { level ->
                    when (level) {
                        is ComboLevel -> level.count
                        is GoodsLevel -> level.count
                        else -> 0
                    }
                }?.let { totalCount ->
                    onGoodsListProvider?.operate(
                        status, totalCount, status.count, requireActivity() as AppCompatActivity
                    )
                }
            }
        )
    }

    override suspend fun OrderFragmentGoodsListBinding.initializeView() {

        /**
         * 不可纵向滚动的 LayoutManager.
         */
        rvGoods.layoutManager = object : LinearLayoutManager(requireActivity()) {
            // Returning false stops the RecyclerView from handling vertical scrolling itself.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        rvGoods.adapter = goodsOrderAdapter
    }

    override suspend fun OrderFragmentGoodsListBinding.initializeEvent() {

        /**
         * 从 [OnStatusViewModelProvider] 获取最新的订单详情.
         */
        observeNullable(onViewModelProvider.provide().queryOrderDetailLiveData()) {
            // 订单不存在时关闭页面
            if (it == null) {
                // A null detail closes the host activity, and the return keeps the adapter from
                // being handed a null order.
                requireActivity().finish()
                return@observeNullable
            }
            goodsOrderAdapter.submitList(it.goodsList)
            goodsOrderAdapter.setOrderId(it.id)
            goodsOrderAdapter.orderType(it.orderType)
            goodsOrderAdapter.customerName(it.remark)
        }

        // Makes the same four adapter updates as the LiveData observer, but a null event is
        // ignored instead of closing the page.
        LiveEventBus.get<OrderInfo>("update_order").observe(this@GoodsListFragment) {
            if (it == null) return@observe
            goodsOrderAdapter.submitList(it.goodsList)
            goodsOrderAdapter.setOrderId(it.id)
            goodsOrderAdapter.orderType(it.orderType)
            goodsOrderAdapter.customerName(it.remark)
        }

        // 会员更新商品，刷新商品价格，然后更新视图内容
        lifecycleObserver("refresh_member_price") { member: Member ->
            refreshGoods(member)
        }
    }

    override fun initializeData() {
        // Only logs; the data arrives through the observers registered in initializeEvent.
        Log.i("initializeData", "数据初始化")
    }

    // 刷新订单的商品价格：没有会员商品时移除会员商品信息，否则会员商品重新计算价格
    private fun refreshGoods(member: Member) {
        // A member whose memberGoods is null gives an empty id list, so every item takes the reset
        // branch.
        val goodsIds = member.memberGoods?.map { it.goodsId } ?: ArrayList()
        // Items are changed in place on this OrderInfo; the row redraw and the discount
        // calculation run only after every item price has been set.
        val orderInfo = onViewModelProvider.obtain()
        if (goodsIds.isEmpty()) {
            resetAllGoods(orderInfo)

        } else {
            updateAllGoods(orderInfo, member, goodsIds)
        }
        // 更新视图内容
        goodsOrderAdapter.notifyItemRangeChanged(0, goodsOrderAdapter.itemCount)
        // 更新下会员折扣
        orderInfo.memberDiscount =
            orderInfo.calMemberDiscount(orderInfo.calOrderInfoGoodsTotalPrice(), member.memberDiscount())

        // 最后更新下 BottomNavigation 的价格
        postMode("refresh_bottom_navigation_price", member)
    }

    // 移除所有商品的会员价格
    private fun resetAllGoods(orderInfo: OrderInfo) {
        orderInfo.goodsList.forEach {
            when (it) {
                is GoodsLevel -> resetGoodsPrice(it)
                is ComboLevel -> resetComboPrice(it)
            }
        }
    }

    // 更新所有商品的会员价格
    private fun updateAllGoods(orderInfo: OrderInfo, member: Member, goodsIds: List<Long>) {
        orderInfo.goodsList.forEach {
            when (it) {
                is GoodsLevel -> updateGoodsPrice(it, member, goodsIds)
                is ComboLevel -> updateComboPrice(it, member, goodsIds)
            }
        }
    }

    // 更新 GoodsLevel 商品的价格信息
    private fun updateGoodsPrice(goodsLevel: GoodsLevel, member: Member, goodsIds: List<Long>) {

        // 如果商品不在会员中，修改价格为原价
        if (!goodsIds.contains(goodsLevel.id)) {
            // The reset does nothing unless the item is currently flagged as member goods.
            resetGoodsPrice(goodsLevel)
            return
        }



        // 绑定了 Combos 的 Goods 不在这里更新会员价格
        if (goodsLevel.bindCombos) return

        // Goods bound to combos have already returned above untouched; an item with no matching
        // member entry also stays as it is.
        val memberGoods = member.memberGoods?.firstOrNull { it.goodsId == goodsLevel.id } ?: return
        // When haveLinke is 1, the old package part is subtracted and the member price added, with
        // a missing package detail counting as zero. For example, memberPrice 30, package member
        // price 10 and new price 8 give 28; a non-member item with amount 25, goodsPrice 12 and
        // new price 9 gives 22. A null memberPrice yields null, and any other haveLinke value uses
        // the member price as it is.
        val memberGoodsPrice =
            if (goodsLevel.haveLinke == 1) {
                if (goodsLevel.isMemberGoods) {
                    goodsLevel.memberPrice?.subtract(goodsLevel.go?.packageGoodsDetail?.memberPrice() ?: BigDecimal.ZERO)
                        ?.add(memberGoods.memberPrice)
                } else {
                    goodsLevel.amount.subtract(goodsLevel.go?.packageGoodsDetail?.goodsPrice ?: BigDecimal.ZERO)
                        .add(memberGoods.memberPrice)
                }
            } else {
                memberGoods.memberPrice
            }

        goodsLevel.memberPrice = memberGoodsPrice
        goodsLevel.isMemberGoods = true  // 是否是会员商品

        goodsLevel.go?.isMemberGoods = true
        goodsLevel.go?.memberPrice = memberGoodsPrice
        // When go is null these assignments are skipped; originalPrice takes go's price, or zero
        // if that price is null.
        goodsLevel.go?.originalPrice = goodsLevel.go?.price ?: BigDecimal.ZERO


    }

    /**
     * Unlike goods, combos skip the bindCombos and haveLinke checks and always use the
     * subtract-then-add formula shown for goods.
     */
    private fun updateComboPrice(comboLevel: ComboLevel, member: Member, goodsIds: List<Long>) {
        // 如果商品不在会员中，修改价格为原价
        if (!goodsIds.contains(comboLevel.id)) {
            resetComboPrice(comboLevel)
            return
        }

        val memberGoods = member.memberGoods?.firstOrNull { it.goodsId == comboLevel.id } ?: return
        val memberGoodsPrice =
            if (comboLevel.isMemberGoods) {
                comboLevel.memberPrice?.subtract(comboLevel.go?.packageGoodsDetail?.memberPrice() ?: BigDecimal.ZERO)
                    ?.add(memberGoods.memberPrice)
            } else {
                comboLevel.amount.subtract(comboLevel.go?.packageGoodsDetail?.goodsPrice ?: BigDecimal.ZERO)
                    .add(memberGoods.memberPrice)
            }

        comboLevel.memberPrice = memberGoodsPrice
        comboLevel.isMemberGoods = true  // 是否是会员商品

        comboLevel.go?.isMemberGoods = true
        comboLevel.go?.memberPrice = memberGoodsPrice
        comboLevel.go?.originalPrice = comboLevel.go?.price ?: BigDecimal.ZERO
    }

    /**
     * 重置商品的价格到初始状态，移除会员价格
     */
    private fun resetGoodsPrice(goodsLevel: GoodsLevel) {
        // The early return makes a repeated reset a no-op and leaves go's flags alone when the
        // item is already non-member; go's originalPrice is not restored here.
        if (!goodsLevel.isMemberGoods) return
        goodsLevel.isMemberGoods = false
        goodsLevel.memberPrice = null
        goodsLevel.go?.isMemberGoods = false
        goodsLevel.go?.memberPrice = null
    }

    private fun resetComboPrice(comboLevel: ComboLevel) {
        if (!comboLevel.isMemberGoods) return
        comboLevel.isMemberGoods = false
        comboLevel.memberPrice = null
        comboLevel.go?.isMemberGoods = false
        comboLevel.go?.memberPrice = null
    }
}
