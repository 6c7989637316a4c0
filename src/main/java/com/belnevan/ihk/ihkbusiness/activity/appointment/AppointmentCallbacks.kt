package com.belnevan.ihk.ihkbusiness.activity.appointment

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.belnevan.ihk.ihkbusiness.bean.BookedListBeanResult
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.sdk.util.LOG

/** An order changed elsewhere ("order_synchronous"): the reservations reload. */
class SynchronousObserver(private val screen: AppointmentListActivity) : Observer<String> {
    override fun onChanged(value: String) = screen.requestData()
}

/**
 * The row's action confirmed: the reservation gets the state its row offers (2 revoked before its start,
 * 3 ended after its end, 1 completed in between), then the list reloads.
 */
class CreateAppoiAdapterCallback(
    private val item: BookedListBeanResult,
    private val screen: AppointmentListActivity,
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
        val now = System.currentTimeMillis()
        val state = when {
            now < item.subStartTime -> 2
            now > item.subEndTime -> 3
            else -> 1
        }
        NetWorkRequest.RequestBookedChange(item.id, state, object : OkCallBack(screen) {
            override fun onSuccess(json: String) = screen.runOnUiThread { screen.requestData() }
            override fun onFailure(msg: String) = LOG.e("RequestBookedChange failed: $msg")
        })
    }
}
