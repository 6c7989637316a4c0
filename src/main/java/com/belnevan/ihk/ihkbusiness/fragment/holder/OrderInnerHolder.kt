/*
 * Shows one tab of a paged order list, either unpaid orders (index 0) or paid orders (any other
 * index), with a time filter, an optional type filter, pull-to-refresh and next-page loading.
 * Every load goes through RequestData, which checks a permission flag and sends the shared page
 * and selector values through NetWorkRequest. The OkHttp callback parses on the UI thread. A
 * page-1 response replaces data and posts message 0, which attaches a fresh ListAdapter and sets
 * the total line. A later-page response appends to data and posts message 1 to notify the adapter.
 * Filters, refresh and a non-cancelled detail result reset page to 1 and the NextPageAdapter
 * before requesting.
 */
package com.belnevan.ihk.ihkbusiness.fragment.holder

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.activity.OrderDetailActivity
import com.belnevan.ihk.ihkbusiness.adapter.NextPageAdapter
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.bean.OrderListData
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.sdk.util.LOG
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class OrderInnerHolder : Fragment(), View.OnClickListener {

    /**
     * Used as the Bundle key on both sides. newInstance reads it from the new fragment and
     * onCreate reads it from itself, so the two sides match only because every instance starts
     * with the same value.
     */
    var ARG_SECTION_NUMBER = "section_number"
    /**
     * 0 selects the unpaid request and permission "1". Any other value selects the paid request
     * and permission "2". Both 0 and 2 hide the type selector.
     */
    var index = 0
    /**
     * Sent with every request. These stay at -1 until a popup row is chosen and then hold that
     * row's position minus one.
     */
    var SelectorTime = -1
    var SelectorType = -1

    /**
     * 1-based page to request. Page 1 replaces data, and a higher page appends to it. The
     * NextPageAdapter listener sets it, and every reset path sets it back to 1.
     */
    var page = 1

    /**
     * Row labels for the two popups. A row's index in these lists is what becomes SelectorTime or
     * SelectorType.
     */
    lateinit var popupData1: List<String>
    lateinit var popupData2: List<String>
    lateinit var rootView: View

    lateinit var OrderInner_Recycler: RecyclerView
    lateinit var mSwipeRevealLayout: SwipeRefreshLayout
    lateinit var OrderInner_Money: TextView
    lateinit var OrderInner_SelectorTime: LinearLayout
    lateinit var OrderInner_SelectorType: LinearLayout
    lateinit var OrderInner_SelectorTime_tv: TextView
    lateinit var OrderInner_SelectorType_tv: TextView
    lateinit var OrderInner_NoPermissionLayout: RelativeLayout
    lateinit var OrderInner_SelectorTime_img: ImageView
    lateinit var emptyView: RelativeLayout

    lateinit var adapter: ListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var selectorPopup: PopupWindow
    lateinit var nextPageAdapter: NextPageAdapter
    /**
     * Only a page-1 response assigns this. ListAdapter reads its inner list directly and later
     * pages append into that same list, so it must be set before the adapter or an append touches
     * it.
     */
    lateinit var data: OrderListData

    lateinit var mHandler: Handler

    companion object {
        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        fun newInstance(index: Int): OrderInnerHolder {
            Log.e("TAG", "newInstance $index")
            val fragment = OrderInnerHolder()
            val args = Bundle()
            // The index travels in the arguments so that onCreate can read it back.
            args.putInt(fragment.ARG_SECTION_NUMBER, index)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Without arguments index stays 0, which selects the unpaid list.
            index = requireArguments().getInt(ARG_SECTION_NUMBER)
        }
        popupData1 = mutableListOf(
            resources.getString(R.string.quanbu),
            resources.getString(R.string.jinri),
            resources.getString(R.string.benyue),
            resources.getString(R.string.quannian)
        )
        popupData2 = mutableListOf(
            resources.getString(R.string.quanbu),
            resources.getString(R.string.tangshi),
            resources.getString(R.string.waidai)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_order_inner, container, false)
        OrderInner_Recycler = rootView.findViewById(R.id.OrderInner_Recycler)
        mSwipeRevealLayout = rootView.findViewById(R.id.mSwipeRevealLayout)
        OrderInner_Money = rootView.findViewById(R.id.OrderInner_Money)
        OrderInner_SelectorTime = rootView.findViewById(R.id.OrderInner_SelectorTime)
        OrderInner_SelectorType = rootView.findViewById(R.id.OrderInner_SelectorType)
        OrderInner_SelectorTime_tv = rootView.findViewById(R.id.OrderInner_SelectorTime_tv)
        OrderInner_SelectorType_tv = rootView.findViewById(R.id.OrderInner_SelectorType_tv)
        OrderInner_NoPermissionLayout = rootView.findViewById(R.id.OrderInner_NoPermissionLayout)
        OrderInner_SelectorTime_img = rootView.findViewById(R.id.OrderInner_SelectorTime_img)
        emptyView = rootView.findViewById(R.id.emptyView)
        OrderInner_SelectorTime.setOnClickListener(this)
        OrderInner_SelectorType.setOnClickListener(this)

        linearLayoutManager = LinearLayoutManager(context)
        OrderInner_Recycler.layoutManager = linearLayoutManager
        nextPageAdapter = NextPageAdapter(linearLayoutManager)
        nextPageAdapter.setRecyclerView(OrderInner_Recycler,
            object : NextPageAdapter.OnNextListener {
                override fun callLoad(page: Int) {
                    LOG.e("触发下一页$page")
                    this@OrderInnerHolder.page = page
                    RequestData()
                }
            })
        // This replaces the time labels chosen in onCreate. For index 0 the time popup shows the
        // three-entry list. For index 1 it shows the four-entry list. For index 2 the list from
        // onCreate stays.
        when (index) {
            0 -> {
                popupData1 = mutableListOf(
                    resources.getString(R.string.quanbu),
                    resources.getString(R.string.tangshi),
                    resources.getString(R.string.waidai)
                )
                OrderInner_SelectorType.visibility = View.GONE
            }
            1 -> {
                popupData1 = mutableListOf(
                    resources.getString(R.string.quanbu),
                    resources.getString(R.string.jinri),
                    resources.getString(R.string.benyue),
                    resources.getString(R.string.quannian)
                )
            }
        }

        // Both selectors start by showing their first label, which matches the -1 defaults.
        OrderInner_SelectorTime_tv.text = popupData1[0]
        OrderInner_SelectorType_tv.text = popupData2[0]

        if (index == 2) {
            OrderInner_SelectorType.visibility = View.GONE
        }

        // Bound to the looper of the thread running onCreateView. Messages posted from the
        // UI-thread callbacks are handled there on a later pass, after data has been assigned.
        mHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    emptyView.visibility = View.GONE
                    mSwipeRevealLayout.isRefreshing = false
                    // A new adapter is built on every page-1 result, so rows from a previous
                    // filter are dropped along with the old adapter.
                    adapter = ListAdapter()

                    // On an empty result the new, empty adapter is attached too. The empty view is
                    // shown and the total reads 0.00.
                    if (data.result.infoVoList.result.size != 0) {
                        OrderInner_Recycler.adapter = adapter
                        // The unpaid tab sums unMoney under one label. Every other tab sums
                        // realMoney under another label.
                        if (index == 0) {
                            OrderInner_Money.text =
                                "${resources.getString(R.string.daijiezhang)}：￥${CalcUtils.double2String(
                                    data.result.unMoney
                                )}"
                        } else {
                            OrderInner_Money.text =
                                "${resources.getString(R.string.yishoukuan)}：￥${CalcUtils.double2String(
                                    data.result.realMoney
                                )}"
                        }
                    } else {
                        emptyView.visibility = View.VISIBLE
                        OrderInner_Recycler.adapter = adapter
                        if (index == 0) {
                            OrderInner_Money.text =
                                "${resources.getString(R.string.daijiezhang)}：￥ 0.00"
                        } else {
                            OrderInner_Money.text =
                                "${resources.getString(R.string.yishoukuan)}：￥ 0.00"
                        }
                    }
                } else if (msg.what == 1) {
                    // Message 1 follows an append into the same list that the current adapter
                    // counts, so a full notify shows the new rows.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Pull-to-refresh resets to page 1 and clears the NextPageAdapter's paging state before
        // reloading.
        mSwipeRevealLayout.setOnRefreshListener {
            page = 1
            nextPageAdapter.reset()
            RequestData()
        }
        // The first load runs as soon as the views and handler exist. RequestData needs both of
        // them.
        RequestData()
        return rootView
    }

    /**
     * Sends one request for the current page and filters. When the user lacks the permission, it
     * shows the no-permission layout, stops the spinner and sends nothing.
     */
    fun RequestData() {
        val requestPage = page
        if (index == 0) {
            // Unpaid orders need "1" anywhere in the permission string.
            if (!AppInlet.instance().userPermissionString.contains("1")) {
                OrderInner_NoPermissionLayout.visibility = View.VISIBLE
                mSwipeRevealLayout.isRefreshing = false
                return
            }
            // The unpaid request carries only the page and the time filter. SelectorType is not
            // sent.
            NetWorkRequest.RequestOrderListUnpay(page, SelectorTime, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LOG.e("待结账：onFailure")
                    // On a network failure the spinner stops and a toast is shown. The list and
                    // data stay unchanged.
                    activity?.runOnUiThread {
                        mSwipeRevealLayout.isRefreshing = false
                        Toast.makeText(activity, R.string.wangluoyichang, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the OkHttp thread, before the UI thread does any
                    // parsing.
                    val answer = response.body?.string()
                    LOG.e("$SelectorTime 待结账：$answer")
                    activity?.runOnUiThread {
                        mSwipeRevealLayout.isRefreshing = false
                        try {
                            // requestPage holds the page this request was sent for, so a later
                            // callLoad or refresh does not change which branch runs here.
                            if (requestPage == 1) {
                                data = Gson().fromJson(
                                    answer,
                                    object : TypeToken<OrderListData>() {
                                    }.type
                                )
                                // A code other than 200 leaves the previous list in place and
                                // posts no message. The spinner has already stopped.
                                if (data.code == 200) {
                                    mHandler.sendEmptyMessage(0)
                                }
                            } else if (requestPage == page) {
                                val item = Gson().fromJson<OrderListData>(
                                    answer,
                                    object : TypeToken<OrderListData>() {
                                    }.type
                                )
                                if (item.code == 200) {
                                    // Items are appended to the list that the adapter already
                                    // shows, so message 1 only needs to notify.
                                    for (x in item.result.infoVoList.result) {
                                        data.result.infoVoList.result += x
                                    }
                                    mHandler.sendEmptyMessage(1)
                                }
                            }
                        } catch (e: Exception) {
                            LOG.e("数据错误！")
                        }
                    }
                }
            })
        } else {
            // Paid orders need "2" anywhere in the permission string.
            if (!AppInlet.instance().userPermissionString.contains("2")) {
                OrderInner_NoPermissionLayout.visibility = View.VISIBLE
                mSwipeRevealLayout.isRefreshing = false
                return
            }
            // The paid request also carries SelectorType.
            NetWorkRequest.RequestOrderListpay(
                page,
                SelectorTime, SelectorType,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LOG.e("已完成：onFailure")
                        activity?.runOnUiThread {
                            mSwipeRevealLayout.isRefreshing = false
                            Toast.makeText(activity, R.string.wangluoyichang, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val answer = response.body?.string()
                        LOG.e("$SelectorTime --- $SelectorType" + "已完成" + page + "：$answer")
                        // This branch also parses inside runOnUiThread. If the fragment has no
                        // activity, the response is dropped.
                        activity?.runOnUiThread {
                        mSwipeRevealLayout.isRefreshing = false
                        try {
                            if (requestPage == 1) {
                                data = Gson().fromJson(
                                    answer,
                                    object : TypeToken<OrderListData>() {}.type
                                )
                                if (data.code == 200) {
                                    mHandler.sendEmptyMessage(0)
                                }
                            } else if (requestPage == page) {
                                val item = Gson().fromJson<OrderListData>(
                                    answer,
                                    object : TypeToken<OrderListData>() {}.type
                                )
                                if (item.code == 200) {
                                    for (x in item.result.infoVoList.result) {
                                        data.result.infoVoList.result += x
                                    }
                                    mHandler.sendEmptyMessage(1)
                                }
                            }
                            // If data has not yet been assigned, this throws and the catch below
                            // logs it.
                            LOG.e("data长度" + data.result.infoVoList.result.size)
                        } catch (e: Exception) {
                            LOG.e("数据错误！")
                        }
                        }
                    }
                })
        }
    }


    /**
     * Each selector builds a new popup on every click. Choosing a row stores that row's filter
     * value, resets paging and reloads.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.OrderInner_SelectorTime -> {
                val root = LayoutInflater.from(context).inflate(
                    R.layout.popup_selector,
                    null
                )
                val root2 = root.findViewById<LinearLayout>(R.id.popupSelector_root)
                val params = root2.layoutParams
                // The container height is one dp_38 row for each label, so four labels give four
                // rows.
                params.height = resources.getDimension(R.dimen.dp_38).toInt() * popupData1.size
                root2.layoutParams = params

                // A new PopupWindow replaces the reference on each click, and the row listeners
                // dismiss whichever popup is current.
                selectorPopup = PopupWindow(
                    root, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                for (i in popupData1.indices) {
                    val tv = TextView(context)
                    tv.text = popupData1[i]
                    tv.height = resources.getDimension(R.dimen.dp_38).toInt()
                    tv.gravity = Gravity.CENTER
                    // The tag stores the row index, and the listener parses it back into a filter
                    // value.
                    tv.tag = i
                    tv.setOnClickListener { view ->
                        OrderInner_SelectorTime_tv.text =
                            popupData1[Integer.parseInt(tv.tag.toString())]
                        // the first entry ("all") is sent as -1
                        SelectorTime = Integer.parseInt(tv.tag.toString()) - 1
                        // A new filter starts again at page 1, so the response replaces data
                        // instead of appending.
                        page = 1
                        nextPageAdapter.reset()
                        RequestData()
                        selectorPopup.dismiss()
                    }
                    root2.addView(tv)
                }
                selectorPopup.isOutsideTouchable = true
                // The popup opens below the selector, shifted up by 20 pixels.
                selectorPopup.showAsDropDown(OrderInner_SelectorTime, 0, -20)
            }
            R.id.OrderInner_SelectorType -> {
                val root = LayoutInflater.from(context).inflate(
                    R.layout.popup_selector,
                    null
                )
                val root2 = root.findViewById<LinearLayout>(R.id.popupSelector_root)
                val params = root2.layoutParams
                // The height is fixed at three rows, which matches the three entries in
                // popupData2.
                params.height = resources.getDimension(R.dimen.dp_38).toInt() * 3
                root2.layoutParams = params
                selectorPopup = PopupWindow(
                    root, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                for (i in popupData2.indices) {
                    val tv = TextView(context)
                    tv.text = popupData2[i]
                    tv.height = resources.getDimension(R.dimen.dp_38).toInt()
                    tv.gravity = Gravity.CENTER
                    tv.tag = i
                    tv.setOnClickListener { view ->
                        OrderInner_SelectorType_tv.text =
                            popupData2[Integer.parseInt(tv.tag.toString())]
                        selectorPopup.dismiss()
                        // The same mapping as the time filter: for example, the third row (tag 2)
                        // sends 1.
                        SelectorType = Integer.parseInt(tv.tag.toString()) - 1
                        page = 1
                        nextPageAdapter.reset()
                        RequestData()
                    }
                    root2.addView(tv)
                }
                selectorPopup.isOutsideTouchable = true
                selectorPopup.showAsDropDown(OrderInner_SelectorType, 0, -20)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.e("requestCode $requestCode ,resultCode $resultCode")
        // Request code 100 comes from the item click. Any result other than 0 (RESULT_CANCELED)
        // reloads from page 1.
        if (requestCode == 100 && resultCode != 0) {
            LOG.e("刷新-----")
            page = 1
            nextPageAdapter.reset()
            RequestData()
        }
    }


    /**
     * Binds rows straight from data.result.infoVoList.result, so it always reflects the list that
     * the message handler and the append path change.
     */
    inner class ListAdapter :
        RecyclerView.Adapter<ListAdapter.ListAdapterViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAdapterViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_order, parent, false)
            return ListAdapterViewHolder(view)
        }

        override fun getItemCount(): Int {
            // The count is read live from data, so appended items show up after
            // notifyDataSetChanged.
            return data.result.infoVoList.result.size
        }

        override fun onBindViewHolder(holder: ListAdapterViewHolder, position: Int) {
            // Any orderType other than 0 labels the serial number with qucanhao. Type 0 labels it
            // with liushuihao.
            if (data.result.infoVoList.result[position].orderType != 0) {
                holder.order_no.text = "${resources.getString(R.string.qucanhao)}：${data.result.infoVoList.result[position].serialNo}"
            } else {
                holder.order_no.text = "${resources.getString(R.string.liushuihao)}：${data.result.infoVoList.result[position].serialNo}"
            }

            // A realAmount of -1.0 falls back to subtotal parsed as a Double. If that parse fails,
            // the item is logged and the row keeps whatever amount text it had before.
            if (data.result.infoVoList.result[position].realAmount != -1.0) {
                holder.order_money.text =
                    "￥ ${CalcUtils.double2String(data.result.infoVoList.result[position].realAmount)}"
            } else {
                try {
                    holder.order_money.text =
                        "￥ ${CalcUtils.double2String(data.result.infoVoList.result[position].subtotal.toDouble())}"
                } catch (e: Exception) {
                    LOG.e(data.result.infoVoList.result[position].toString())
                }
            }
            holder.order_orderNo.text = "${resources.getString(R.string.dingdanbianhao)}：${data.result.infoVoList.result[position].orderNo}"
            // orderTime is used as epoch milliseconds and formatted in the device's default time
            // zone, for example 05/03/2021 14:07:09.
            val d = Date(data.result.infoVoList.result[position].orderTime)
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            holder.order_time.text = resources.getString(R.string.luodanshijian) + "：" + sdf.format(d)
            // Status 4 shows the completed label in green and status 3 shows the pickup label in
            // amber. Other statuses show no label, also on a row recycled from one of those.
            if (data.result.infoVoList.result[position].orderStatus == 4) {
                holder.order_statue.text = resources.getString(R.string.dingdanwanjie)
                context?.resources?.getColor(R.color.color_4aa556)?.let { holder.order_statue.setTextColor(it) }
            } else if (data.result.infoVoList.result[position].orderStatus == 3) {
                holder.order_statue.text = "待取餐"
                context?.resources?.getColor(R.color.color_ffdda42e)?.let { holder.order_statue.setTextColor(it) }
            } else {
                holder.order_statue.text = ""
            }
            // The listener captures the position at bind time and sends that row's id, orderNo and
            // orderTime to the detail screen.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, OrderDetailActivity::class.java)
                intent.putExtra("orderId", data.result.infoVoList.result[position].id)
                intent.putExtra("takeMealNo", "test")
                intent.putExtra("orderNo", data.result.infoVoList.result[position].orderNo)
                intent.putExtra("orderTime", data.result.infoVoList.result[position].orderTime)
                // Request code 100 is what onActivityResult checks to decide whether to reload.
                startActivityForResult(intent, 100)
            }
        }

        /**
         * Looks up the five text views once per holder so that binding does not search the view
         * tree again.
         */
        inner class ListAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var order_no: TextView
            var order_money: TextView
            var order_orderNo: TextView
            var order_time: TextView
            var order_statue: TextView

            init {
                order_no = itemView.findViewById(R.id.order_no)
                order_money = itemView.findViewById(R.id.order_money)
                order_orderNo = itemView.findViewById(R.id.order_orderNo)
                order_time = itemView.findViewById(R.id.order_time)
                order_statue = itemView.findViewById(R.id.order_statue)
            }
        }
    }
}
