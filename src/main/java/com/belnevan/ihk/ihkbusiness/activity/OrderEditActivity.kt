/*
 * Edits the dish counts of one table's order, which is split into sub-orders, and submits the
 * changes for each sub-order. onCreate parses the order JSON from the intent twice, then builds a
 * header and one row per dish for each sub-order, and gives each sub-order a map of the dishes the
 * user touches. The row buttons change the counts in orderData and call handleBottomData, which
 * recomputes the food total, the seat fee and their sum from the charge rule that
 * requestChargeRule stores in AppInlet. On submit, onClick compares each sub-order's touched
 * dishes with orderData_Final and sends one request per sub-order, with the fee only on the last.
 * onSubOrderDone then moves the baseline to the sent counts and enables the button again once
 * every reply is in.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.ChargeRuleData
import com.belnevan.ihk.ihkbusiness.bean.OrderforTableBeanGoods
import com.belnevan.ihk.ihkbusiness.bean.OrderforTableBeanResult
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.view.OrderManagerShowItemView

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

class OrderEditActivity : BaseActivity(), View.OnClickListener {
    override fun setTitle() = resources.getString(R.string.dingdanbianji)

    private lateinit var ShowItem_TableNo: OrderManagerShowItemView
    private lateinit var ShowItem_people: OrderManagerShowItemView
    private lateinit var ShowItem_fee: OrderManagerShowItemView
    private lateinit var ShowItem_allMoney: OrderManagerShowItemView
    private lateinit var OrderEdit_Submit: TextView
    lateinit var OrderEdit_ItemListView: LinearLayout

    /**
     * One map per sub-order, in detailList order, from goodsId to the goods object in orderData
     * that was edited. A dish edited several times keeps one entry, and onClick reads the map at
     * index i for sub-order i.
     */
    internal lateinit var changedList: MutableList<MutableMap<Int, OrderforTableBeanGoods>>//修改过的dish
    /**
     * Starts at the number of sub-orders and counts down while the headers are built, so the first
     * sub-order in detailList gets the highest label; three sub-orders are labelled 3, 2, 1.
     */
    var orderNum: Int = 1//订单
    var priceAll: Double = 0.0//餐费
    var people: Int = 0//用餐人数
    lateinit var orderData: OrderforTableBeanResult//当前订单，编辑时直接修改其中的菜品数量
    /**
     * Parsed separately from the same JSON, so it is a separate object graph: edits to orderData's
     * goods never reach it, and its counts are the baseline for the deltas until a sub-order's
     * change is saved, which moves them to the counts sent.
     */
    lateinit var orderData_Final: OrderforTableBeanResult//原始订单，提交时作为修改前的数量与改动作比较
    /**
     * Counts only successful replies and is reset on each submit, so a batch with even one failure
     * never reaches finish.
     */
    var requestCount: Int = 0//请求计数器，全部请求完后再从UI线程finish
    /**
     * Counts submit requests that have not yet answered, failures included. Unlike requestCount,
     * it decides when the submit button is enabled again.
     */
    private var pendingCount: Int = 0
    /**
     * Set by handleBottomData and sent only with the last sub-order's request.
     */
    var fee: Double = 0.0//餐位费
    var tableName: String = ""

    override fun initLayoutId() = R.layout.activity_orderedit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrderEdit_ItemListView = findViewById(R.id.OrderEdit_ItemListView)
        OrderEdit_Submit = findViewById(R.id.OrderEdit_Submit)
        ShowItem_fee = findViewById(R.id.ShowItem_fee)
        ShowItem_allMoney = findViewById(R.id.ShowItem_allMoney)
        ShowItem_TableNo = findViewById(R.id.ShowItem_TableNo)
        ShowItem_people = findViewById(R.id.ShowItem_people)
        changedList = mutableListOf()
        OrderEdit_Submit.setOnClickListener(this)
        val dataJson = intent.getStringExtra("data")
        tableName = intent.getStringExtra("tableName").toString()
        LOG.e("菜单编辑 dataJson:$dataJson")
        if (dataJson != "") {
            orderData = Gson().fromJson(dataJson, object : TypeToken<OrderforTableBeanResult>() {}.type)
            orderData_Final = Gson().fromJson(dataJson, object : TypeToken<OrderforTableBeanResult>() {}.type)
            ShowItem_TableNo.setBarEnd(tableName + "---" + orderData.seatNo)
            orderNum = orderData.detailList.size
            // The head count comes from the copy that is never edited, and nothing on this screen
            // changes it, so a per-person fee stays fixed while dishes are edited.
            people = orderData_Final.personCount
            ShowItem_people.setBarEnd("$people")
            for (i in 0 until orderData.detailList.size) {
                val txt = TextView(this)
                txt.text = "订单：$orderNum"
                orderNum--
                txt.height = resources.getDimension(R.dimen.dp_38).toInt()
                OrderEdit_ItemListView.addView(txt)
                // Added at the same index as the sub-order's position in detailList, which keeps
                // changedList aligned with orderData_Final.detailList for onClick.
                val dishChangedMap = mutableMapOf<Int, OrderforTableBeanGoods>()
                changedList.add(dishChangedMap)
                for (goods in orderData.detailList[i].goodsList) {
                    val newinflate = LayoutInflater.from(this).inflate(R.layout.item_ordermanager_dish, null)
                    val item_orderdetail_name = newinflate.findViewById<TextView>(R.id.item_orderdetail_name)
                    val item_orderdetail_price = newinflate.findViewById<TextView>(R.id.item_orderdetail_price)
                    val item_orderdetail_num = newinflate.findViewById<TextView>(R.id.item_orderdetail_num)
                    val mSwipeRevealLayout = newinflate.findViewById<SwipeRevealLayout>(R.id.mSwipeRevealLayout)
                    val item_orderdetail_add = newinflate.findViewById<ImageView>(R.id.item_orderdetail_add)
                    val item_orderdetail_minus = newinflate.findViewById<ImageView>(R.id.item_orderdetail_minus)
                    val item_orderdetail_delete = newinflate.findViewById<ImageView>(R.id.item_orderdetail_delete)
                    val item_orderdetail_deleteLine = newinflate.findViewById<RelativeLayout>(R.id.deleteLine)
                    item_orderdetail_name.text = goods.goodsName
                    val price =
                        CalcUtils.multiply(goods.goodsPrice.toDouble(), goods.goodsCount.toDouble())
                    item_orderdetail_price.text = CalcUtils.double2String(price)
                    item_orderdetail_num.text = goods.goodsCount.toString()
                    // Shared by this row's add, minus and delete listeners, so all three work from
                    // one running count that starts at the loaded count.
                    var oldNum = goods.goodsCount
                    item_orderdetail_add.setOnClickListener {
                        // The delete line shows while the count is zero, and raising the count
                        // from 0 hides it again.
                        if (oldNum == 0) {
                            item_orderdetail_deleteLine.visibility = View.GONE
                        }
                        oldNum++
                        goods.goodsCount = oldNum
                        val rowPrice =
                            CalcUtils.multiply(goods.goodsPrice.toDouble(), oldNum.toDouble())
                        item_orderdetail_price.text = "$" + CalcUtils.double2String(rowPrice)
                        item_orderdetail_num.text = oldNum.toString()
                        // Putting the same goods object again for a goodsId only replaces the
                        // entry, so the map holds each dish once with its latest count.
                        dishChangedMap[goods.goodsId] = goods
                        handleBottomData()
                    }
                    item_orderdetail_minus.setOnClickListener {
                        // Counts never go below zero. A tap at 0 changes nothing and does not mark
                        // the dish as changed.
                        if (oldNum == 0) {
                            return@setOnClickListener
                        }
                        oldNum--
                        if (oldNum == 0) {
                            item_orderdetail_deleteLine.visibility = View.VISIBLE
                        }
                        goods.goodsCount = oldNum
                        val rowPrice =
                            CalcUtils.multiply(goods.goodsPrice.toDouble(), oldNum.toDouble())
                        item_orderdetail_price.text = "$" + CalcUtils.double2String(rowPrice)
                        item_orderdetail_num.text = oldNum.toString()
                        dishChangedMap[goods.goodsId] = goods
                        handleBottomData()
                    }
                    item_orderdetail_delete.setOnClickListener {
                        // Delete sets the count straight to 0 whatever it was, so 4 becomes 0, and
                        // closes the swiped row.
                        oldNum = 0
                        goods.goodsCount = oldNum
                        val rowPrice =
                            CalcUtils.multiply(goods.goodsPrice.toDouble(), oldNum.toDouble())
                        item_orderdetail_price.text = "$" + CalcUtils.double2String(rowPrice)
                        item_orderdetail_num.text = oldNum.toString()
                        item_orderdetail_deleteLine.visibility = View.VISIBLE
                        mSwipeRevealLayout.close(true)
                        dishChangedMap[goods.goodsId] = goods
                        handleBottomData()
                    }
                    OrderEdit_ItemListView.addView(newinflate)
                }
            }
            // The totals are first computed when the charge rule reply arrives, because
            // handleBottomData reads AppInlet.chargeRuleData.
            requestChargeRule()
        }


    }


    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.OrderEdit_Submit -> {
                // Both counters are reset and the button is disabled until every request in this
                // batch has answered.
                requestCount = 0
                pendingCount = changedList.size
                OrderEdit_Submit.isEnabled = false
                for (i in 0 until changedList.size) {
                    val simpleDishes = JSONArray()
                    // A snapshot of the counts being sent, copied as plain Ints, so taps made
                    // while the requests are in flight do not change what onSubOrderDone later
                    // stores as the new baseline.
                    val sentCounts = changedList[i].mapValues { it.value.goodsCount }
                    // Only dishes in the baseline sub-order are checked, and only those in the
                    // changed map are sent. A sub-order with no edits still gets a request, with
                    // an empty array.
                    for (dishes in orderData_Final.detailList[i].goodsList) {
                        if (changedList[i].containsKey(dishes.goodsId)) {
                            val oldNum = dishes.goodsCount
                            LOG.e("oldNum：$oldNum")
                            val newDishes = changedList[i].getValue(dishes.goodsId)
                            val newNum = newDishes.goodsCount
                            LOG.e("newNum：$newNum")
                            // A new count of 0 is sent as 0 rather than as a delta. Other counts
                            // are sent as new minus baseline and are dropped when equal: from a
                            // baseline of 3, a count of 5 sends 2, a count of 1 sends -2, and a
                            // count of 3 sends nothing.
                            if (newNum == 0) {
                                val simpleDish = JSONObject()
                                simpleDish.put("goodsId", dishes.goodsId)
                                simpleDish.put("count", 0)
                                simpleDishes.put(simpleDish)
                            } else {
                                val changedNum = newNum - oldNum
                                if (changedNum != 0) {
                                    val simpleDish = JSONObject()
                                    simpleDish.put("goodsId", dishes.goodsId)
                                    simpleDish.put("count", changedNum)
                                    simpleDishes.put(simpleDish)
                                }
                            }
                        }
                    }
                    // Only the last sub-order's request carries the fee and the others pass 0.0,
                    // so the fee is sent once per submit.
                    if (i == changedList.size - 1) {
                        LOG.e("最后一个修改final：$simpleDishes")
                        NetWorkRequest.RequestOrderConfirm(
                            0,
                            orderData.detailList[i].id,
                            simpleDishes,
                            0,
                            fee,
                            object : OkCallBack(this) {
                                override fun onFailure(msg: String) {
                                    onSubOrderDone(i, null)
                                }

                                override fun onSuccess(json: String) {
                                    LOG.e("修改order结果：$json")
                                    // When every sub-order has succeeded, the toast and finish are
                                    // posted to the UI thread.
                                    requestCount++
                                    if (requestCount == changedList.size) {
                                        runOnUiThread {
                                            Toast.makeText(
                                                this@OrderEditActivity,
                                                getResources().getString(R.string.toast_xiugaichenggong),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            finish()
                                        }
                                    }
                                    onSubOrderDone(i, sentCounts)
                                }

                            })
                    } else {
                        LOG.e("修改final：$simpleDishes")
                        NetWorkRequest.RequestOrderConfirm(
                            0,
                            orderData.detailList[i].id,
                            simpleDishes,
                            0,
                            0.0,
                            object : OkCallBack(this) {
                                // A failure leaves the baseline unchanged, so a later submit
                                // resends the same deltas for this sub-order.
                                override fun onFailure(msg: String) {
                                    onSubOrderDone(i, null)
                                }

                                override fun onSuccess(json: String) {
                                    LOG.e("修改order结果：$json")
                                    requestCount++
                                    if (requestCount == changedList.size) {
                                        runOnUiThread {
                                            Toast.makeText(
                                                this@OrderEditActivity,
                                                getResources().getString(R.string.toast_xiugaichenggong),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            finish()
                                        }
                                    }
                                    onSubOrderDone(i, sentCounts)
                                }

                            })
                    }

                }
            }
        }


    }

    fun requestChargeRule() {
        NetWorkRequest.RequestChargeRule(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOG.e("RequestChargeRule onFailure")
            }

            override fun onResponse(call: Call, response: Response) {
                // Gson parses the body into ChargeRuleData. The result is stored app-wide in
                // AppInlet, and the totals are then recomputed on the UI thread.
                val rb = response.body?.string()
                LOG.e("餐厅收费规则:$rb")
                val canteenTypeBean =
                    Gson().fromJson(rb, object : TypeToken<ChargeRuleData>() {}.type) as ChargeRuleData
                AppInlet.chargeRuleData = canteenTypeBean
                runOnUiThread { handleBottomData() }

            }
        })
    }

    /**
     * Runs on the UI thread for every reply. On success, the baseline counts of sub-order i become
     * the sent counts, so a resubmit after a partial failure sends only what changed since. For
     * example, with a baseline of 3 and a sent count of 5, a later edit to 6 sends 1.
     */
    private fun onSubOrderDone(i: Int, sentCounts: Map<Int, Int>?) {
        runOnUiThread {
            if (sentCounts != null) {
                for (g in orderData_Final.detailList[i].goodsList) {
                    sentCounts[g.goodsId]?.let { g.goodsCount = it }
                }
            }
            // When the last reply arrives, whether it succeeded or failed, the button is enabled
            // again so the user can resubmit.
            pendingCount--
            if (pendingCount == 0) {
                OrderEdit_Submit.isEnabled = true
            }
        }
    }

    /**
     * Sums price times count over every dish in every sub-order, so dishes set to 0 add nothing,
     * then adds the fee from the charge rule.
     */
    fun handleBottomData() {
        priceAll = 0.0
        for (order in orderData.detailList) {
            for (dish in order.goodsList) {
                val price =
                    CalcUtils.multiply(dish.goodsPrice.toDouble(), dish.goodsCount.toDouble())
                priceAll += price
            }
        }
        // Type 0 charges per person; any other type applies a rate to the food total. For example,
        // 4 people at 2.5 gives 10, and a food total of 80 at 0.1 gives 8.
        if (AppInlet.chargeRuleData.result.canteenType == 0) {
            fee = CalcUtils.multiply(people.toDouble(), AppInlet.chargeRuleData.result.canteenCharge)
            ShowItem_fee.setBarEnd("$" + fee)
        } else {
            fee = CalcUtils.multiply(priceAll, AppInlet.chargeRuleData.result.canteenCharge)
            ShowItem_fee.setBarEnd("$" + fee)
        }


        // The sum shown is the food total plus the fee, for example 80 + 8 = 88.
        val total = CalcUtils.add(priceAll, fee)
        val totalText = CalcUtils.double2String(total)
        ShowItem_allMoney.setBarEnd(totalText)
    }


}
