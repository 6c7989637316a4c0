/*
 * Debounced click handler that sends the current activated state of the takeaway-discount status
 * icon to the activity's view model. The clicked view can differ from the view that holds the
 * click timestamp.
 */
package com.belnevan.ihk.store.ui.takeout

import android.view.View
import com.belnevan.ihk.store.databinding.StoreActivityTakeOutManageBinding
import com.belnevan.mercer.core.extension.getLastClickTime
import com.belnevan.mercer.core.extension.setLastClickTime

class TakeawayDiscountLayerClickListener(
    private val singleClick: View,
    private val duration: Long,
    private val activity: TakeOutManageActivity,
    private val binding: StoreActivityTakeOutManageBinding
) : View.OnClickListener {
    override fun onClick(view: View) {

            val current = System.currentTimeMillis()
            // The gap must be strictly greater. With a duration of 500, a last click at 1000 and a
            // click at 1500, the click is ignored; a click at 1501 passes.
            if (current - singleClick.getLastClickTime() > duration) {
                singleClick.setLastClickTime(current)
                // Passes the icon's state unchanged, and the icon may not be the clicked view.
                this.activity.viewModel().discount(binding.ivTakeawayDiscountStatus.isActivated)
            }
        
    }
}
