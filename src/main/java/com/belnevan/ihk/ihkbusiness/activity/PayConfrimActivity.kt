/*
 * Shows the settlement screen for one order and lets the user confirm it. onCreate binds the views
 * and starts RequestData, which fetches the order detail for the "id" intent extra on an OkHttp
 * background thread. Only a successful HTTP response that parses to code 200 is stored in data;
 * initViewData then runs on the UI thread and attaches OrderDetailAdapter. The adapter draws one
 * row per detail entry, with each row's dishes inflated into a nested layout. The confirm button
 * sends a finish-order request for the same id and, on success, returns result 200 and closes.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.OrderDetailData
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.PhoneUtil
import com.belnevan.ihk.sdk.util.SPUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PayConfrimActivity : BaseActivity() {

    /**
     * Set only by a valid response in RequestData. Reading it earlier throws
     * UninitializedPropertyAccessException, so initViewData and the adapter are created only after
     * it is assigned.
     */
    lateinit var data: OrderDetailData

    lateinit var adapter: OrderDetailAdapter

    lateinit var orderDetail_list: RecyclerView

    lateinit var orderDetail_shopName: TextView

    lateinit var orderDetail_waterNo: TextView

    lateinit var orderDetail_time: TextView

    lateinit var orderDetail_orderNo: TextView

    lateinit var orderDetail_tableNo: TextView

    lateinit var orderDetail_people: TextView

    lateinit var orderDetail_seatNo: TextView

    lateinit var orderDetail_fee: TextView

    lateinit var orderDetail_Discount: TextView

    /**
     * Service-fee total. initViewData adds each detail entry's serviceAmount to whatever value it
     * already holds.
     */
    private var fee = 0.0

    lateinit var orderDetail_AllMoney: TextView

    lateinit var orderDetail_RealMoney: TextView

    lateinit var btn_confrim: TextView

    override fun initLayoutId(): Int {
        return R.layout.activity_payconfrim
    }

    override fun setTitle(): String {
        return resources.getString(R.string.dingdanjiesuan)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderDetail_list = findViewById(R.id.orderDetail_list)
        orderDetail_AllMoney = findViewById(R.id.orderDetail_AllMoney)
        orderDetail_RealMoney = findViewById(R.id.orderDetail_RealMoney)
        orderDetail_shopName = findViewById(R.id.orderDetail_shopName)
        orderDetail_waterNo = findViewById(R.id.orderDetail_waterNo)
        orderDetail_time = findViewById(R.id.orderDetail_time)
        orderDetail_orderNo = findViewById(R.id.orderDetail_orderNo)
        orderDetail_tableNo = findViewById(R.id.orderDetail_tableNo)
        orderDetail_people = findViewById(R.id.orderDetail_people)
        orderDetail_seatNo = findViewById(R.id.orderDetail_seatNo)
        orderDetail_fee = findViewById(R.id.orderDetail_fee)
        orderDetail_Discount = findViewById(R.id.orderDetail_Discount)
        btn_confrim = findViewById(R.id.btn_confrim)
        orderDetail_list.layoutManager = LinearLayoutManager(this)

        val activity = this

        // Uses the same "id" extra as RequestData, with 0 when it is absent. The failure callback
        // is empty, so a failed request leaves the screen open with nothing shown.
        btn_confrim.setOnClickListener {
            NetWorkRequest.RequestFinishOrder(
                activity.intent.getIntExtra("id", 0),
                object : OkCallBack(activity) {
                    override fun onFailure(msg: String) {
                    }

                    override fun onSuccess(json: String) {
                        LOG.e("确认收款：" + json)
                        // The result code is set before finish so the launching activity receives
                        // 200 when this screen closes.
                        activity.setResult(200)
                        activity.finish()
                    }

                })
        }
        RequestData()
    }

    fun RequestData() {
        startProgress()
        LOG.e("订单：" + intent.getIntExtra("id", 0))
        // okhttp3 Callback methods run on a background thread, which is why every UI change below
        // goes through runOnUiThread.
        NetWorkRequest.RequestOrderDetail(intent.getIntExtra("id", 0), 2, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOG.e("RequestOrderDetail onFailure")
                this@PayConfrimActivity.runOnUiThread {
                    stopProgress()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body can be read only once, so it is kept for both logging and parsing. A
                // null body makes Gson return null, which is then handled as an invalid response.
                val json = response.body?.string()

                LOG.e("订单详情：" + json)
                // A non-2xx status, a parse exception or a missing body all give null. Together
                // with the code check below, this means data is assigned only for a usable
                // payload.
                val parsed: OrderDetailData? = if (!response.isSuccessful) null else try {
                    Gson().fromJson<OrderDetailData>(
                        json,
                        object : TypeToken<OrderDetailData>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
                if (parsed == null || parsed.code != 200) {
                    LOG.e("RequestOrderDetail invalid response: " + response.code)
                    this@PayConfrimActivity.runOnUiThread {
                        stopProgress()
                    }
                    return
                }
                // Assigned on the background thread before the UI task is posted, so initViewData
                // and the adapter read the new value.
                data = parsed
                this@PayConfrimActivity.runOnUiThread {
                    initViewData()
                    stopProgress()
                }
            }

        })
    }

    fun initViewData() {
        adapter = OrderDetailAdapter()
        orderDetail_list.adapter = adapter
        // The shop name comes from saved preferences rather than from the response, with a blank
        // default.
        orderDetail_shopName.text = SPUtil.getString(Constant.SHOP_NAME, "")
        orderDetail_waterNo.text = data.result.serialNo
        orderDetail_time.text = PhoneUtil.getDateToStringWithTime(data.result.orderTime)
        orderDetail_orderNo.text = data.result.orderNo
        orderDetail_tableNo.text = data.result.seatName
        orderDetail_people.text = data.result.personCount.toString() + "人"
        orderDetail_seatNo.text = data.result.seatNo.toString()
        var Discount = data.result.couponAmount
        var moneyAll = 0.0
        // Both totals loop over the same list. For example, entries with serviceAmount 2 and 3 and
        // realAmount 30.0 and 20.5 give a fee of 5 and a total of 50.5. With couponAmount 5, the
        // amount collected is 45.5.
        for (detailVO in data.result.detailVOList) {
            fee += detailVO.serviceAmount
            moneyAll += detailVO.realAmount
        }
        //服务费
        orderDetail_fee.text = "￥ " + CalcUtils.double2String(fee)
        //总金额
        orderDetail_AllMoney.text = "￥ " + CalcUtils.double2String(moneyAll)
        //实收金额
        var moneyReal = CalcUtils.sub(moneyAll, Discount)
        //优惠券
        orderDetail_Discount.text = "-￥ " + CalcUtils.double2String(Discount)
        orderDetail_RealMoney.text = "￥ " + CalcUtils.double2String(moneyReal)
    }

    /**
     * Declared inner so it can read the activity's data directly. Its item count and rows always
     * reflect the current detailVOList.
     */
    inner class OrderDetailAdapter : RecyclerView.Adapter<OrderDetailAdapter.OrderDetailViewHolder>() {

        override fun getItemCount(): Int {
            return data.result.detailVOList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
            val view =
                LayoutInflater.from(this@PayConfrimActivity).inflate(R.layout.item_confrimorder_outter, parent, false)
            return OrderDetailViewHolder(view)
        }

        override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
            // recycled holders still carry the dishes of their previous position
            holder.orderDetail_dishLayout.removeAllViews()
            for (dish in data.result.detailVOList[position].list) {
                // Inflating with a null parent drops the root layout params from the XML, so
                // addView gives each dish view the LinearLayout's default params.
                val view = LayoutInflater.from(this@PayConfrimActivity).inflate(R.layout.item_orderdetail_dish, null)
                var orderDetail_name = view.findViewById<TextView>(R.id.item_orderdetail_name)
                var orderDetail_price = view.findViewById<TextView>(R.id.item_orderdetail_price)
                orderDetail_name.text = dish.goodsName + " x " + dish.goodsCount
                // The line price is unit price times count, done with CalcUtils. For example, 12.5
                // × 3 shows "￥ 37.5" after double2String formatting.
                val multiply = CalcUtils.multiply(dish.goodsPrice, dish.goodsCount.toDouble())
                orderDetail_price.text = "￥ " + CalcUtils.double2String(multiply)
                holder.orderDetail_dishLayout.addView(view)
            }
            holder.orderDetail_remark.text = data.result.detailVOList[position].remark
        }

        /**
         * Looks up the dish container and the remark view once per inflated row, so
         * onBindViewHolder can reuse them without calling findViewById again.
         */
        inner class OrderDetailViewHolder : RecyclerView.ViewHolder {
            lateinit var orderDetail_dishLayout: LinearLayout
            lateinit var orderDetail_remark: TextView

            constructor(itemView: View) : super(itemView) {
                orderDetail_dishLayout = itemView.findViewById(R.id.orderDetail_dishLayout)
                orderDetail_remark = itemView.findViewById(R.id.orderDetail_remark)
            }
        }
    }
}
