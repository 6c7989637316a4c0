/*
 * Debounced handler for the status icon itself, which asks the view model to switch the discount
 * to the opposite of the clicked view's activated state.
 */
package com.belnevan.ihk.store.ui.takeout

import android.view.View
import com.belnevan.mercer.core.extension.getLastClickTime
import com.belnevan.mercer.core.extension.setLastClickTime

class TakeawayDiscountStatusClickListener(
    private val singleClick: View,
    private val duration: Long,
    private val activity: TakeOutManageActivity
) : View.OnClickListener {
    override fun onClick(view: View) {

            val current = System.currentTimeMillis()
            if (current - singleClick.getLastClickTime() > duration) {
                singleClick.setLastClickTime(current)
                // This handler only reads isActivated and never sets it.
                this.activity.viewModel().discount(!view.isActivated)
            }
        
    }
}
