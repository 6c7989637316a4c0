package com.belnevan.ihk.ihkbusiness.activity.oder.ordermanage

import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.bean.ChargeRuleData
import com.belnevan.ihk.ihkbusiness.bean.OrderforTableBean
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.ihkbusiness.view.DialogTips
import com.belnevan.ihk.ihkbusiness.view.DialogTips2
import com.belnevan.ihk.sdk.util.LOG
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/** The table's orders: kept as sent (orderDataString), as edited (orderData) and as a baseline (orderData_Final), then shown. */
class RequestDataCallback(private val screen: OrderManagerActivity) : OkCallBack(screen) {
    override fun onSuccess(json: String) {
        val data = Gson().fromJson(json, OrderforTableBean::class.java)
        screen.runOnUiThread {
            screen.orderDataString = json
            screen.orderData = data
            screen.orderData_Final = Gson().fromJson(json, OrderforTableBean::class.java)
            screen.dishChangedMap.clear()
            screen.mHandler.sendEmptyMessage(0)
        }
    }

    override fun onFailure(msg: String) = screen.runOnUiThread { screen.stopProgress() }
}

/** "Delete this sub-order?": confirmed (0), the shown sub-order is deleted and the table's orders reload. */
class DeleteSubOrderListener(
    private val screen: OrderManagerActivity,
    private val dialog: DialogTips2,
) : DialogTips2.onButtonClickListener {
    override fun onButtonClicked(type: Int) {
        dialog.dismiss()
        if (type != 0) return
        val detailId = screen.orderData.result[screen.currentOrder].detailList[0].id
        NetWorkRequest.RequestDeleteSubOrder(detailId, object : OkCallBack(screen) {
            override fun onSuccess(json: String) = screen.runOnUiThread { screen.RequestData() }
            override fun onFailure(msg: String) = LOG.e("delete sub-order failed: $msg")
        })
    }
}

/**
 * "Confirm the order?" (it is printed once confirmed): confirmed (0), the edited counts (each changed dish's
 * difference to the count it was ordered with, 0 for a deleted one), the people and the fee are sent.
 */
class CancelOrderListener(
    private val screen: OrderManagerActivity,
    private val dialog: DialogTips,
) : DialogTips.onButtonClickListener {
    override fun onButtonClicked(type: Int) {
        dialog.dismiss()
        if (type != 0) return
        val detail = screen.orderData.result[screen.currentOrder].detailList[0]
        val ordered = screen.orderData_Final.result[screen.currentOrder].detailList[0].goodsList
        val goodsList = JSONArray()
        for (goods in screen.dishChangedMap.values) {
            val before = ordered.firstOrNull { it.goodsId == goods.goodsId }?.goodsCount ?: 0
            val count = if (goods.goodsCount == 0) 0 else goods.goodsCount - before
            if (goods.goodsCount == 0 || count != 0) {
                goodsList.put(JSONObject().put("goodsId", goods.goodsId).put("count", count))
            }
        }
        // Without a ready printer (1) the order is printed elsewhere, as when an order is submitted.
        val isPrint = if (screen.mPrinter.isReady()) 0 else 1
        NetWorkRequest.RequestOrderConfirm(
            isPrint, detail.id, goodsList, screen.currentOrderPeople, screen.feeSubmit,
            object : OkCallBack(screen) {
                override fun onSuccess(json: String) = screen.runOnUiThread { screen.RequestData() }
                override fun onFailure(msg: String) = LOG.e("confirm order failed: $msg")
            })
    }
}

/** The store's fee rules, kept in AppInlet.chargeRuleData for the totals. */
class ChargeRuleCallback : Callback {
    override fun onFailure(call: Call, e: IOException) = LOG.e("RequestChargeRule onFailure")

    override fun onResponse(call: Call, response: Response) {
        AppInlet.chargeRuleData = Gson().fromJson(response.body?.string(), ChargeRuleData::class.java)
    }
}
