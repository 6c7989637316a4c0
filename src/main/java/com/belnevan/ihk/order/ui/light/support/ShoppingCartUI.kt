/*
 * Contract for the cart's bottom panel: initShoppingCart wires it to an activity, a binding, the
 * list layout, a ShoppingCartViewModel and a commit callback, and the other methods refresh the
 * member, the goods and the cart display.
 */
package com.belnevan.ihk.order.ui.light.support

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.member.Member
import com.belnevan.ihk.order.bean.ShoppingCartToCommitOrderBean
import com.belnevan.ihk.order.databinding.OrderFragmentShoppingCartBottomNavigationBinding
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel

interface ShoppingCartUI {

    fun refreshMember(member: Member)

    /**
     * Every parameter has a default, so a caller can pass one position and goods entry, or only
     * set isAllRefresh.
     */
    fun refreshShoppingCartGoods(position: Int? = null, goodsOrderDesc: GoodsOrderDesc? = null, isAllRefresh: Boolean = false)
    fun updateShoppingCart()
    fun initShoppingCart(
        context: FragmentActivity,
        binding: OrderFragmentShoppingCartBottomNavigationBinding,
        shoppingCartListLayout: ConstraintLayout,
        viewModel: ShoppingCartViewModel,
        commit: (ShoppingCartToCommitOrderBean) -> Unit
    )

    fun shoppingCartItemClick(goodsOrderDesc: GoodsOrderDesc, position: Int, comboGoodsBlock: () -> Unit, singleGoodsBlock: () -> Unit)

}
