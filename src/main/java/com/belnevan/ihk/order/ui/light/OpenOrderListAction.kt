/*
 * Opens LightOrderListActivity from the fragment's host activity; requireActivity throws if the
 * fragment is not attached at that moment.
 */
package com.belnevan.ihk.order.ui.light

import android.content.Intent

internal class OpenOrderListAction(private val fragment: LightShoppingCartFragment) : Function0<Unit> {
    override fun invoke() {
        val activity = fragment.requireActivity()
        val intent = Intent(activity, LightOrderListActivity::class.java)
        activity.startActivity(intent)
    }
}
