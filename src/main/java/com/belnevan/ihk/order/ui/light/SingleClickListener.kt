/*
 * Throttles clicks using the last click time stored on the view; an accepted click calls the
 * fragment's refreshStoreDetail with OpenOrderListAction, the action that opens the order list.
 */
package com.belnevan.ihk.order.ui.light

import android.view.View
import com.belnevan.mercer.core.extension.lastClickTime

class SingleClickListener(
    private val thisSingleClick:View,
    private val delay:Long,
    private val fragment:LightShoppingCartFragment
):View.OnClickListener{
      override fun onClick(v: View) {
          val thisNowTime = System.currentTimeMillis()
          if (thisNowTime - thisSingleClick.lastClickTime > delay){
              thisSingleClick.lastClickTime = thisNowTime
              fragment.refreshStoreDetail(OpenOrderListAction(fragment))
          }
      }
}
