package com.belnevan.ihk.ihkbusiness.activity.oder.ordermanage

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.bean.OrderforTableBean
import com.belnevan.ihk.ihkbusiness.bean.OrderforTableBeanGoods
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.ihkbusiness.util.printer.MyPrinter
import com.belnevan.ihk.ihkbusiness.view.DialogTips
import com.belnevan.ihk.ihkbusiness.view.DialogTips2
import com.belnevan.ihk.sdk.util.LOG
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_ordermanager.*
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.Collections

/**
 * 订单管理
 */
class OrderManagerActivity : AppCompatActivity() {
    var zoneName = ""
    var tableName = ""
    private lateinit var mHandler: Handler
    private var orderDataString = ""
    private lateinit var mPrinter: MyPrinter
    private var currentOrder = 0
    private var currentOrderPeople = 0
    /**
     * feeSubmit is passed to the confirm request as it stands and defaults to 0.
     */
    var feeSubmit = 0
    private lateinit var  orderData_Final:OrderforTableBean
    /**
     * dishChangedMap must be assigned before a confirm is clicked. Reading a lateinit before
     * assignment throws.
     */
    private lateinit var dishChangedMap:MutableMap<String,OrderforTableBeanGoods>
    private lateinit var orderData: OrderforTableBean

    override fun onCreate(savedInstanceState: Bundle?) {
        // Message 1 is handled as a no-op. Returning true marks every message as consumed.
        mHandler = Handler(Handler.Callback {
            when (it.what) {
                1 -> {

                }
            }
            true
        })
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ordermanager)
        setOrientation()
        initPage()
        mHandler.sendEmptyMessageDelayed(1, 100L)
    }

    private fun setOrientation() {
        // The screen is fixed to landscape with the status and navigation bars hidden in immersive
        // mode.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        val decorView: View = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.systemUiVisibility = option;
    }

    private fun initPage() {
        currentOrder = intent.getIntExtra("currentOrder", 0)
        // A missing extra becomes the text "null", because toString on a null String? returns
        // that.
        zoneName = intent.getStringExtra("zoneName").toString()
        tableName = intent.getStringExtra("tableName").toString()
        mPrinter = ThermalApplication.mPrinter
        orderData = Gson().fromJson<OrderforTableBean>(
            SPUtil.getForString("orderData"),
            object : TypeToken<OrderforTableBean>() {}.type
        )
        // This requires the stored order to have a result at currentOrder with at least one
        // detail. Indexing throws otherwise.
        LOG.e("当前："+orderData.result[currentOrder].detailList[0].goodsList)
        //对第一张订单进行操作
        LOG.e("订单管理onCreate：" + orderData.result[0].detailList[0].goodsList)

            llDishChecked.visibility = View.VISIBLE
            tvAdd_people.visibility = View.VISIBLE
            llSubmitorder.visibility = View.VISIBLE
            llManagerorder.visibility = View.VISIBLE
            val adapter = OrderManagerAdapter(
                this,
                orderData.result[currentOrder].detailList[0].goodsList,
                orderData.result[currentOrder],
                currentOrder,
                this@OrderManagerActivity
            )
            lvOrderManager.adapter = adapter
            tvTableCharge.text = orderData.result[currentOrder].orderPrice.toString()
            tvTableNumber.text = tableName
            // The reminder icon depends only on the handStatus of the first goods item, so that
            // list must not be empty.
            if (orderData.result[currentOrder].detailList[0].goodsList[0].handStatus == 0) {
                ivExitReminder.setImageResource(R.drawable.currentorder)
                ivExitReminder.visibility = View.VISIBLE
            }
            tvZoneName.text = zoneName
            currentOrderPeople = orderData.result[currentOrder].personCount
            tvNumber.text = "$currentOrderPeople"

            // Visibility here is decided by result[0], whatever currentOrder is.
            if (orderData.result[0].detailList[0].goodsList.size == 0) {
                llDishChecked.visibility = View.GONE
                tvAdd_people.visibility = View.GONE
                llSubmitorder.visibility = View.GONE
                llManagerorder.visibility = View.GONE
            } else {
                tvNumber.text = "${currentOrderPeople}"
            }
        //获取计费规则
        requestChargeRule(orderData.result[currentOrder].orderPrice)
        //执行事件监听
        llAddDishCheckedOrder.setOnClickListener {
            finish()
        }

        llDeleteOrder.setOnClickListener {
            // The dialog is held in a Ref so that the listener can dismiss the same instance.
            val tips = Ref.ObjectRef<DialogTips2>()
            var titles:ArrayList<String> = ArrayList()
            //判断子订单数量有几个，如果大于一个，点取消则删除一个子订单，如果只有一个，则删除大订单
            if(orderData.result[currentOrder].detailList.size>1)
            {
                Log.e("refreshOrder","点删除："+orderData.result)
                 titles = arrayListOf(getString(R.string.suoquxiaodezidingdan),getString(R.string.quedingyaoquxiaoguandan))
            }else{
                Log.e("refreshOrder","点删除1："+orderData.result)
                titles = arrayListOf(getString(R.string.suoquxiaodezidingdan))
            }

            tips.element =
                DialogTips2(this@OrderManagerActivity,getString(R.string.tishi), titles, getString(R.string.quxiao), getString(R.string.queding))
            tips.element.show()
            tips.element.setOnButtonClickListener(DeleteOrderListener(tips))
        }
        llSubmitorder.setOnClickListener {
            val tips = Ref.ObjectRef<DialogTips>()
            tips.element = DialogTips(
                this@OrderManagerActivity,
                getString(R.string.tishi),
                getString(R.string.tijiaododingdanqueding),
                getString(R.string.quxiao),
                getString(R.string.queding)
            )
            tips.element.show()
            tips.element.setOnButtonClickListener(SubmitOrderListener(tips))


        }

    }



    private fun requestChargeRule(tableAmount: Double) {
    }

    /**
     * Only orderData is reloaded from storage. The adapter, labels and currentOrderPeople keep the
     * values set in initPage.
     */
    override fun onResume() {
        super.onResume()
        zoneName = intent.getStringExtra("zoneName").toString()
        tableName = intent.getStringExtra("tableName").toString()
        mPrinter = ThermalApplication.mPrinter
        orderData = Gson().fromJson<OrderforTableBean>(
            SPUtil.getForString("orderData"),
            object : TypeToken<OrderforTableBean>() {}.type
        )
    }


    inner class DeleteOrderListener(private val tips: Ref.ObjectRef<DialogTips2>):DialogTips2.onButtonClickListener{

        override fun onButtonClicked(type: Int) {
            if (type == 0) {
                if (orderData.result[currentOrder].detailList.size>1)
                {
                    LOG.e("删除子订单")
                    NetWorkRequest.RequestDeleteSubOrder(orderData.result[currentOrder].detailList[0].id,object :OkCallBack(this@OrderManagerActivity){
                        override fun onFailure(msg: String) {

                        }
                        override fun onSuccess(json: String) {
                            // Result code 200 tells the caller that the order changed.
                            setResult(200)
                            finish()
                        }

                    })

                }else{
                    NetWorkRequest.RequestDeleteMainOrder(orderData.result[currentOrder].id,object :OkCallBack(this@OrderManagerActivity){
                        override fun onFailure(msg: String) {

                        }

                        override fun onSuccess(json: String) {
                            setResult(200)
                            finish()
                        }

                    })

                }

                // The dialog closes at once, without waiting for the delete request. The activity
                // finishes only when the request succeeds.
                tips.element.dismiss()

            } else {
                tips.element.dismiss()
            }
        }

    }

    inner class SubmitOrderListener(private val tips: Ref.ObjectRef<DialogTips>) : DialogTips.onButtonClickListener {
        override fun onButtonClicked(type: Int) {
            if (type == 0) {
                LOG.e("修改列表："+dishChangedMap)
                // Confirming with zero guests is refused. The dialog is dismissed here because the
                // early return skips the dismiss at the end.
                if (currentOrderPeople==0)
                {
                    tips.element.dismiss()
                    Toast.makeText(this@OrderManagerActivity,getString(R.string.toast_shurudeneirongyouwu), Toast.LENGTH_SHORT).show()
                    return
                }else{
                    //拆分原数据里的商品和传回来的商品列表重合的部分，统计出数目的差额并保存到数组
                    var final = JSONArray()
                        // The quantity differences are measured against orderDataString, the
                        // snapshot saved after the last load, not against orderData, whose
                        // personCount is changed below.
                        orderData_Final = Gson().fromJson<OrderforTableBean>(orderDataString, object : TypeToken<OrderforTableBean>() {}.type)
                        orderData_Final.result[currentOrder].detailList[0].goodsList.forEach { submit->
                            val oldNum = submit.goodsCount
                            if (dishChangedMap.containsKey(submit.goodsId))
                            {
                                LOG.e("oldNum："+oldNum)
                                val newNum = dishChangedMap.getValue(submit.goodsId).goodsCount
                                LOG.e("newNum："+newNum)
                                // A new quantity of zero is sent as count 0 rather than as a
                                // negative difference.
                                if (newNum==0){
                                    var jsonObject = JSONObject()
                                    jsonObject.put("goodsId",submit.goodsId)
                                    jsonObject.put("count",0)
                                    final.put(jsonObject)
                                    return@forEach
                                }
                                // A quantity change is sent as a signed difference. For example,
                                // old 3 and new 5 sends 2, and old 3 and new 1 sends -2. Goods
                                // missing from dishChangedMap, or with no change, are left out.
                                val differ = newNum-oldNum
                                if (differ == 0)
                                {
                                    return@forEach
                                }else{
                                    var jsonObject = JSONObject()
                                    jsonObject.put("goodsId",submit.goodsId)
                                    jsonObject.put("count",differ)
                                    final.put(jsonObject)
                                }
                            }else{
                                return@forEach
                            }
                        }
                        LOG.e("修改final："+final)
                    // The guest count is sent as 0 when it is unchanged. Otherwise the full new
                    // count is sent, not the difference: 4 stored and 6 entered sends 6.
                    val count = if(currentOrderPeople.minus(orderData.result[currentOrder].personCount)==0){
                            0
                        }else{
                            currentOrderPeople
                        }
                    orderData.result[currentOrder].personCount = currentOrderPeople
                    // The flag is 0 when the printer is ready and 1 when it is not. It goes with
                    // the confirm request.
                    var ifPrintOrder:Int
                    if (mPrinter.isReady){
                        ifPrintOrder = 0
                    }else{
                        ifPrintOrder = 1
                        LOG.e("没有打印机")
                    }
                    NetWorkRequest.RequestOrderConfirm(
                        ifPrintOrder,
                        orderData.result[currentOrder].detailList[0].id,
                        final,
                        count,
                        feeSubmit,
                        object :Callback{
                            override fun onFailure(call: Call, e: IOException) {

                            }

                            override fun onResponse(call: Call, response: Response) {
                                // This runs on the OkHttp thread, so the body is read here and
                                // only the UI work is posted to the main thread.
                                val data = response.body?.string()
                                LOG.e("订单确认："+data)
                                runOnUiThread{
                                    setResult(200)
                                    Toast.makeText(this@OrderManagerActivity,resources.getString(R.string.toast_querenchenggong),Toast.LENGTH_SHORT).show()
                                    if (mPrinter.isReady)
                                    {
                                        // Printing uses orderData, whose personCount was already
                                        // set to the edited value above.
                                        mPrinter.PrintOrder(zoneName,tableName,orderData.result[currentOrder])
                                    }
                                    finish()
                                }
                            }

                        }
                    )

                }
            }
            tips.element.dismiss()
        }
    }
    inner class RequestDataCallback:OkCallBack(this@OrderManagerActivity)
    {
        override fun onFailure(msg: String) {
            runOnUiThread {
                Toast.makeText(this@OrderManagerActivity,msg,Toast.LENGTH_SHORT).show()
            }
        }

        override fun onSuccess(json: String) {
            LOG.e("订单处理:"+json)
            val dataJson = JSONObject(json)

            orderData = Gson().fromJson<OrderforTableBean>(json, object : TypeToken<OrderforTableBean>() {}.type)

            if (orderData.result.size == 0) {

                finish()
            } else {
                //互换属于该桌台的订单将未确认的订单调整位置到第一位显示最前
                for (index in 0 until orderData.result.size) {
                    // A result with no detail list triggers deletion of the main order at
                    // currentOrder.
                    if (orderData.result[index].detailList != null) {
                        for (detail in orderData.result[index].detailList) {
                            if (detail.orderStatus == 0)
                            {
                                // Each result that holds an unconfirmed detail (orderStatus 0) is
                                // swapped to index 0. When there are several, the last one found
                                // ends up first. The break leaves only the inner loop.
                                Collections.swap(orderData.result,0,index)
                                break
                            }
                        }
                    } else {
                        LOG.e("订单null 删除主订单")
                        NetWorkRequest.RequestDeleteMainOrder(orderData.result[currentOrder].id,object :OkCallBack(this@OrderManagerActivity){
                            override fun onFailure(msg: String) {

                            }

                            override fun onSuccess(json: String) {
                                setResult(200)
                                finish()
                            }

                        })
                    }

                }
                mHandler.sendEmptyMessage(0)

                val gson = Gson()
                // This serialized copy, taken after reordering, is the baseline that
                // SubmitOrderListener compares edits against.
                orderDataString = gson.toJson(orderData)
            }
        }

    }
}
