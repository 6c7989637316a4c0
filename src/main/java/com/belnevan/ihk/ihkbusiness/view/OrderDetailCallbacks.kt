package com.belnevan.ihk.ihkbusiness.view

import com.belnevan.ihk.ihkbusiness.bean.OrderOverView
import com.belnevan.ihk.ihkbusiness.util.DataTypeChange
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.sdk.util.LOG
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** The takeaway order was submitted: the screen closes with 200 (the order is complete); else it may be sent again. */
open class SubmitOrderCallback(private val screen: OrderDetailView) : OkCallBack(screen) {
    override fun onSuccess(json: String) = screen.runOnUiThread {
        screen.isLoading = false
        screen.setResult(200)
        screen.finish()
    }

    override fun onFailure(msg: String) = screen.runOnUiThread { screen.isLoading = false }
}

/** The table's order was submitted: the same answer as a takeaway order. */
class SubmitOrderDineInCallback(screen: OrderDetailView) : SubmitOrderCallback(screen)

/** The table's cart from the server becomes the shown list. */
class RequestDataCallback(private val screen: OrderDetailView) : OkCallBack(screen) {
    override fun onSuccess(json: String) {
        val cart = DataTypeChange().OrderOverView2MenuDataList(Gson().fromJson(json, OrderOverView::class.java))
        screen.runOnUiThread {
            screen.data.clear()
            screen.data.addAll(cart)
            screen.mHandler.sendEmptyMessage(0)
        }
    }

    override fun onFailure(msg: String) = LOG.e("RequestShoppingList failed: $msg")
}

/** A changed count was sent; the answer is only logged. */
class RequestOrderCallback : Callback {
    override fun onFailure(call: Call, e: IOException) = LOG.e("RequestOrderDish onFailure")

    override fun onResponse(call: Call, response: Response) = LOG.e("RequestOrderDish answer:${response.body?.string()}")
}
