/*
 * Shows a shop's menu so dishes can be added to an existing table order: a vertical column of
 * category tabs sits beside a scrolling dish list, with a bottom bar showing the count and the
 * total. On create it requests the table's dish data and the charge rules. The dish response is
 * turned into testData in the request callback and handed to mHandler, which builds the tabs and
 * the adapter. Plus and minus taps change a dish's addNum, sync addedList through handleAddedList
 * and refresh the bottom bar; while isTakeWay is false, each change is also reported to the
 * server. The search and order detail screens receive addedList as JSON and return an updated
 * list, which onActivityResult copies back into the menu.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Context
import android.content.Intent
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

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.bean.ChargeRuleData
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.MenuData
import com.belnevan.ihk.ihkbusiness.bean.ShopDetailBean
import com.belnevan.ihk.ihkbusiness.bean.ShopMenuData
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.DataTypeChange
import com.belnevan.ihk.ihkbusiness.util.LinearLayoutManagerWithScrollTop
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.view.AddingAnimationView
import com.belnevan.ihk.ihkbusiness.view.CircleImageView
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

import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.adapter.TabAdapter
import q.rorbin.verticaltablayout.widget.ITabView
import q.rorbin.verticaltablayout.widget.TabView

/**
 * Acts as its own click listener for the search box and shenqimiwu, and as the bottom bar's
 * listener; onClick only reacts to the search layout.
 */
class ShopDetailExtraActivity : BaseActivity(),View.OnClickListener,ShopDetailBottom.onBottomClickListener {

    /**
     * Menu model built from originalData. tabList holds the section titles, tabBreak the adapter
     * position where each section starts (tabBreak[i] belongs to tabList[i]), and menuData the
     * dish rows. It is assigned only after a successful response, so nothing may read it before
     * message 0 is handled.
     */
    private lateinit var testData:ShopMenuData
    private lateinit var mShopDetailBottom:ShopDetailBottom
    private lateinit var shop_detail_verticalTabLyaout:VerticalTabLayout
    private lateinit var shop_detail_recycler_dish: RecyclerView
    private lateinit var mAddingAnimationView:AddingAnimationView
    private lateinit var shenqimiwu:RelativeLayout
    private lateinit var shop_detail_search_layout:RelativeLayout
    private lateinit var linearLayoutManager:LinearLayoutManager
    private lateinit var menuLinearLayoutManager: LinearLayoutManagerWithScrollTop
    /**
     * Height given to the tab column, set once in onCreate.
     */
    private var layoutMenuHeigh:Int = 0
    /**
     * Last scroll state reported by the dish list; 0 is RecyclerView.SCROLL_STATE_IDLE.
     */
    private var state_menuList = 0
    private var slide_menu_userName: TextView? = null
    private var slide_menu_log_info: TextView? = null
    private var slide_menu_headImage: CircleImageView? = null
    /**
     * Raw response for the table. Its result.cacheKey identifies the server-side order; it is sent
     * with each quantity change and forwarded to the search and order screens.
     */
    lateinit var originalData:ShopDetailBean
    private lateinit var mHandler: Handler
    private lateinit var dishAdapter: DishAdapter
    /**
     * Position of the tab currently drawn as selected, so its background can be reset when another
     * tab is picked.
     */
    private var tabSelected = 0
    /**
     * True while a tab tap has started a scroll from an idle list; it suppresses the list-to-tab
     * sync until the list is idle again.
     */
    private var isClickedTabFirst = false
    /**
     * Taken from the launching intent (default 1) and forwarded to the order detail screen.
     */
    private var orderPeople = 1
    /**
     * People count returned by a child screen; it starts at 1 and is sent on the next order detail
     * launch.
     */
    private var savedPeopleNum:Int = 1
    /**
     * Dishes with a non-zero count, one entry per dish id; source of the bottom bar totals and of
     * the JSON passed to other screens.
     */
    private lateinit var addedList: MutableList<MenuData>
    /**
     * Set to false in onCreate. While false, quantity changes go through requestOrder and cacheKey
     * is passed to child screens.
     */
    private var isTakeWay: Boolean = false

    override fun initLayoutId(): Int {
        return R.layout.activity_shopdetail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Light status bar icons, with content laid out under the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN


        mShopDetailBottom = findViewById(R.id.mShopDetailBottomBar)
        shop_detail_verticalTabLyaout = findViewById(R.id.shop_detail_verticalTabLyaout)
        shop_detail_recycler_dish = findViewById(R.id.shop_detail_recycler_dish)
        mAddingAnimationView = findViewById(R.id.mAddingAnimationView)
        shenqimiwu = findViewById(R.id.shenqimiwu)
        shop_detail_search_layout = findViewById(R.id.shop_detail_search_layout)

        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        menuLinearLayoutManager = LinearLayoutManagerWithScrollTop(this)
        shop_detail_recycler_dish.layoutManager = menuLinearLayoutManager

        orderPeople = intent.getIntExtra("orderPeople",1)

        var layoutTitleHeight: Int = resources.getDimension(R.dimen.dp_70).toInt()
        // The tab column fills the screen below the title area. For example, a 2000 px screen with
        // 210 px for dp_70 and a 120 px navigation bar gives 1670 px.
        layoutMenuHeigh = PhoneUtil.getHeight(this) -
                layoutTitleHeight -
                PhoneUtil.getNavigationBarHeight(this)
        var layoutParams: RelativeLayout.LayoutParams = shop_detail_verticalTabLyaout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = layoutMenuHeigh
        shop_detail_verticalTabLyaout.layoutParams = layoutParams

        LOG.E("layoutMenuHeigh："+layoutMenuHeigh)


        mShopDetailBottom.setOnBottomClickListener(this)
        shenqimiwu.setOnClickListener(this)
        shop_detail_search_layout.setOnClickListener(this)

        // Request callbacks post to this handler, which was created on the onCreate thread, so the
        // tab menu and adapter are built there. Both read testData, so message 0 must follow its
        // assignment.
        mHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    0 -> {
                        dishAdapter = DishAdapter(this@ShopDetailExtraActivity)
                        initTabMenu()
                        shop_detail_recycler_dish.adapter = dishAdapter
                        stopProgress()
                    }
                }
            }
        }

        // addedList must exist before any response arrives, because the adapter's click handlers
        // and handleBottom use it.
        addedList = ArrayList()
        isTakeWay = false
        // Both requests report through callbacks; only the dish request drives the UI.
        requestStart()
        requestChargeRule()

    }


    /**
     * Called once from message 0 after testData is set. Tab taps scroll the list to the start of
     * that section, and list scrolling selects the tab whose section start has just scrolled out
     * of view.
     */
    private fun initTabMenu() {
        shop_detail_verticalTabLyaout.setTabAdapter(object : TabAdapter {
            override fun getIcon(position: Int): ITabView.TabIcon? {
                return null
            }

            override fun getCount(): Int {
                return testData.tabList.size
            }

            override fun getBadge(position: Int): ITabView.TabBadge? {
                return null
            }

            // The selected tab uses the test drawable and the others the fff8f8f8 color.
            override fun getBackground(position: Int): Int {
                if (shop_detail_verticalTabLyaout.selectedTabPosition == position) {//设置背景color
                    return R.drawable.test
                }
                return R.color.fff8f8f8
            }

            override fun getTitle(position: Int): ITabView.TabTitle {
                return ITabView.TabTitle.Builder()
                    .setContent(testData.tabList[position])
                    .setTextColor(
                        resources.getColor(R.color.color_ee1c22),
                        resources.getColor(R.color.color_777777)
                    )
                    .setTextSize(14)
                    .build()
            }
        })

        shop_detail_verticalTabLyaout.addOnTabSelectedListener(object :VerticalTabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabView?, position: Int) {

            }

            override fun onTabSelected(tab: TabView?, position: Int) {
                // A tap while the list is idle marks the scroll that follows as tab-driven.
                isClickedTabFirst = state_menuList == 0
                // Reset the previously selected tab before recording the new one.
                shop_detail_verticalTabLyaout.getTabAt(tabSelected)
                    .setBackground(R.color.fff8f8f8)
                tabSelected = position
                tab?.setBackgroundDrawable(resources.getDrawable(R.drawable.test))

                // Scroll only when the list was idle, so a tab selected while the list is moving
                // does not start another scroll. Example: with tabBreak [0, 5, 9], tapping tab 1
                // scrolls to position 5.
                if(state_menuList == 0){
                    shop_detail_recycler_dish.smoothScrollToPosition(testData.tabBreak[position]as Int)
                }


            }

        })

        // Syncs the tab to the list by checking the position one above the first fully visible
        // item against tabBreak. With tabBreak [0, 5, 9] and item 6 first fully visible, position
        // 5 matches and tab 1 is selected; other positions leave the tab unchanged.
        shop_detail_recycler_dish.setOnScrollChangeListener { view, i, i2, i3, i4 ->
            if(!isClickedTabFirst){
                var itemIndex: Int = menuLinearLayoutManager.findFirstCompletelyVisibleItemPosition() -1
                if(testData.tabBreak.contains(itemIndex)){
                    var itemIndex: Int = testData.tabBreak.indexOf(itemIndex)
                    LOG.E("itemIndex："+itemIndex)
                    shop_detail_verticalTabLyaout.setTabSelected(itemIndex,true)
                }
            }
        }


        // Tracks the scroll state for the two listeners above and ends tab-driven mode once
        // scrolling settles.
        shop_detail_recycler_dish.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LOG.E("newState："+newState)
                if(newState ==RecyclerView.SCROLL_STATE_IDLE ){//闲置
                    isClickedTabFirst = false
                }
                state_menuList = newState
            }
        })


    }




    /**
     * Opens the dish search screen with the full menu, the takeaway flag and the current addedList
     * as JSON. Its result returns through onActivityResult with request code 0, the same code the
     * order detail screen uses.
     */
    override fun onClick(v: View?) {// searhview
        when(v?.id) {

            R.id.shop_detail_search_layout -> {
                var intent =Intent(this,DishSearchActivity::class.java)
                var gson =Gson()
                intent.putExtra("data",gson.toJson(testData))
                intent.putExtra("takeway",isTakeWay)
                gson =Gson()
                intent.putExtra("addlist",gson.toJson(addedList))
                if(!isTakeWay)
                    intent.putExtra("cacheKey",originalData.result.cacheKey)

                startActivityForResult(intent,0)
            }

        }

    }


    /**
     * Rows map one to one onto testData.menuData; a row whose position is in tabBreak also shows
     * its section header.
     */
    inner class DishAdapter(context: Context) : RecyclerView.Adapter<DishAdapter.MyHolder>() {

        var inflater: LayoutInflater? = LayoutInflater.from(context)
        var context: Context? = context

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val view = inflater!!.inflate(R.layout.item_shopdetail_dish, parent, false)
            return MyHolder(view)
        }

        override fun getItemCount(): Int {
            return testData.menuData!!.size
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            // The index in tabBreak is the tab index, so the header title is the matching tabList
            // entry.
            if(testData.tabBreak.contains(position)){
                holder.shop_detail_dish_tag.visibility = View.VISIBLE
                holder.shop_detail_dish_tag_title.text = testData.tabList[testData.tabBreak.indexOf(position)]
            }else{
                holder.shop_detail_dish_tag.visibility = View.GONE
            }

            // num is a copy captured by both click listeners below. Each tap changes it and writes
            // it back to the MenuData, and the next bind reads it fresh from the model.
            var num = testData.menuData!![position].addNum;
            var menuData = testData.menuData

            // The count and the minus button are shown only for a positive count.
            if (num > 0) {
                holder.shop_detail_dish_num.visibility = View.VISIBLE
                holder.shop_detail_dish_minus.visibility = View.VISIBLE
            }else{
                holder.shop_detail_dish_num.visibility = View.GONE
                holder.shop_detail_dish_minus.visibility = View.GONE
            }

            holder.shop_detail_dish_num.text = num.toString()

            holder.shop_detail_dish_add.setOnClickListener{

                // The button's window position is the start point of the add animation.
                var  location = IntArray(2)
                holder.shop_detail_dish_add.getLocationInWindow(location) //获取在窗体中坐标

                LOG.E("点击--添加按钮，位置: "+location[0]+","+location[1])
                mAddingAnimationView.startAdding(location[0],location[1])
                num += 1
                holder.shop_detail_dish_num.text = num.toString()
                menuData!![position].addNum=num
                if (num > 0) {
                    holder.shop_detail_dish_num.visibility = View.VISIBLE
                    holder.shop_detail_dish_minus.visibility = View.VISIBLE
                }else{
                    holder.shop_detail_dish_num.visibility = View.GONE
                    holder.shop_detail_dish_minus.visibility = View.GONE
                }
                handleAddedList(menuData!![position],1)
                // A recommended dish can appear under more than one section with the same id, so
                // the new count is written to every row with that id and each row is redrawn.
                if(menuData[position].isRecommend == 1){
                    var id: Int = menuData[position].id
                    for(idx in 0..menuData.size-1){
                        if(menuData[idx].id == id){
                            menuData[idx].addNum = num
                            notifyItemChanged(idx)
                        }
                    }

                }
                if(!isTakeWay)
                    // Reports a +1 change for this dish to the server order.
                    requestOrder(menuData!![position].id,1)
            }

            holder.shop_detail_dish_minus.let {
                it.setOnClickListener {
                    num -= 1
                    holder.shop_detail_dish_num.text = num.toString()
                    menuData!![position].addNum=num
                    if (num > 0) {
                        holder.shop_detail_dish_num.visibility = View.VISIBLE
                        holder.shop_detail_dish_minus.visibility = View.VISIBLE
                    }else{
                        holder.shop_detail_dish_num.visibility = View.GONE
                        holder.shop_detail_dish_minus.visibility = View.GONE
                    }
                    handleAddedList(menuData!![position],-1)
                    if(menuData[position].isRecommend == 1){
                        var id: Int = menuData[position].id
                        for(idx in 0..menuData.size-1){
                            if(menuData[idx].id == id){
                                menuData[idx].addNum = num
                                notifyItemChanged(idx)
                            }
                        }

                    }

                    if(!isTakeWay)
                    // Reports a -1 change for this dish.
                    requestOrder(menuData!![position].id,-1)
                }
            }

            // Text and image are set on every bind, because holders are reused across rows.
            holder.shop_detail_dish_price.text = "￥ " + menuData!![position].price
            holder.shop_detail_dish_name.text = menuData!![position].title
            holder.shop_detail_dish_subtitle.text = menuData!![position].subTitle
            holder.shop_detail_dish_img.load(menuData!![position].img)
        }

        inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var shop_detail_dish_tag:LinearLayout
            var shop_detail_dish_tag_title:TextView
            var shop_detail_dish_add: ImageView
            var shop_detail_dish_minus: ImageView
            var shop_detail_dish_num: TextView
            var shop_detail_dish_name: TextView
            var shop_detail_dish_subtitle: TextView
            var shop_detail_dish_price: TextView
            var shop_detail_dish_img: ImageView
            init {

                shop_detail_dish_tag = itemView.findViewById(R.id.shop_detail_dish_tag)
                shop_detail_dish_tag_title = itemView.findViewById(R.id.shop_detail_dish_tag_title)
                shop_detail_dish_add = itemView.findViewById(R.id.shop_detail_dish_add)
                shop_detail_dish_minus = itemView.findViewById(R.id.shop_detail_dish_minus)
                shop_detail_dish_num = itemView.findViewById(R.id.shop_detail_dish_num)
                shop_detail_dish_name = itemView.findViewById(R.id.shop_detail_dish_name)
                shop_detail_dish_subtitle = itemView.findViewById(R.id.shop_detail_dish_subtitle)
                shop_detail_dish_price = itemView.findViewById(R.id.shop_detail_dish_price)
                shop_detail_dish_img = itemView.findViewById(R.id.shop_detail_dish_img)

            }
        }

    }

        /**
         * Empty title for the base activity.
         */
        override fun setTitle(): String {
        return ""
    }

    /**
     * Both bottom actions open the order detail screen, and only when the bar holds at least one
     * dish. The table id is read from this activity's intent before the local intent variable
     * shadows it.
     */
    override fun onBottomClick(index: Int) {
        when(index) {
            0,1 -> {
                if(mShopDetailBottom.getAddNum()>0){
                    var tableId = intent.getIntExtra("tableId",-1)
                    var intent = Intent(this,OrderDetailView::class.java)
                    var gson = Gson()
                    intent.putExtra("data",gson.toJson(addedList))
                    intent.putExtra("peopleNum",savedPeopleNum)
                    // Order extras are added only for a dine-in order, and the screen is told it
                    // is adding to an existing one.
                    if(!isTakeWay){
                        intent.putExtra("cacheKey",originalData.result.cacheKey)
                        intent.putExtra("tableId",tableId)
                        intent.putExtra("isTakeWay",false)
                        intent.putExtra("isExtra",true)
                        intent.putExtra("orderPeople",orderPeople)
                    }
                    LOG.E("json:" + gson.toJson(addedList))
                    startActivityForResult(intent,0)

                }
            }
        }
    }

    /**
     * Sets the locale in the resource configuration and recreates the activity so layouts and
     * strings reload in the new language.
     */
    fun changeAppLanguage(language:String,country:String) { // 切换app语言
          val locale = Locale( language,  country)

          val res = this.resources
          val dm = res.displayMetrics
          val configuration = res.configuration
          configuration.locale = locale
          res.updateConfiguration(configuration,dm)
         recreate()
    }

    /**
     * Keeps addedList in step with a dish whose addNum was just changed; num only gives the
     * direction. On add, a listed entry takes the dish's count, while an unlisted dish has addNum
     * set to 1 and is appended. On remove, a listed entry is dropped when its count reaches 0 and
     * updated otherwise; an unlisted dish is ignored. Every path ends in handleBottom.
     */
    fun handleAddedList(targetItem:MenuData,num:Int){
        if(num>0){//+
            for (index in 0..addedList.size-1){
                if(addedList[index].id == targetItem.id){
                    addedList[index].addNum = targetItem.addNum
                    handleBottom()
                    return
                }
            }
            // Example: the first tap on dish 7 appends it with count 1; a second tap finds it and
            // copies count 2.
            targetItem!!.addNum=1
            addedList.add(targetItem)
        }else{//-
            for (index in 0..addedList.size-1){
                if(addedList[index].id == targetItem.id){
                    // Example: dish 7 at count 1 gets a minus tap, addNum becomes 0, and the entry
                    // is removed.
                    if(targetItem.addNum == 0){
                        addedList.removeAt(index)
                    }else{
                        addedList[index].addNum = targetItem.addNum
                    }
                    handleBottom()
                    return
                }
            }
        }
        handleBottom()
    }



    /**
     * Totals are recomputed from addedList on every change, through CalcUtils. For example, 2 ×
     * 12.5 plus 1 × 8.0 gives a total of 33.0 and a count of 3.
     */
    fun handleBottom(){
        var addNum = 0
        var totalMoney:Double = 0.0
        for(item in addedList){
            addNum+=item.addNum
            totalMoney =  CalcUtils.add(totalMoney,CalcUtils.multiply(item.price,item.addNum.toDouble()))
        }
        mShopDetailBottom.setAddNum(addNum,0.0,totalMoney)
    }

    /**
     * Handles both child screens, which use request code 0. Result code 200 means the order went
     * through, so it is passed up and this screen closes. Otherwise the returned JSON list
     * replaces addedList and the menu counts are rebuilt from it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 0 ){
            if(resultCode == 200){
                setResult(200)
                finish()
                return
            }
            if(data == null)
                return
            var newData = data.getStringExtra("data")
            LOG.E("newData :"+newData)
            // The people count chosen on the child screen is kept for the next order detail
            // launch.
            savedPeopleNum=data.getIntExtra("peopleNum",1)
            LOG.E("new pepole num :"+savedPeopleNum)
            val resultType = object : TypeToken<MenuData>() {}.type
            val jsonArray = JSONArray(newData)

            addedList.clear()
            // An empty list clears every dish count.
            if(jsonArray.length() == 0){
                for(item in testData!!.menuData!!){
                        item.addNum =0
                }
            }else{
                for (index in 0..jsonArray.length()-1) {
                    var entity: MenuData = Gson().fromJson(jsonArray.get(index).toString(), resultType)
                    addedList.add(entity)
                }

                // Counts are zeroed first so dishes missing from the returned list drop to 0; then
                // each returned entry's count is copied onto every row with its id. Example:
                // returned [{id 3, addNum 2}] leaves rows with id 3 at 2 and all others at 0.
                for(item in testData!!.menuData!!){
                    item.addNum =0
                }

                for(index in 0..addedList.size-1){
                    var menuItemNew = addedList[index]
                    for(idx in 0..testData!!.menuData!!.size-1){
                        if(testData!!.menuData!![idx].id == menuItemNew.id){
                            testData!!.menuData!![idx].addNum = menuItemNew.addNum
                        }
                    }
                }

            }
            // Redraw all rows and recompute the bottom bar from the new addedList.
            dishAdapter.notifyDataSetChanged()
            handleBottom()
        }
    }

    /**
     * Loads the table's dishes for the extra order; tableId and seatNo come from the launching
     * intent, and with no tableId no request is made. Success builds testData and sends message 0.
     * Failure or a non-200 code stops the progress indicator and shows a toast through mHandler.
     */
    fun requestStart() {

        startProgress()

        var tableId = intent.getIntExtra("tableId",-1)
        var seatNo = intent.getStringExtra("seatNo")

        if(tableId==-1)
            return

        NetWorkRequest.RequestExtraDish( tableId, seatNo,object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOG.e("RequestStartOrder onFailure")
                mHandler.post {
                    stopProgress()
                    Toast.makeText(this@ShopDetailExtraActivity, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val answer = response.body?.string()
                LOG.e("加单页面answer:"+answer)
                // Parsed in the callback; testData is then converted from it.
                originalData = Gson().fromJson(answer, object : TypeToken<ShopDetailBean>() {}.type)
                if(originalData.code == 200){
                    testData = DataTypeChange().ShopDetailBean2ShopMenuData(originalData)
                    mHandler.sendEmptyMessage(0)

                }else{
                    mHandler.post {
                        stopProgress()
                        Toast.makeText(this@ShopDetailExtraActivity, originalData.message, Toast.LENGTH_SHORT).show()
                    }
                }

            }
        })
    }

    /**
     * Sends one quantity step (+1 or -1) for a product to the order named by cacheKey. The reply
     * is only logged and does not change local state.
     */
    fun requestOrder(productId:Int,num:Int) { //修改商品数量
        NetWorkRequest.RequestOrderDish(
            originalData.result.cacheKey,
            productId,
            num,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LOG.e("RequestOrderDish onFailure")
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    LOG.e("RequestOrderDish answer:" + response.body?.string())
                }
            }
        )
    }

    /**
     * Fetches the charge rules and stores them in AppInlet.chargeRuleData for use elsewhere;
     * failures are only logged.
     */
    fun requestChargeRule() { //计费规则
        NetWorkRequest.RequestChargeRule(
          object : Callback {
              override fun onFailure(call: Call, e: IOException) {
                  LOG.e("RequestChargeRule onFailure")
              }

              @Throws(IOException::class)
              override fun onResponse(call: Call, response: Response) {
                  AppInlet.chargeRuleData = Gson().fromJson(response.body?.string(), ChargeRuleData::class.java)
              }
          }
        )
    }
}
