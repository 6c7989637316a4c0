/*
 * Shows one order's details and lets staff confirm pickup, settle payment, change the amount or
 * cancel the order. onCreate fills the header from intent extras, then RequestData fetches the
 * order by id, parses it into data and sets changedMoney, orderType and orderStatus before
 * updating the views on the UI thread. The bottom button's click handler branches on orderStatus,
 * so it does nothing until the first response arrives, because -1 matches no branch. A successful
 * amount change calls RequestData again, which rebuilds the adapter and refreshes every amount.
 * The adapter reads data and orderType from the activity.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.OrderDetailData
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.ihkbusiness.util.printer.MyPrinter
import com.belnevan.ihk.ihkbusiness.view.DialogChangeMoney
import com.belnevan.ihk.ihkbusiness.view.DialogTips2
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.SPUtil

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class OrderDetailActivity : BaseActivity() {

    lateinit var orderDetail_takeNo: TextView
    /**
     * Set from the fetched order; 0 and 1 pick the two layouts in RequestData and the people row
     * in the adapter.
     */
    var orderType:Int=0
    lateinit var orderDetail_orderNo: TextView
    lateinit var orderDetail_time: TextView
    lateinit var orderDetail_list: RecyclerView
    lateinit var btn_confrimTakeway: TextView
    lateinit var orderDetail_shopName: TextView
    lateinit var orderDetailType: TextView
    lateinit var orderDetailWaterNo_layout: RelativeLayout
    lateinit var orderDetailWaterNo: TextView
    lateinit var orderDetailTableNo_layout: RelativeLayout

    lateinit var orderDetailPeopleCount_layout: RelativeLayout
    lateinit var orderDetailFee: TextView
    lateinit var orderDetailFee_title: TextView
    lateinit var orderDetailReal_layout: RelativeLayout
    lateinit var orderDetailTotalMoney: TextView
    lateinit var orderDetailRealMoney: TextView
    lateinit var orderDetailTotal_layout: RelativeLayout
    lateinit var orderDetailPeopleCount: TextView
    lateinit var orderDetailTableNo: TextView
    lateinit var orderDetailTotalDiscountAmount: TextView
    lateinit var adapter: OrderDetailAdapter
    /**
     * Holds the last parsed response; every read of it happens in code that runs only after
     * RequestData's onSuccess has assigned it.
     */
    lateinit var data: OrderDetailData
    /**
     * Comes from the "orderId" extra; -1 when the extra is missing, and it is still sent to every
     * request.
     */
    var orderId: Int = -1
    /**
     * Stays -1 until the detail response sets it, so the confirm button's listener ignores clicks
     * before then.
     */
    var orderStatus: Int = -1
    /**
     * True when the server reports an adjusted amount; it decides whether realAmount or realMoney
     * is shown, printed and asked for.
     */
    var changedMoney: Boolean = false
    private lateinit var mPrinter: MyPrinter

    override fun setTitle(): String {
        return resources.getString(R.string.dingdanjiesuan)
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_takewaydetail
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        orderDetail_takeNo = findViewById(R.id.orderDetail_takeNo)
        orderDetail_orderNo = findViewById(R.id.orderDetail_orderNo)
        orderDetail_time = findViewById(R.id.orderDetail_time)
        orderDetail_list = findViewById(R.id.orderDetail_list)
        btn_confrimTakeway = findViewById(R.id.btn_confrimTakeway)
        orderDetail_shopName = findViewById(R.id.orderDetail_shopName)
        orderDetailType = findViewById(R.id.orderDetailType)
        orderDetailWaterNo_layout = findViewById(R.id.orderDetailWaterNo_layout)
        orderDetailWaterNo = findViewById(R.id.orderDetailWaterNo)
        orderDetailTableNo_layout = findViewById(R.id.orderDetailTableNo_layout)
        orderDetailPeopleCount_layout = findViewById(R.id.orderDetailPeopleCount_layout)
        orderDetailFee = findViewById(R.id.orderDetailFee)
        orderDetailFee_title = findViewById(R.id.orderDetailFee_title)
        orderDetailReal_layout = findViewById(R.id.orderDetailReal_layout)
        // Hidden from the start so no blank real-amount row shows before initPayMoney decides its
        // visibility.
        orderDetailReal_layout.visibility = View.GONE
        orderDetailTotalMoney = findViewById(R.id.orderDetailTotalMoney)
        orderDetailTotal_layout = findViewById(R.id.orderDetailTotal_layout)
        orderDetailRealMoney = findViewById(R.id.orderDetailRealMoney)
        orderDetailPeopleCount = findViewById(R.id.orderDetailPeopleCount)
        orderDetailTableNo = findViewById(R.id.orderDetailTableNo)
        orderDetailTotalDiscountAmount = findViewById(R.id.orderDetailTotalDiscountAmount)
        mPrinter = MyPrinter(this)



        orderDetail_shopName.text = SPUtil.getString(Constant.SHOP_NAME, "")

        orderId = intent.getIntExtra("orderId", -1)
        // Kotlin's string plus turns a missing "takeMealNo" extra into the text "null" rather than
        // throwing.
        orderDetail_takeNo.text = resources.getString(R.string.qucanhao) + "：" + intent.getStringExtra("takeMealNo")
        // The null-safe equals returns false for a missing extra, so only the exact value "test"
        // hides the pickup number.
        if (intent.getStringExtra("takeMealNo").equals("test"))
            orderDetail_takeNo.visibility = View.GONE

        orderDetail_orderNo.text = intent.getStringExtra("orderNo")
        // With no "orderTime" extra the time is 0, which formats as the epoch in the device's time
        // zone.
        val dt_long = intent.getLongExtra("orderTime", 0)
        val dt = Date(dt_long)
        // A 24-hour day/month/year pattern, so 14:05 stays "14:05:00" with no AM/PM marker.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        orderDetail_time.text = sdf.format(dt)


        orderDetail_list.layoutManager = LinearLayoutManager(this)


        btn_confrimTakeway.setOnClickListener {
            if (orderStatus == 3) {
                // Sent through a plain OkHttp Callback, so both callbacks run off the main thread
                // and every view or toast call is wrapped in runOnUiThread.
                NetWorkRequest.RequestTakewayConfrim(orderId.toString(),object:Callback{
                    // A failed request shows its error, and the screen stays open.
                    override fun onFailure(call: Call, e: IOException) {
                        this@OrderDetailActivity.runOnUiThread {
                            Toast.makeText(this@OrderDetailActivity, e.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val answer = response.body?.string()
                        LOG.e("订单确认："+answer)
                        // An empty or non-JSON body makes JSONObject throw, so result becomes
                        // null; the check below then counts it as a failure.
                        val result = try { JSONObject(answer ?: "") } catch (e: JSONException) { null }
                        // Any code other than 200, including a null result, shows a toast and
                        // keeps the screen open. A body that is not JSON with HTTP status 500
                        // shows "HTTP 500".
                        if (result?.optInt("code") != 200) {
                            this@OrderDetailActivity.runOnUiThread {
                                Toast.makeText(this@OrderDetailActivity, result?.optString("message") ?: "HTTP ${response.code}", Toast.LENGTH_SHORT).show()
                            }
                            return
                        }
                        this@OrderDetailActivity.runOnUiThread {
                            Toast.makeText(this@OrderDetailActivity,resources.getString(R.string.toast_querenchenggong),Toast.LENGTH_SHORT).show()
                            // Result code 200 lets the calling screen see that the order changed.
                            this@OrderDetailActivity.setResult(200)
                            this@OrderDetailActivity.finish()
                        }
                    }

                })
            } else if (orderStatus == 1||orderStatus==5) {
                // settling the payment requires permission "6"
                if(!AppInlet.instance().userPermissionString.contains("6")){
                    Toast.makeText(this@OrderDetailActivity, resources.getString(R.string.toast_quanxianbuzu),Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // The confirm dialog's button type 0 settles the order; any other type only closes
                // the dialog.
                val tips = DialogTips2(this@OrderDetailActivity)
                tips.setOnButtonClickListener(object : DialogTips2.onButtonClickListener {
                    override fun onButtonClicked(type: Int) {
                        if (type == 0) {
                            // Printing is skipped when the printer isn't ready, but the finish
                            // request below is still sent.
                            if (mPrinter.isReady) {

                                if (changedMoney) {
                                    // The takeNo text passed here includes the label prefix added
                                    // in onCreate, not just the raw number.
                                    mPrinter.PrintPrePayOrder(orderDetail_takeNo.text.toString(),
                                            CalcUtils.double2String(data.result.realMoney),
                                            CalcUtils.double2String(data.result.realAmount),
                                            data)
                                }else{
                                    // With no changed amount, a single space takes the place of
                                    // the first amount, and realMoney moves to the second slot.
                                    mPrinter.PrintPrePayOrder(orderDetail_takeNo.text.toString(),
                                            " ",
                                            CalcUtils.double2String(data.result.realMoney),
                                            data)
                                }

                            }
                            // On success the activity returns result 200 and closes. On failure
                            // nothing happens and the screen stays open.
                            NetWorkRequest.RequestFinishOrder(orderId,object : OkCallBack(this@OrderDetailActivity) {
                                override fun onSuccess(json: String) {
                                    LOG.e("确认收款："+json)
                                    this@OrderDetailActivity.setResult(200)
                                    this@OrderDetailActivity.finish()
                                }

                                override fun onFailure(msg: String) {

                                }

                            })
                            // The dialog closes as soon as the request is queued, without waiting
                            // for its answer.
                            tips.dismiss()
                        }else{
                            tips.dismiss()
                        }
                    }

                })
                // The amount in the message follows the same choice as printing and initPayMoney:
                // realAmount after a change, otherwise realMoney.
                if(changedMoney){
                    tips.setText(resources.getString(R.string.jiesuanqueren),
                            "${resources.getString(R.string.qingquerengukeyizhifu)}${CalcUtils.double2String(data.result.realAmount)}\n${resources.getString(R.string.bingjieshudingdan)}")
                }else {
                    tips.setText(resources.getString(R.string.jiesuanqueren),
                            "${resources.getString(R.string.qingquerengukeyizhifu)}${CalcUtils.double2String(data.result.realMoney)}\n${resources.getString(R.string.bingjieshudingdan)}")
                }
                tips.show()

            }
        }

        startProgress()
        RequestData()


    }

    fun RequestData() {

        // The response is parsed, fields are set off the UI thread, and then all view updates are
        // posted together through runOnUiThread.
        NetWorkRequest.RequestOrderDetail(orderId,2,object : OkCallBack(this) {
            override fun onFailure(msg: String) {
                LOG.e("RequestOrderDetail onFailure")
            }

            override fun onSuccess(json: String) {
                LOG.e("订单详情："+json)
                // Gson fills the whole OrderDetailData tree from the JSON, and the adapter and
                // click handlers later read it.
                data = Gson().fromJson(json, object : TypeToken<OrderDetailData>() {}.type)

                // a real amount of -1 means the amount was never changed
                try {
                    if (data.result.realAmount == -1.0) {
                        changedMoney = false
                    } else {
                        changedMoney = true
                    }
                }catch (e:Exception){
                    LOG.e("realAmount null")
                    changedMoney=false
                }

                // Set before the UI block is posted, so the branches below and the adapter see the
                // new type.
                orderType = data.result.orderType


                runOnUiThread {
                    if (orderType == 0) {
                        orderDetailType.text = resources.getString(R.string.tangshi)
                        // Shows seat name and number joined by three dashes, for example "A---12".
                        orderDetailTableNo.text = "${data.result.seatName}---${data.result.seatNo}"
                    } else if (orderType == 1) {
                        orderDetailWaterNo_layout.visibility = View.GONE
                        orderDetailTableNo_layout.visibility = View.GONE
                        orderDetailPeopleCount_layout.visibility = View.GONE
                        orderDetailType.text = resources.getString(R.string.waidai)
                        // For type 1 the water-number, table and people rows are hidden and the
                        // fee row's title is replaced; any other type keeps the layout defaults.
                        orderDetailFee_title.text = resources.getString(R.string.dabaofei)
                    }
                    // A fresh adapter is made on every fetch, so a refresh after an amount change
                    // rebinds all rows from the new data.
                    adapter = OrderDetailAdapter()
                    orderDetail_list.adapter = adapter


                    orderDetailFee.text = "￥ ${CalcUtils.double2String(data.result.serviceAmount)}"
                    orderDetailTotalMoney.text = "￥ ${CalcUtils.double2String(data.result.realMoney)}"
                    orderDetailPeopleCount.text = "${data.result.personCount}人"
                    // An exact comparison with 0.0 decides whether the discount row is shown with
                    // a leading minus sign.
                    if(data.result.couponAmount!=0.0){
                        orderDetailTotalDiscountAmount.text = "-￥ ${CalcUtils.double2String(data.result.couponAmount)}"
                    }else{
                        orderDetailTotalDiscountAmount.visibility=View.GONE
                    }

                    orderDetailWaterNo.text = data.result.serialNo

                    // Assigned on the UI thread, the same thread as the button's click handler
                    // that reads it.
                    orderStatus = data.result.orderStatus

                    // Status 3 turns the button into pickup confirmation, while 1 and 5 turn it
                    // into payment settlement; each label matches the branch the click handler
                    // takes.
                    if (data.result.orderStatus == 3) {
                        btn_confrimTakeway.visibility = View.VISIBLE
                        btn_confrimTakeway.text = resources.getString(R.string.querenqucan)
                    } else if (data.result.orderStatus == 1||data.result.orderStatus==5) {
                        btn_confrimTakeway.visibility = View.VISIBLE
                        btn_confrimTakeway.text = resources.getString(R.string.querenshoukuan)

                        // The delete/cancel sub-button exists only when orderType is not 0; for
                        // type 0 it is hidden.
                        if (orderType != 0) {
                            showSubBtn(resources.getString(R.string.shanchudingdan),object : BaseActivity.onSubBtnClickListener {
                                override fun onSubBtnClick() {

                                    val tips = DialogTips2(this@OrderDetailActivity)
                                    tips.setOnButtonClickListener(object : DialogTips2.onButtonClickListener {
                                        override fun onButtonClicked(type: Int) {
                                            if (type == 0) {
                                                // The cancel request uses the orderNo from the
                                                // fetched data, not the one from the intent extra.
                                                NetWorkRequest.RequestTakewayCancel(data.result.orderNo.toString(),object : OkCallBack(this@OrderDetailActivity) {

                                                    override fun onSuccess(json: String) {
                                                        LOG.e("订单取消："+json)

                                                        this@OrderDetailActivity.setResult(200)
                                                        this@OrderDetailActivity.finish()
                                                    }

                                                    override fun onFailure(msg: String) {

                                                    }

                                                }
                                                )
                                                tips.dismiss()
                                            }else{
                                                tips.dismiss()
                                            }
                                        }

                                    })
                                    tips.setText(resources.getString(R.string.tishi), resources.getString(R.string.quedingquxiaogaidingdan))
                                    tips.show()
                                }
                            })
                            setSubBtnColor(resources.getColor(R.color.color_777777))
                        } else {
                            hideSubBtn()
                        }

                        // Tapping the total opens the amount editor, but only for statuses 1 and 5
                        // and only with permission "6".
                        orderDetailTotal_layout.setOnClickListener {
                            if(!AppInlet.instance().userPermissionString.contains("6")){
                                Toast.makeText(this@OrderDetailActivity, resources.getString(R.string.toast_quanxianbuzu),Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            val tips = DialogChangeMoney(this@OrderDetailActivity)
                            tips.setOnButtonClickListener(object : DialogChangeMoney.onButtonClickListener {
                                override fun onButtonClicked(type: Int, newMoney: String) {
                                    if(type==0) {
                                        NetWorkRequest.RequestChangeMoney(newMoney.toDouble(),orderId,object : OkCallBack(this@OrderDetailActivity) {
                                            override fun onSuccess(json: String) {
                                                LOG.e("修改金额："+json)
                                                // Fetching again brings in the new realAmount, so
                                                // changedMoney, the amounts and their colours are
                                                // recomputed.
                                                RequestData()
                                            }

                                            override fun onFailure(msg: String) {

                                            }

                                        })
                                        tips.dismiss()
                                    }else{
                                        tips.dismiss()
                                    }
                                }
                            })
                            tips.show()
                            // The current realMoney is passed in after show(), so the dialog
                            // displays it as the old amount.
                            tips.setOldMoney(CalcUtils.double2String(data.result.realMoney))
                        }



                    } else if (data.result.orderStatus == 2 || data.result.orderStatus == 4) {
                        btn_confrimTakeway.visibility = View.GONE
                    }



                    // Runs last, after data and changedMoney are final for this response, to
                    // choose which amount is highlighted.
                    initPayMoney()

                    // Pairs with startProgress in onCreate. It is reached only on success, since
                    // onFailure just logs.
                    stopProgress()
                }

            }

        })
    }

    /**
     * With a changed amount, the real-amount row appears and the total turns #333333. Otherwise
     * the row is hidden and the total turns #EF591C. It relies on data already being set.
     */
    fun initPayMoney() {
        if (changedMoney) {
            orderDetailReal_layout.visibility = View.VISIBLE
            orderDetailTotalMoney.setTextColor(Color.parseColor("#333333"))
            orderDetailRealMoney.text = "￥ ${CalcUtils.double2String(data.result.realAmount)}"
        } else {
            orderDetailReal_layout.visibility = View.GONE
            orderDetailTotalMoney.setTextColor(Color.parseColor("#EF591C"))
        }
    }

    /**
     * Builds one row per entry of detailVOList, each with a nested list of dish views, plus
     * tableware, remark and people fields.
     */
    inner class OrderDetailAdapter : RecyclerView.Adapter<OrderDetailAdapter.OrderDetailViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
            val view = LayoutInflater.from(this@OrderDetailActivity).inflate(R.layout.item_orderdetail_outter, parent, false)
            return OrderDetailViewHolder(view)


        }

        override fun getItemCount(): Int {
            // Reads data directly, so the adapter must only be attached after data is assigned, as
            // RequestData does.
            return data.result.detailVOList.size
        }

        override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
            val dishes = data.result.detailVOList[position].list
            // Recycled holders still hold the previous entry's dish views, so they are cleared
            // before new ones are added.
            holder.orderDetail_dishLayout.removeAllViews()

            // Each dish inflates its own view. An entry with three dishes adds three children to
            // the row's layout.
            dishes.forEach {
                // Inflating with a null parent means the item root's layout_* attributes are not
                // applied when it is added.
                val item_order: View = LayoutInflater.from(this@OrderDetailActivity).inflate(R.layout.item_orderdetail_dish, null)
                val orderDetail_dishName = item_order.findViewById<TextView>(R.id.item_orderdetail_name)
                val orderDetail_dishPrice = item_order.findViewById<TextView>(R.id.item_orderdetail_price)

                // Name and count are joined with " x ", so two portions of Rice read "Rice x 2".
                orderDetail_dishName.text = "${it.goodsName} x ${it.goodsCount}"
                orderDetail_dishPrice.text = "￥ ${CalcUtils.double2String(it.goodsPrice)}"


                holder.orderDetail_dishLayout.addView(item_order)

            }



            // The tableware count is followed by a unit suffix.
            holder.orderDetail_tableWare.text = "${data.result.detailVOList[position].tablewareCount}套"
            holder.orderDetail_remark.text = data.result.detailVOList[position].remark

            // For dine-in type 0 the people row is hidden. For other types only its label text is
            // set.
            if (orderType == 0) {
                holder.itemOrderDetailPeople_Layout.visibility = View.GONE
            } else {
                holder.OrderDetail_People.text = resources.getString(R.string.canjushuliang)
            }

        }


        /**
         * Looks up its five child views once when the row is inflated, so binding does no further
         * searching.
         */
        inner class OrderDetailViewHolder : RecyclerView.ViewHolder {
            lateinit var orderDetail_dishLayout: LinearLayout
            lateinit var orderDetail_tableWare: TextView
            lateinit var OrderDetail_People: TextView
            lateinit var orderDetail_remark: TextView
            lateinit var itemOrderDetailPeople_Layout: RelativeLayout

            constructor(itemView: View) : super(itemView) {
                this.orderDetail_dishLayout = itemView.findViewById(R.id.orderDetail_dishLayout)
                this.orderDetail_tableWare = itemView.findViewById(R.id.orderDetail_tableWare)
                this.OrderDetail_People = itemView.findViewById(R.id.OrderDetail_People)
                this.orderDetail_remark = itemView.findViewById(R.id.orderDetail_remark)
                this.itemOrderDetailPeople_Layout = itemView.findViewById(R.id.itemOrderDetailPeople_Layout)
            }
        }
    }


}
