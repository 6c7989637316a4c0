/*
 * Shows the shop's takeaway orders. RequestData fetches them, keeps the parsed bean in originData
 * and a working list of its rows in originListData, and TakewayListAdapter draws rows from that
 * working list. The search box rebuilds the working list from the loaded rows, tells the adapter
 * to redraw, and shows emptyView when no rows remain. Pull-to-refresh and a 201 result from a
 * started screen both reload the list, while a 200 result or a confirmed order closes the
 * activity. Network callbacks run off the main thread, so each view change they make goes through
 * runOnUiThread.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.TakewayListBean
import com.belnevan.ihk.ihkbusiness.bean.TakewayListBeanResult
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.sdk.util.LOG
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 外带订单页面
 */
@Deprecated(message = "已弃用", replaceWith = ReplaceWith(expression = "com.belnevan.ihk.ihkbusiness.activity.TakeWayActivityNew"))
class TakeWayActivity : BaseActivity() {
    override fun setTitle(): String {
        return resources.getString(R.string.waidaidingdan)
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_takeway
    }

    /**
     * Parsed server answer, first set by a successful RequestData; until then this field,
     * backupData, originListData and adapter are all uninitialized.
     */
    lateinit var originData: TakewayListBean
    /**
     * Points to the same bean as originData rather than a copy; the search filters its rows.
     */
    lateinit var backupData: TakewayListBean
    /**
     * Rows currently shown. The adapter reads this field on every call, so refilling or replacing
     * it and then calling notifyDataSetChanged changes what is displayed.
     */
    lateinit var originListData: MutableList<TakewayListBeanResult>
    lateinit var adapter: TakewayListAdapter
    lateinit var recy_takeway: RecyclerView
    lateinit var TakeWay_Search: EditText
    lateinit var mRefreshLayout: SwipeRefreshLayout
    lateinit var emptyView: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens ShopDetailActivity with type 1 under request code 100; onActivityResult acts on
        // its result.
        showSubBtn(resources.getString(R.string.tianjia), object : onSubBtnClickListener {
            override fun onSubBtnClick() {
                val intent = Intent(this@TakeWayActivity, ShopDetailActivity::class.java)
                intent.putExtra("type", 1)
                startActivityForResult(intent, 100)
            }
        })
        setSubBtnColor(Color.parseColor("#EE1C22"))
        recy_takeway = findViewById(R.id.recy_takeway)
        TakeWay_Search = findViewById(R.id.TakeWay_Search)
        mRefreshLayout = findViewById(R.id.mRefreshLayout)
        emptyView = findViewById(R.id.emptyView)
        recy_takeway.layoutManager = LinearLayoutManager(this)
        TakeWay_Search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Before the first good load, adapter, originData and backupData are unset and
                // reading them would throw, so typing is ignored until then.
                if (!this@TakeWayActivity::adapter.isInitialized) return
                val listdata = originData.result.toMutableList()
                originListData.clear()
                // Non-empty text keeps each row whose takeMealNo contains the text anywhere. For
                // example, typing 12 keeps A120 and 312 but drops 21.
                if (s.toString() != "") {

                    backupData.result.forEach {
                        if (it.takeMealNo.contains(s.toString()))
                            originListData.add(it)
                    }
                    // emptyView is shown only when no row matches, so an empty result reads as
                    // empty rather than a blank list.
                    if (originListData.size < 1) {
                        emptyView.visibility = View.VISIBLE
                    } else {
                        emptyView.visibility = View.GONE
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    // Clearing the box restores a fresh copy of every loaded row instead of the
                    // filtered list.
                    originListData = originData.result.toMutableList()
                    if (originListData.size < 1) {
                        emptyView.visibility = View.VISIBLE
                    } else {
                        emptyView.visibility = View.GONE
                    }
                    adapter.notifyDataSetChanged()
                }
            }

        })
        // Pull-to-refresh reloads through the same path as the first load, and each outcome clears
        // the spinner.
        mRefreshLayout.setOnRefreshListener { RequestData() }
        RequestData()
    }

    private fun RequestData() {
        NetWorkRequest.RequestTakewayList(0, object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // The body can be read only once, so the string is kept for both logging and
                // parsing.
                val result = response.body?.string()
                LOG.e("外卖列表：" + result)
                // An error answer, or a body that is not the list, stops the refresh and shows the
                // server's message; the list loaded before stays.
                val answer: TakewayListBean? = try {
                    Gson().fromJson(
                        result,
                        object : TypeToken<TakewayListBean>() {}.type
                    )
                } catch (e: JsonParseException) {
                    null
                }
                // A failed parse or an empty body leaves answer null, and null compares unequal to
                // 200, so it takes the error path. Past this check, answer is known to be
                // non-null.
                if (answer?.code != 200 || answer.result == null) {
                    runOnUiThread {
                        mRefreshLayout.isRefreshing = false
                        Toast.makeText(this@TakeWayActivity, answer?.message ?: resources.getString(R.string.wangluoyichang), Toast.LENGTH_SHORT).show()
                    }
                    return
                }
                // These fields are written on the network thread before the UI block runs. A new
                // adapter is built on each load and the search text is not reapplied, so the full
                // list shows until the text changes again.
                originData = answer
                originListData = originData.result.toMutableList()
                backupData = originData
                adapter = TakewayListAdapter()
                runOnUiThread {
                    recy_takeway.adapter = adapter
                    mRefreshLayout.isRefreshing = false
                    // Based on the full result, so an answer with zero rows shows emptyView.
                    if (originData.result.size < 1) {
                        emptyView.visibility = View.VISIBLE
                    } else {
                        emptyView.visibility = View.GONE
                    }
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    mRefreshLayout.isRefreshing = false
                    Toast.makeText(this@TakeWayActivity, R.string.wangluoyichang, Toast.LENGTH_SHORT).show()
                }
            }
        }
        )
    }


    /**
     * Inner class, so every call reads the activity's current originListData instead of a list
     * captured when the adapter was built.
     */
    inner class TakewayListAdapter :
        RecyclerView.Adapter<TakewayListAdapter.TakeWayListViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TakewayListAdapter.TakeWayListViewHolder {
            val itemView =
                LayoutInflater.from(this@TakeWayActivity).inflate(
                    R.layout.item_takeway_recy, parent, false
                )

            return TakeWayListViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return originListData.size
        }

        override fun onBindViewHolder(
            holder: TakewayListAdapter.TakeWayListViewHolder,
            position: Int
        ) {

            // Each label comes from a string resource followed by a full-width colon; the amount
            // is written with a dollar sign in front.
            holder.item_takeway_no.text =
                resources.getString(R.string.qucanhao) + "：" + originListData[position].takeMealNo
            holder.item_takeway_orderNo.text =
                resources.getString(R.string.dingdanbianhao) + "：" + originListData[position].orderNo
            holder.item_takeway_money.text =
                resources.getString(R.string.shijiyingshou) + "：$" + originListData[position].realAmount
            // orderTime is treated as epoch milliseconds and shown as day/month/year with 24-hour
            // time in the device's default time zone.
            val date = Date(originListData[position].orderTime)
            val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            holder.item_takeway_time.text =
                resources.getString(R.string.luodanshijian) + "：" + format.format(date)
            // A row tap opens OrderDetailActivity under request code 100 with the order's id,
            // take-meal number, order number and time; its result reaches onActivityResult.
            holder.itemView.setOnClickListener {
                val intent = Intent(this@TakeWayActivity, OrderDetailActivity::class.java)
                intent.putExtra("orderId", originListData[position].id)
                intent.putExtra("takeMealNo", originListData[position].takeMealNo)
                intent.putExtra("orderNo", originListData[position].orderNo)
                intent.putExtra("orderTime", originListData[position].orderTime)
                this@TakeWayActivity.startActivityForResult(intent, 100)
            }
            // Sends the order id as a string. On success a toast is shown and the whole activity
            // closes instead of reloading the list.
            holder.item_takeway_confrim.setOnClickListener {
                NetWorkRequest.RequestTakewayConfrim(originListData[position].id.toString(),
                    object : OkCallBack(
                        this@TakeWayActivity
                    ) {
                        override fun onSuccess(json: String) {
                            LOG.e("订单确认：" + json)
                            runOnUiThread {
                                Toast.makeText(
                                    this@TakeWayActivity,
                                    resources.getString(R.string.toast_querenchenggong),
                                    Toast.LENGTH_SHORT
                                ).show()
                                finish()
                            }
                        }

                        override fun onFailure(msg: String) {

                        }

                    })
            }

        }

        /**
         * Looks up the five row views once per inflated row, and onBindViewHolder reuses them.
         */
        inner class TakeWayListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var item_takeway_no: TextView
            var item_takeway_orderNo: TextView
            var item_takeway_time: TextView
            var item_takeway_money: TextView
            var item_takeway_confrim: TextView

            init {
                item_takeway_no = itemView.findViewById(R.id.item_takeway_no)
                item_takeway_orderNo = itemView.findViewById(R.id.item_takeway_orderNo)
                item_takeway_time = itemView.findViewById(R.id.item_takeway_time)
                item_takeway_money = itemView.findViewById(R.id.item_takeway_money)
                item_takeway_confrim = itemView.findViewById(R.id.item_takeway_confrim)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 covers both the add button and row taps. Result 200 closes this screen,
        // 201 reloads the list, and any other code changes nothing.
        when (requestCode) {
            100 -> {
                if (resultCode == 200)
                    finish()
                if (resultCode == 201)
                    RequestData()
            }
        }
    }
}
