/*
 * Shows a restaurant menu as a vertical tab list of categories beside a scrolling list of dishes,
 * and keeps a cart whose totals appear in a bottom bar. An intent "type" of 0 (the default) starts
 * a dine-in order for a table; any other value loads the takeaway menu. Either network reply is
 * converted into testData on an OkHttp thread and handed to mHandler, which builds the dish
 * adapter and tabs on the main thread. Plus and minus taps change addedList, refresh the bottom
 * bar and, for dine-in, report each change to the server under the order's cacheKey. Leaving a
 * dine-in order clears the table on the server first, and results from the search and order-detail
 * screens rebuild the cart from their JSON.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.bean.ChargeRuleData
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.MenuData
import com.belnevan.ihk.ihkbusiness.bean.ShopDetailBean
import com.belnevan.ihk.ihkbusiness.bean.ShopMenuData
import com.belnevan.ihk.ihkbusiness.bean.TakeWayMenuBean
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.DataTypeChange
import com.belnevan.ihk.ihkbusiness.util.LinearLayoutManagerWithScrollTop
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.view.AddingAnimationView
import com.belnevan.ihk.ihkbusiness.view.CircleImageView
import com.belnevan.ihk.ihkbusiness.view.DialogTips
import com.belnevan.ihk.ihkbusiness.view.OrderDetailView
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.PhoneUtil
import com.belnevan.ihk.view.ShopDetailBottom
import com.belnevan.mercer.core.tool.load

import java.io.IOException
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.adapter.TabAdapter
import q.rorbin.verticaltablayout.widget.ITabView
import q.rorbin.verticaltablayout.widget.TabView

/**
 * Acts as its own click listener for the search bar and as the bottom bar's listener, which opens
 * the order-detail screen.
 */
class ShopDetailActivity : BaseActivity(), View.OnClickListener,
    ShopDetailBottom.onBottomClickListener {
    private lateinit var mShopDetailBottom: ShopDetailBottom
    private lateinit var shop_detail_verticalTabLyaout: VerticalTabLayout
    private lateinit var shop_detail_recycler_dish: RecyclerView
    private lateinit var mAddingAnimationView: AddingAnimationView
    /**
     * Menu model built from whichever response arrived. The tab adapter, the dish adapter, the
     * scroll sync and the search screen all read it, so none of them may run before it is
     * assigned.
     */
    private lateinit var testData: ShopMenuData
    /**
     * Assigned only by the dine-in request; takeaway mode never sets it, which is why every use of
     * its cacheKey is guarded by isTakeWay or isInitialized.
     */
    lateinit var originalData: ShopDetailBean
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var menuLinearLayoutManager: LinearLayoutManagerWithScrollTop
    private lateinit var dishAdapter: DishAdapter
    private lateinit var shenqimiwu: RelativeLayout
    private lateinit var shop_detail_search_layout: RelativeLayout

    private var isTakeWay = false
    /**
     * Cart entries, one per dish id, each carrying its own addNum. After a result or a first add,
     * entries are the same objects held in testData.menuData, so count changes show in both.
     */
    private lateinit var addedList: MutableList<MenuData>
    /**
     * People count returned by the order-detail screen and sent back to it on the next launch.
     */
    private var savedPeopleNum: Int = 0

    private lateinit var mHandler: Handler
    private var slide_menu_userName: TextView? = null
    private var slide_menu_log_info: TextView? = null
    private var slide_menu_headImage: CircleImageView? = null
    /**
     * Pixel height forced onto the tab column in onCreate.
     */
    private var layoutMenuHeigh: Int = 0
    /**
     * Index of the tab whose background is currently highlighted, so the next selection can reset
     * it.
     */
    private var tabSelected: Int = 0
    /**
     * True while a list scroll started by a tab tap is running, so the scroll listener does not
     * re-select tabs along the way.
     */
    private var isClickedTabFirst: Boolean = false
    /**
     * Last RecyclerView scroll state; 0 means idle.
     */
    private var state_menuList: Int = 0

    override fun setTitle(): String = getString(R.string.caidan)

    override fun initLayoutId() = R.layout.activity_shopdetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw under the status bar and asks for dark status-bar icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        mShopDetailBottom = findViewById(R.id.mShopDetailBottomBar)
        shop_detail_verticalTabLyaout = findViewById(R.id.shop_detail_verticalTabLyaout)
        shop_detail_recycler_dish = findViewById(R.id.shop_detail_recycler_dish)
        mAddingAnimationView = findViewById(R.id.mAddingAnimationView)
        shenqimiwu = findViewById(R.id.shenqimiwu)
        shop_detail_search_layout = findViewById(R.id.shop_detail_search_layout)

        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL

        menuLinearLayoutManager = LinearLayoutManagerWithScrollTop(this)

        shop_detail_recycler_dish.layoutManager = menuLinearLayoutManager
        //***计算菜单高度：*****************************************************************************
        val dp56: Int = resources.getDimension(R.dimen.dp_70).toInt()
        // Tab column height is the screen height minus the dp_70 dimension minus the navigation
        // bar. For example, a 2000 px screen with dp_70 at 210 px and a 120 px bar gives 1670 px.
        layoutMenuHeigh = PhoneUtil.getHeight(this) - dp56 - PhoneUtil.getNavigationBarHeight(this)
        val layoutParams = shop_detail_verticalTabLyaout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = layoutMenuHeigh
        shop_detail_verticalTabLyaout.layoutParams = layoutParams
        LOG.E("layoutMenuHeigh：$layoutMenuHeigh")
        //***************************************************************************************
        //***Listener**********************************************************************************
        mShopDetailBottom.setOnBottomClickListener(this)
        shenqimiwu.setOnClickListener(this)
        shop_detail_search_layout.setOnClickListener(this)

        // Bound to the looper of the thread running onCreate, which is the main thread. Network
        // callbacks post what 0 only after assigning testData, so the adapter and tabs are built
        // on the UI thread with data ready.
        mHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    stopProgress()
                    dishAdapter =
                        DishAdapter(this@ShopDetailActivity)
                    initTabMenu()
                    shop_detail_recycler_dish.adapter = dishAdapter
                }
            }
        }

        // Created before any request so handleAddedList and handleBottom always have a list to
        // work on.
        addedList = ArrayList()
        // The spinner is stopped either in the handler once the menu is built or on a failure path
        // that also finishes the screen.
        startProgress()
        if (intent.getIntExtra("type", 0) == 0) {
            requestStart()
            isTakeWay = false
            // Overrides the toolbar back button for dine-in only. Before the order data has
            // arrived there is no cacheKey, so it just closes.
            setBackBtnListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!this@ShopDetailActivity::originalData.isInitialized) {
                        finish()
                        return
                    }
                    if (mShopDetailBottom.getAddNum() > 0) {
                        //弹框提示，是否确定？
                        val tips = DialogTips(this@ShopDetailActivity)
                        tips.setOnButtonClickListener(object : DialogTips.onButtonClickListener {
                            override fun onButtonClicked(type: Int) {
                                // Only button type 0 sends the clear-table request; any other
                                // button just closes the dialog and the screen stays open.
                                if (type == 0) {
                                    NetWorkRequest.RequestClearTableNo(
                                        originalData.result.cacheKey,
                                        object : Callback {
                                            override fun onFailure(call: Call, e: IOException) {
                                                LOG.e("RequestClearTableNo onFailure")
                                            }

                                            override fun onResponse(call: Call, response: Response) {
                                                // OkHttp calls back on a worker thread, so finish is
                                                // posted to the UI thread. It runs for any HTTP
                                                // response, while a network failure only logs and
                                                // leaves the screen open.
                                                runOnUiThread { finish() }
                                            }
                                        }
                                    )
                                }
                                tips.dismiss()
                            }
                        })
                        tips.setText(resources.getString(R.string.querenfanhuihou), "")
                        tips.show()
                    } else {
                        NetWorkRequest.RequestClearTableNo(
                            originalData.result.cacheKey,
                            object : Callback {
                                override fun onFailure(call: Call, e: IOException) {
                                    LOG.e("RequestClearTableNo onFailure")
                                }

                                override fun onResponse(call: Call, response: Response) {
                                    runOnUiThread { finish() }
                                }
                            }
                        )
                    }
                }
            })
        } else {
            requestForTakeWay()
            isTakeWay = true
        }
        // Runs in both modes; the parsed rules go to the app-wide AppInlet.chargeRuleData rather
        // than to this screen.
        requestChargeRule()
    }

    override fun onBackPressed() {
        // Takeaway orders and dine-in orders whose data has not loaded use the default back
        // behaviour. Otherwise the same confirm-and-clear flow as the toolbar back button applies.
        if (isTakeWay || !::originalData.isInitialized) {
            super.onBackPressed()
            return
        }
        if (mShopDetailBottom.getAddNum() > 0) { //弹框提示，是否确定？
            val tips = DialogTips(this)
            tips.setOnButtonClickListener(object : DialogTips.onButtonClickListener {
                override fun onButtonClicked(type: Int) {
                    if (type == 0) {
                        NetWorkRequest.RequestClearTableNo(
                            originalData.result.cacheKey,
                            object : Callback {
                                override fun onFailure(call: Call, e: IOException) {
                                    LOG.e("RequestClearTableNo onFailure")
                                }

                                override fun onResponse(call: Call, response: Response) {
                                    runOnUiThread { finish() }
                                }
                            }
                        )
                    }
                    tips.dismiss()
                }
            })
            tips.setText(resources.getString(R.string.querenfanhuihou), "")
            tips.show()
        } else {
            NetWorkRequest.RequestClearTableNo(
                originalData.result.cacheKey,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LOG.e("RequestClearTableNo onFailure")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        runOnUiThread { finish() }
                    }
                }
            )
        }
    }

    /**
     * Called from the handler once testData exists. It wires the tabs and the dish list so that
     * tapping a tab scrolls the list and scrolling the list by hand moves the tab highlight.
     */
    private fun initTabMenu() {

        shop_detail_verticalTabLyaout.setTabAdapter(object : TabAdapter {
            override fun getBackground(position: Int): Int {
                // The selected tab gets the drawable background and the others a flat color.
                // Titles use the red color for the selected state and grey otherwise, at size 16.
                return if (shop_detail_verticalTabLyaout.selectedTabPosition == position) {
                    R.drawable.test
                } else {
                    R.color.fffafafa
                }
            }

            override fun getIcon(position: Int): ITabView.TabIcon? {
                return null
            }

            override fun getBadge(position: Int): ITabView.TabBadge? {
                return null
            }

            override fun getTitle(position: Int): ITabView.TabTitle {
                return ITabView.TabTitle.Builder()
                    .setContent(testData.tabList[position])
                    .setTextColor(
                        ColorUtils.getColor(R.color.ffee1c22),
                        ColorUtils.getColor(R.color.ff666666)
                    )
                    .setTextSize(16)
                    .build()
            }

            override fun getCount(): Int {
                return testData.tabList.size
            }

        })

        //TabLayout点击监听
        shop_detail_verticalTabLyaout.addOnTabSelectedListener(object :
            VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView?, position: Int) {
                // A tap while the list is idle marks the coming scroll as tab-driven. A selection
                // made while the list is moving, such as one made by the scroll listener, leaves
                // the flag false and starts no extra scroll.
                if (state_menuList == 0) {
                    isClickedTabFirst = true
                } else {
                    isClickedTabFirst = false
                }
                //取消上一个tab的选中效果
                shop_detail_verticalTabLyaout.getTabAt(tabSelected)
                    .setBackground(R.color.fff8f8f8)
                tabSelected = position

                tab?.background = resources.getDrawable(R.drawable.test)
                // tabBreak[position] is the list position of the first dish in that category; the
                // same positions get the category header in DishAdapter.
                if (state_menuList == 0) shop_detail_recycler_dish.smoothScrollToPosition(
                    testData.tabBreak[position]
                )
            }

            override fun onTabReselected(tab: TabView?, position: Int) {
            }
        })

        // Maps the first fully visible row back to a category. With tabBreak [0, 5, 12], a first
        // fully visible row of 6 gives itemIndex 5, which is index 1, so tab 1 is selected. A
        // category therefore takes the highlight once the row after its first dish reaches the
        // top.
        shop_detail_recycler_dish.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!isClickedTabFirst) {
                val firstItem: Int = menuLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val itemIndex = firstItem - 1
                if (testData.tabBreak.contains(itemIndex)) {
                    val indexFor = testData.tabBreak.indexOf(itemIndex)
                    LOG.E("itemIndex：${indexFor}")
                    shop_detail_verticalTabLyaout.setTabSelected(indexFor, true)
                }
            }
        }

        //监听滑动状态
        shop_detail_recycler_dish.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LOG.E("newState：${newState}")
                // State 0 is idle. The flag is cleared there, once a tab-driven smooth scroll has
                // stopped, so manual scrolling syncs the tabs again.
                if (newState == 0) {
                    //0，RecyclerView没有被滑动
                    isClickedTabFirst = false
                }
                state_menuList = newState
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.shop_detail_search_layout -> {
                // Sends the menu, the mode and the cart as JSON to the search screen, which
                // returns through onActivityResult with request code 0. Before the menu loads,
                // reading testData throws and the catch leaves the tap without effect.
                try {
                    val intent = Intent(
                        this@ShopDetailActivity,
                        DishSearchActivity::class.java
                    )
                    intent.putExtra("data", Gson().toJson(testData))
                    // data 实体
                    intent.putExtra("takeway", isTakeWay) // 是否为外卖
                    intent.putExtra("addlist", Gson().toJson(addedList))
                    // Takeaway has no originalData, so the cache key is only sent for dine-in.
                    if (!isTakeWay) {
                        // 缓存key
                        intent.putExtra("cacheKey", originalData.result.cacheKey)
                    }
                    startActivityForResult(intent, 0)
                } catch (e: Exception) {
                }
            }
            else -> {
            }
        }
    }

    override fun onBottomClick(index: Int) {
        when (index) {
            // Both bottom-bar buttons do the same thing and do nothing while the cart is empty.
            0, 1 -> {
                if (mShopDetailBottom.getAddNum() > 0) {
                    // Read before the next line declares a local intent, so this value comes from
                    // the intent that launched this screen; -1 when it was not supplied.
                    val tableId: Int = intent.getIntExtra("tableId", -1)
                    val intent = Intent(this@ShopDetailActivity, OrderDetailView::class.java)
                    intent.putExtra("data", Gson().toJson(addedList))
                    intent.putExtra("peopleNum", savedPeopleNum)
                    // A takeaway launch sends no cacheKey, tableId or isTakeWay extras at all.
                    if (!isTakeWay) {
                        intent.putExtra("cacheKey", originalData.result.cacheKey)
                        intent.putExtra("tableId", tableId)
                        intent.putExtra("isTakeWay", false)
                    }
                    LOG.E("json:${Gson().toJson(addedList)}")
                    startActivityForResult(intent, 0)
                }
            }
        }
    }

    /**
     * 用操作系统自身的功能实现在程序中更改APP当前语言环境
     *
     * @param language e.g "en"
     * @param country  e.g. "US"
     */
    @Suppress("DEPRECATION")
    fun changeAppLanguage(language: String, country: String) {
        // Swaps the locale in the resource configuration and recreates the activity so every view
        // reloads its strings. The deprecated locale field and updateConfiguration are the reason
        // for the suppression.
        val sysLocale: Locale = Locale(language, country)
        val res = resources
        val displayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        conf.locale = sysLocale
        res.updateConfiguration(conf, displayMetrics)
        recreate()
    }

    /**
     * 加入购物车
     * item - targetItem
     * num - 点击加减按钮 1/-1
     */
    fun handleAddedList(targetItem: MenuData, num: Int) {
        // Only the sign of num matters: each call adds or removes exactly one unit. A matching id
        // is found by scanning addedList and counting misses. If every entry missed, counterAdd
        // equals the size and the menu object itself is added with a count of 1.
        if (num > 0) {
            //加
            var counterAdd: Int = 0
            addedList.forEach {
                if (it.id == targetItem.id) {
                    LOG.e("num:${it.addNum}")
                    it.addNum++
                    handleBottom()
                    // Returns from handleAddedList, not only from the lambda, so the add-new
                    // branch below is skipped.
                    return
                } else {
                    counterAdd++
                }
            }
            if (counterAdd == addedList.size) {
                targetItem.addNum = 1
                addedList.add(targetItem)
            }
        } else {
            //减
            addedList.forEachIndexed { index, it ->
                if (it.id == targetItem.id) {
                    // With a count of 1 or less the entry is zeroed and removed, otherwise it is
                    // decremented. For example, a dish at 2 goes to 1, then on the next tap to 0
                    // and out of the cart. The immediate return stops iteration over the list just
                    // modified.
                    if (it.addNum <= 1) {
                        it.addNum = 0
                        addedList.removeAt(index)
                    } else {
                        addedList[index].addNum--
                    }
                    handleBottom()
                    return
                }
            }
        }
        // Reached when a new dish was added, or when a minus found no matching entry, so the bar
        // is still refreshed.
        handleBottom()
    }

    /**
     * Recomputes totals from scratch on every change. For example, a dish at 12.5 × 2 and one at
     * 3.0 × 1 give 3 items and 28.0. The middle argument to setAddNum is always 0.0 here.
     */
    fun handleBottom() {
        var priceSum = 0.0
        var numSum = 0
        addedList.forEach {
            numSum += it.addNum
            priceSum = CalcUtils.add(
                priceSum,
                CalcUtils.multiply(it.price, it.addNum.toDouble())
            )
        }
        mShopDetailBottom.setAddNum(numSum, 0.0, priceSum)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is used for both the search and order-detail screens.
        if (requestCode == 0) {
            // A result of 200 from a child screen ends this screen too, passing 201 up to whoever
            // opened it.
            if (resultCode == 200) {
                setResult(201)
                finish()
            } else {
                if (data == null) return
                val newData = data.getStringExtra("data")
                LOG.E("newData :$newData")
                // Defaults to 1 person when the child screen did not send a count.
                savedPeopleNum = data.getIntExtra("peopleNum", 1)
                LOG.E("new pepole num :$savedPeopleNum")
                val resultDishList: MutableList<MenuData> = ArrayList()
                val newType = object : TypeToken<MenuData>() {}.type
                //解析
                val jsonArray = JSONArray(newData)
                addedList.clear()
                if (jsonArray.length() != 0) {
                    for (i in 0..jsonArray.length() - 1) {
                        resultDishList.add(Gson().fromJson(jsonArray.get(i).toString(), newType))
                    }
                    //清除已添加数字
                    testData.menuData!!.forEachIndexed { index, menuData ->
                        menuData.addNum = 0
                    }
                    //重新构建数据
                    addedList = resultDishList
                    //修改原始数据
                    addedList.forEachIndexed { index, it ->
                        val resultDish = it
                        for (i in 0..testData.menuData!!.size - 1) {
                            if (testData.menuData!![i].id == resultDish.id) {
                                testData.menuData!![i].addNum = resultDish.addNum
                                addedList[index] = testData.menuData!![i]
                            }
                        }
                    }

                } else {
                    //清除已添加数字
                    testData.menuData!!.forEachIndexed { index, menuData ->
                        menuData.addNum = 0
                    }
                }
                LOG.e("--->$addedList")
                // Full refresh because any number of rows may have changed count.
                dishAdapter.notifyDataSetChanged()
                //刷新价格等信息
                handleBottom()
            }
        }
    }

    /**
     * Binds no data: it always reports ten rows, strikes through the old price and only plays the
     * add animation from the tapped button's window position.
     */
    inner class SuggestAdapter(context: Context) :
        RecyclerView.Adapter<SuggestAdapter.MyHolder>() {
        var inflater: LayoutInflater? = LayoutInflater.from(context)
        var context: Context? = context

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(inflater!!.inflate(R.layout.item_shopdetail_suggest, parent, false))
        }

        override fun getItemCount(): Int = 10

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            //显示删除线
            holder.shop_detail_suggest_oldPrice.paintFlags =
                holder.shop_detail_suggest_oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            //添加按钮
            holder.shop_detail_suggest_add.setOnClickListener {
                val location: IntArray = intArrayOf(0, 0)
                holder.shop_detail_suggest_add.getLocationInWindow(location)

                LOG.E("点击--添加按钮，位置: ${location[0]},${location[1]}")
                mAddingAnimationView.startAdding(location[0], location[1])
            }
        }

        inner class MyHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val shop_detail_suggest_oldPrice: TextView =
                itemView.findViewById(R.id.shop_detail_suggest_oldPrice)
            val shop_detail_suggest_add: ImageView =
                itemView.findViewById(R.id.shop_detail_suggest_add)
        }
    }

    inner class DishAdapter(context: Context) :
        RecyclerView.Adapter<DishAdapter.MyHolder>() {
        var inflater: LayoutInflater? = LayoutInflater.from(context)
        var context: Context? = context


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(inflater!!.inflate(R.layout.item_shopdetail_dish, parent, false))
        }

        /**
         * One row per dish. Recommended dishes may appear more than once with the same id.
         */
        override fun getItemCount(): Int = testData.menuData!!.size

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            // Only the first row of each category shows the header, titled from tabList at the
            // same index as in tabBreak.
            if (testData.tabBreak.contains(position)) {
                //显示分类标签，赋值
                holder.shop_detail_dish_tag.visibility = View.VISIBLE
                holder.shop_detail_dish_tag_title.text =
                    testData.tabList[testData.tabBreak.indexOf(position)]
            } else {
                //关闭分类标签
                holder.shop_detail_dish_tag.visibility = View.GONE
            }

            val menuData = testData.menuData!![position]

            // Local copy of the count taken at bind time; the click listeners below change and
            // display this copy directly rather than waiting for a rebind.
            var num = menuData.addNum
            if (num > 0) {
                //显示菜品数量和减号
                holder.shop_detail_dish_num.visibility = View.VISIBLE
                holder.shop_detail_dish_minus.visibility = View.VISIBLE
            } else {
                //隐藏菜品数量和减号
                holder.shop_detail_dish_num.visibility = View.GONE
                holder.shop_detail_dish_minus.visibility = View.GONE
            }
            holder.shop_detail_dish_num.text = num.toString()

            //添加按钮
            holder.shop_detail_dish_add.setOnClickListener {
                // The animation starts from the plus button's position in the window.
                val location: IntArray = intArrayOf(0, 0)
                holder.shop_detail_dish_add.getLocationInWindow(location)

                LOG.E("点击--添加按钮，位置: ${location[0]},${location[1]}")
                mAddingAnimationView.startAdding(location[0], location[1])

                num++
                holder.shop_detail_dish_num.text = num.toString()
                if (num > 0) {
                    //显示菜品数量和减号
                    holder.shop_detail_dish_num.visibility = View.VISIBLE
                    holder.shop_detail_dish_minus.visibility = View.VISIBLE
                } else {
                    //隐藏菜品数量和减号
                    holder.shop_detail_dish_num.visibility = View.GONE
                    holder.shop_detail_dish_minus.visibility = View.GONE
                }

                handleAddedList(testData.menuData!![position], 1)

                //添加推荐菜肴
                if (testData.menuData!![position].isRecommend == 1) {
                    val id = testData.menuData!![position].id
                    for (i in 0..testData.menuData!!.size - 1) {
                        if (testData.menuData!![i].id == id) {
                            //是同一个菜
                            testData.menuData!![i].addNum = num

                            LOG.e("changedPosition" + i)
                            notifyItemChanged(i)
                        }
                    }
                }

                // Only dine-in reports each change to the server, because takeaway has no
                // cacheKey. The server call does not affect the local count.
                if (!isTakeWay) {
                    requestOrder(testData.menuData!![position].id, 1)
                }
            }
            //减号
            holder.shop_detail_dish_minus.setOnClickListener {
                num--
                holder.shop_detail_dish_num.text = num.toString()
                // At 0 the minus button hides, so the count cannot be taken below zero from this
                // row.
                if (num > 0) {
                    //显示菜品数量和减号
                    holder.shop_detail_dish_num.visibility = View.VISIBLE
                    holder.shop_detail_dish_minus.visibility = View.VISIBLE
                } else {
                    //隐藏菜品数量和减号
                    holder.shop_detail_dish_num.visibility = View.GONE
                    holder.shop_detail_dish_minus.visibility = View.GONE
                }
                handleAddedList(testData.menuData!![position], -1)

                //减去推荐菜肴
                if (testData.menuData!![position].isRecommend == 1) {
                    val id = testData.menuData!![position].id
                    for (i in 0..testData.menuData!!.size - 1) {
                        if (testData.menuData!![i].id == id) {
                            //是同一个菜
                            testData.menuData!![i].addNum = num

                            notifyItemChanged(i)
                        }
                    }
                }

                if (!isTakeWay) {
                    requestOrder(testData.menuData!![position].id, -1)
                }
            }
            //菜品价格
            holder.shop_detail_dish_price.text =
                CalcUtils.double2String(testData.menuData!![position].price)
            //菜品标题
            holder.shop_detail_dish_name.text = testData.menuData!![position].title
            //菜品副标题
            holder.shop_detail_dish_subtitle.text = testData.menuData!![position].subTitle
            //菜品图片
            holder.shop_detail_dish_img.load(testData.menuData!![position].img)
        }

        inner class MyHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var shop_detail_dish_tag: LinearLayout = itemView.findViewById(R.id.shop_detail_dish_tag)
            var shop_detail_dish_tag_title: TextView =
                itemView.findViewById(R.id.shop_detail_dish_tag_title)
            var shop_detail_dish_add: ImageView = itemView.findViewById(R.id.shop_detail_dish_add)
            var shop_detail_dish_minus: ImageView =
                itemView.findViewById(R.id.shop_detail_dish_minus)
            var shop_detail_dish_num: TextView = itemView.findViewById(R.id.shop_detail_dish_num)
            var shop_detail_dish_name: TextView = itemView.findViewById(R.id.shop_detail_dish_name)
            var shop_detail_dish_subtitle: TextView =
                itemView.findViewById(R.id.shop_detail_dish_subtitle)
            var shop_detail_dish_price: TextView = itemView.findViewById(R.id.shop_detail_dish_price)
            var shop_detail_dish_img: ImageView = itemView.findViewById(R.id.shop_detail_dish_img)

        }
    }

    /**
     * A missing tableId stops here before any request is sent. A failed request or a reply code
     * other than 200 closes the screen. Success builds testData and triggers the handler.
     */
    fun requestStart() {
        val tableId: Int = intent.getIntExtra("tableId", -1)
        if (tableId == -1) return

        NetWorkRequest.RequestStartOrder(tableId, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOG.e("RequestStartOrder onFailure")
                runOnUiThread {
                    stopProgress()
                    finish()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = response.body?.string()
                LOG.e("点单页面answer:${answer}")
                // Assigned on the OkHttp thread before the code check, so back navigation can see
                // it as initialized even when the screen is about to close.
                originalData = Gson().fromJson(answer, object : TypeToken<ShopDetailBean>() {}.type)
                if (originalData.code != 200) {
                    runOnUiThread {
                        Toast.makeText(this@ShopDetailActivity, originalData.message, Toast.LENGTH_SHORT).show()
                        stopProgress()
                        finish()
                    }
                } else {
                    testData = DataTypeChange().ShopDetailBean2ShopMenuData(originalData)
                    mHandler.sendEmptyMessage(0)
                }
            }

        })
    }

    /**
     * 外卖
     */
    fun requestForTakeWay() {
        //获取菜单
        NetWorkRequest.RequestMenu(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOG.e("RequestMenu onFailure")
                runOnUiThread {
                    stopProgress()
                    finish()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = response.body?.string()
                LOG.e("外卖--获取菜单：$answer")
                // The code is read with a plain JSON parse before the Gson mapping, so an error
                // body never has to fit TakeWayMenuBean.
                val code = JSONObject(answer).getInt("code")
                // Only code 200 builds the menu. Any other code closes the screen.
                if (code == 200) {
                    //解析
                    val takeWayMenuBean: TakeWayMenuBean =
                        Gson().fromJson(answer, object : TypeToken<TakeWayMenuBean>() {}.type)
                    testData = DataTypeChange().TakeWayMenuBean2ShopMenuData(takeWayMenuBean)
                    mHandler.sendEmptyMessage(0)
                } else {
                    // optString returns an empty message when the field is absent.
                    val message = JSONObject(answer).optString("message")
                    runOnUiThread {
                        Toast.makeText(this@ShopDetailActivity, message, Toast.LENGTH_SHORT).show()
                        stopProgress()
                        finish()
                    }
                }
            }
        })
    }

    /**
     * 点菜
     */
    fun requestOrder(menuDishId: Int, addNum: Int) {
        // Sends a single change of +1 or -1 for one dish under the order's cacheKey. The reply and
        // any failure are only logged, so local counts are never rolled back.
        NetWorkRequest.RequestOrderDish(
            originalData.result.cacheKey,
            menuDishId,
            addNum,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LOG.e("RequestOrderDish onFailure")
                }

                override fun onResponse(call: Call, response: Response) {
                    LOG.e("RequestOrderDish answer:${response.body?.string()}")
                }
            }
        )
    }

    /**
     * 获取收费规则
     */
    fun requestChargeRule() {
        NetWorkRequest.RequestChargeRule(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LOG.e("RequestChargeRule onFailure")
                }

                override fun onResponse(call: Call, response: Response) {
                    // Written from the OkHttp thread into a shared static-style holder; nothing in
                    // this screen reads it back.
                    AppInlet.chargeRuleData = Gson().fromJson(response.body?.string(), ChargeRuleData::class.java)
                }
            }
        )
    }
}
