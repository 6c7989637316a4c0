/*
 * Singleton factory that builds a new PackageShoppingCartFragment on each call.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

private object PackageShoppingCartFragmentFactory : () -> PackageShoppingCartFragment {

    override fun invoke(): PackageShoppingCartFragment = PackageShoppingCartFragment()
}
