/*
 * Shows a table's orders on a landscape, full-screen page and lets staff adjust an unconfirmed
 * order before confirming or billing it. Each onResume asks NetWorkRequest for the table's orders.
 * A handler message with what 0 then decides whether the seat picker is usable and calls initPage,
 * which rebuilds the page for orderData.result[currentOrder]. In that entry, detailList[0] is the
 * current list and any later detailList items feed HistoryAdapter. Count changes write straight
 * into the goods objects in orderData, are noted in dishChangedMap and are priced by initAllPay
 * from AppInlet.chargeRuleData; the type extra picks the change-table flow (1) or the billing
 * flow.
 */
package com.belnevan.ihk.ihkbusiness.activity.oder.ordermanage

import android.content.pm.ActivityInfo
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.gson.Gson
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.activity.ChangeTableActivity
import com.belnevan.ihk.ihkbusiness.activity.OrderDetailActivity
import com.belnevan.ihk.ihkbusiness.activity.OrderEditActivity
import com.belnevan.ihk.ihkbusiness.activity.ShopDetailExtraActivity
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.base.WrappBaseActivity
import com.belnevan.ihk.ihkbusiness.bean.OrderforTableBean
import com.belnevan.ihk.ihkbusiness.bean.OrderforTableBeanGoods
import com.belnevan.ihk.ihkbusiness.databinding.ActivityOrdermanagerBinding
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.printer.MyPrinter
import com.belnevan.ihk.ihkbusiness.view.DialogTips
import com.belnevan.ihk.ihkbusiness.view.DialogTips2
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.view.OrderManagerShowItemView
import java.math.RoundingMode

/**
 * setOrientation forces landscape through requestedOrientation, which is what the suppressed
 * SourceLockedOrientationActivity lint check reports.
 */
@SuppressLint("SourceLockedOrientationActivity")
class OrderManagerActivity : WrappBaseActivity<ActivityOrdermanagerBinding>(), View.OnClickListener{


    /**
     * Views are looked up with findViewById in onCreate; they are lateinit, so nothing may touch
     * them before onCreate has assigned them.
     */
    private lateinit var ShowItem_WaterNo: OrderManagerShowItemView
    private lateinit var ShowItem_subTableNo: OrderManagerShowItemView
    private lateinit var ShowItem_TableNo: OrderManagerShowItemView
    private lateinit var ShowItem_memo: OrderManagerShowItemView
    private lateinit var ShowItem_fee: OrderManagerShowItemView
    private lateinit var ShowItem_allMoney: OrderManagerShowItemView
    private lateinit var ShowItem_people: OrderManagerShowItemView
    private lateinit var seat_no_img: ImageView
    private lateinit var btn_padBill: TextView
    /**
     * Overlay shown together with popup_tableno; a click on it closes the seat popup (see
     * onClick).
     */
    private lateinit var shenqimiwu : RelativeLayout
    private lateinit var btn_extraDish : TextView
    private lateinit var OrderManager_RedPoint : RelativeLayout
    private lateinit var seat_no : TextView
    private lateinit var btn_showpopup_tableorder : LinearLayout
    private lateinit var popup_tableno : RecyclerView
    private lateinit var layout_ordermanager_list : LinearLayout
    private lateinit var layout_ordermanager_history : LinearLayout
    private lateinit var ordermanager_historyList : RecyclerView
    private lateinit var layout_history_btn : RelativeLayout
    private lateinit var ShowItem_AllFee : OrderManagerShowItemView
    private lateinit var ShowItem_AllMoney : OrderManagerShowItemView
    private lateinit var ShowItem_AllFinalMoney : TextView
    private lateinit var ShowItem_AllDiscount : OrderManagerShowItemView
    private lateinit var OrderManager_div : RelativeLayout
    private lateinit var EditOrder_Tv : TextView

    private lateinit var popupAdapter: PopupAdapter
    /**
     * Index into orderData.result for the seat being shown. Every render reads
     * orderData.result[currentOrder], so it must stay below result.size; only a popup row click
     * changes it.
     */
    var currentOrder = 0
    /**
     * People count from the selector row, passed to initAllPay, where under canteenType 0 it
     * multiplies the per-person charge.
     */
    var currentOrderPeople = 0
    /**
     * Goods whose count was changed on screen, keyed by goodsId so repeated edits of one dish keep
     * a single entry; the values are the same objects held inside orderData.
     */
    lateinit var dishChangedMap: MutableMap<Int,OrderforTableBeanGoods>
    /**
     * Must be assigned before a what-0 message reaches mHandler and before any click handler runs,
     * since all of them index into it.
     */
    lateinit var orderData: OrderforTableBean
    lateinit var orderData_Final : OrderforTableBean
    var orderDataString = ""

    lateinit var mPrinter: MyPrinter


    private var showingPopup = false
    private var showingHistory = false
    /**
     * Service fee for the current order: initPage sets it to detailList[0].serviceAmount, and
     * initAllPay replaces it with the fee derived from the charge rule.
     */
    var feeSubmit = 0.0
    /**
     * Running total of price × count for rows removed with the delete button. initViews and
     * initPage subtract it from the totals, and only picking another seat in the popup resets it
     * to 0.
     */
    private var deleteDishMoney = 0.0

    /**
     * Read from the "type" extra: 1 selects the change-table flow, any other value the billing
     * flow.
     */
    private var type = 0
    lateinit var mHandler: Handler


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()





        ShowItem_WaterNo = findViewById(R.id.ShowItem_WaterNo)
        ShowItem_subTableNo = findViewById(R.id.ShowItem_subTableNo)
        ShowItem_TableNo = findViewById(R.id.ShowItem_TableNo)
        ShowItem_memo = findViewById(R.id.ShowItem_memo)
        ShowItem_fee = findViewById(R.id.ShowItem_fee)
        ShowItem_allMoney = findViewById(R.id.ShowItem_allMoney)
        ShowItem_people = findViewById(R.id.ShowItem_people)
        ShowItem_AllFee = findViewById(R.id.ShowItem_AllFee)
        ShowItem_AllMoney = findViewById(R.id.ShowItem_AllMoney)
        ShowItem_AllDiscount = findViewById(R.id.ShowItem_AllDiscount)

        seat_no_img = findViewById(R.id.seat_no_img)
        shenqimiwu = findViewById(R.id.shenqimiwu)
        btn_padBill = findViewById(R.id.btn_padBill)
        btn_extraDish = findViewById(R.id.btn_extraDish)
        OrderManager_RedPoint = findViewById(R.id.OrderManager_RedPoint)
        seat_no = findViewById(R.id.seat_no)
        btn_showpopup_tableorder = findViewById(R.id.btn_showpopup_tableorder)
        popup_tableno = findViewById(R.id.popup_tableno)
        layout_ordermanager_list = findViewById(R.id.layout_ordermanager_list)
        layout_ordermanager_history = findViewById(R.id.layout_ordermanager_history)
        ordermanager_historyList = findViewById(R.id.ordermanager_historyList)
        layout_history_btn = findViewById(R.id.layout_history_btn)
        ShowItem_AllFinalMoney = findViewById(R.id.ShowItem_AllFinalMoney)
        OrderManager_div = findViewById(R.id.OrderManager_div)
        EditOrder_Tv = findViewById(R.id.EditOrder_Tv)


        // Listeners are wired once here; mHandler later detaches or reattaches the seat button's
        // listener depending on how many orders the table has.
        btn_showpopup_tableorder.setOnClickListener(this)
        shenqimiwu.setOnClickListener(this)
        btn_extraDish.setOnClickListener(this)
        layout_history_btn.setOnClickListener(this)
        EditOrder_Tv.setOnClickListener(this)
        ordermanager_historyList.layoutManager = LinearLayoutManager(this)

        popup_tableno.layoutManager = LinearLayoutManager(this)
        popupAdapter = PopupAdapter()
        popup_tableno.adapter = popupAdapter
        dishChangedMap = mutableMapOf()
        mPrinter = MyPrinter(this)

        // Calling toString on a null String? yields the text "null", so a missing extra leaves
        // these fields as "null" rather than empty.
        zoneName = (intent.getStringExtra("zoneName") as String?).toString()
        tableName = (intent.getStringExtra("tableName") as String?).toString()


        type = intent.getIntExtra("type", 0)
        // In change-table mode the add-dish button is hidden, and the main button opens
        // ChangeTableActivity with the order id passed through AppInlet.changeTable_orderId rather
        // than the intent. initPage replaces this listener whenever the shown order has
        // orderStatus 0.
        if (type == 1) {
            btn_extraDish.visibility = View.GONE
            btn_padBill.text = resources.getString(R.string.genghuanzhuowei)
            setMyTitle(resources.getString(R.string.genghuanzhuowei))
            btn_padBill.setOnClickListener {
                AppInlet.changeTable_orderId = orderData.result[currentOrder].id
                val intent = Intent(
                    this@OrderManagerActivity,
                    ChangeTableActivity::class.java
                )
                startActivityForResult(intent, 100)
            }
        } else {
            // Default billing listener; for type 0, initPage replaces it on every render with
            // either the confirm dialog (orderStatus 0) or the permission-checked billing action.
            btn_padBill.setOnClickListener {
                val intent = Intent(
                    this@OrderManagerActivity,
                    OrderDetailActivity::class.java
                )
                intent.putExtra("orderId", orderData.result[currentOrder].id)
                intent.putExtra("takeMealNo", "test")
                intent.putExtra("orderNo", orderData.result[currentOrder].orderNo)
                intent.putExtra("orderTime", orderData.result[currentOrder].orderTime)
                startActivityForResult(intent, 100)
            }
        }
        // myLooper() returns the main looper here because onCreate runs on the main thread. Only
        // what 0 is handled: it redraws from orderData, which must already be set when that
        // message arrives.
        mHandler = object: Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                if (msg.what == 0){

                    // With a single order there is nothing to switch to, so the arrow is hidden
                    // and the seat button stops reacting; with two or more it is shown and the
                    // listener is reattached.
                    if (orderData.result.size > 1){
                        seat_no_img.visibility = View.VISIBLE
                        btn_showpopup_tableorder.setOnClickListener(this@OrderManagerActivity)
                    } else{
                        seat_no_img.visibility = View.GONE
                        btn_showpopup_tableorder.setOnClickListener(null)
                    }
                    initPage()
                }

            }
        }
        // initAllPay later reads AppInlet.chargeRuleData; startProgress is paired with the
        // stopProgress call at the end of initPage.
        requestChargeRule()
        startProgress()
        binding.widgetTopNavigation.setBackgroundColor(ColorUtils.getColor(R.color.ffee1c22))

    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and again whenever a child screen closes, so the orders are fetched
        // anew each time this screen returns to the front.
        RequestData()
    }

    /**
     * 初始化界面
     */
    @SuppressLint("SetTextI18n")
    private fun setOrientation() {
        // Locks landscape and hides the status and navigation bars; with SYSTEM_UI_FLAG_IMMERSIVE
        // they stay hidden until the user swipes in from an edge.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        val decorView: View = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.systemUiVisibility = option;
    }

    /**
     * Fills the binding-based summary views from detailList[0] of the current order. The total
     * shown is totalAmount + serviceAmount − deleteDishMoney, e.g. 50.0 + 5.0 − 12.0 = 43.0. The
     * complete button opens ChangeTableActivity for type 1 or OrderDetailActivity otherwise, both
     * under request 100, so onActivityResult can close this screen on result 200.
     */
    fun initViews() {
        intent.getStringExtra("tableName")?.let {
            binding.itemTableName.setBarEnd(it)
        }
        // Falls back to a fixed string resource when the key_use_Way extra is absent.
        binding.itemUseWay.setBarEnd(
            intent.getStringExtra("key_use_Way") ?: getString(R.string.tangshi)
        )
        binding.tvMealsNum.text = orderData.result[currentOrder].personCount.toString()
        binding.ivMinus.setOnClickListener { operateMealNum(binding.tvMealsNum.text.toString(), -1) }
        binding.ivPlus.setOnClickListener { operateMealNum(binding.tvMealsNum.text.toString(), 1) }
        // Precondition: detailList has at least one entry, since index 0 is read here and
        // throughout rendering.
        binding.tvRemarks.text = orderData.result[currentOrder].detailList[0].remark
        val totalCost = CalcUtils.add(orderData.result[currentOrder].detailList[0].totalAmount, orderData.result[currentOrder].detailList[0].serviceAmount)
        val final = CalcUtils.sub(totalCost, deleteDishMoney)
        binding.tvTotalCost.text = CalcUtils.double2String(final)
        binding.ShowItemFee.setBarEnd(orderData.result[currentOrder].detailList[0].serviceAmount.toString())

        binding.ShowItemFee.visibility = View.VISIBLE
        binding.ShowItemAllMoney.visibility = View.VISIBLE

        if (type == 1){
            binding.tvComplete.text = getString(R.string.huanzhuo)
            binding.tvComplete.setOnClickListener {
                AppInlet.changeTable_orderId = orderData.result[currentOrder].id
                val intent = Intent(
                    this@OrderManagerActivity,
                    ChangeTableActivity::class.java
                )
                startActivityForResult(intent, 100)
            }
            // The stepper is disabled in both modes; for unconfirmed orders the people count is
            // edited in the selector row that initPage adds instead.
            binding.ivPlus.isEnabled = false
            binding.ivMinus.isEnabled = false
        }
        else{
            binding.tvComplete.text = getString(R.string.maidan)
            binding.tvComplete.setOnClickListener {
            val intent = Intent(
                this@OrderManagerActivity,
                OrderDetailActivity::class.java
            )
            intent.putExtra("orderId", orderData.result[currentOrder].id)
            intent.putExtra("takeMealNo", "test")
            intent.putExtra("orderNo", orderData.result[currentOrder].orderNo)
            intent.putExtra("orderTime", orderData.result[currentOrder].orderTime)
            startActivityForResult(intent, 100)
            }
            binding.ivPlus.isEnabled = false
            binding.ivMinus.isEnabled = false
        }
    }

    /**
     * Adds flag (+1 or −1) to the shown count, e.g. "4" with −1 gives "3"; the input must parse as
     * an Int.
     */
    private fun operateMealNum(input: String, flag: Int) {
        val outputInt = (input.toInt()+flag).toString()
        binding.tvMealsNum.text = outputInt
    }
    /**
     * Assigned in onCreate from the extras; tableName is forwarded to OrderEditActivity.
     */
    var tableName = ""
    var zoneName = ""

    /**
     * Rebuilds the page for the current seat from scratch; it runs after each data load, seat
     * switch and row deletion. An unconfirmed order (orderStatus 0 on detailList[0]) gets editable
     * rows, a people selector and a delete-order header, while any other status gets read-only
     * rows. It then refreshes the summary fields, rewires the main button, recomputes the fee
     * totals and history, and ends the progress indicator.
     */
    fun initPage() {
        initViews()
        ShowItem_WaterNo.setBarEnd(orderData.result[currentOrder].serialNo)
        ShowItem_subTableNo.setBarEnd(orderData.result[currentOrder].seatNo)
        seat_no.text = orderData.result[currentOrder].seatNo
        intent.getStringExtra("tableName")?.let { ShowItem_TableNo.setBarEnd(it) }
        // Cleared first because every call re-adds all rows.
        layout_ordermanager_list.removeAllViews()

        if (orderData.result[currentOrder].detailList[0].orderStatus == 0)
        {
            OrderManager_RedPoint.visibility = View.VISIBLE
            // Each goods row is inserted at index 0, so rows appear in reverse list order;
            // afterwards the header goes above them and the people selector below.
            for ((index,item) in orderData.result[currentOrder].detailList[0].goodsList.withIndex())
            {
                // oldNum belongs to this row and is captured by the three click handlers below,
                // which keep it in step with goodsCount. Rows already at 0 are skipped, which is
                // how deleted dishes vanish on the next rebuild.
                var oldNum = orderData.result[currentOrder].detailList[0].goodsList[index].goodsCount
                if (oldNum == 0)
                    continue
                val view = LayoutInflater.from(this).inflate(R.layout.item_ordermanager_dish,null)
                val item_orderdetail_name = view.findViewById<TextView>(R.id.item_orderdetail_name)
                val item_orderdetail_price = view.findViewById<TextView>(R.id.item_orderdetail_price)
                val item_orderdetail_num = view.findViewById<TextView>(R.id.item_orderdetail_num)
                val mSwipeRevealLayout = view.findViewById<SwipeRevealLayout>(R.id.mSwipeRevealLayout)
                item_orderdetail_name.text = orderData.result[currentOrder].detailList[0].goodsList[index].goodsName

                // Row price is unit price × count, e.g. 12.5 × 2 = 25.0.
                val price = CalcUtils.multiply(orderData.result[currentOrder].detailList[0].goodsList[index].goodsPrice,oldNum.toDouble())
                item_orderdetail_price.text = "￥ ${CalcUtils.double2String(price)}"
                item_orderdetail_num.text = oldNum.toString()
                view.findViewById<ImageView>(R.id.item_orderdetail_add).setOnClickListener{ // 加号
                    val goodsList = orderData.result[currentOrder].detailList[0].goodsList
                    // Writes into the goods object inside orderData, so a later initPage or
                    // initAllPay sees the new count.
                    oldNum++
                    val goods = goodsList[index]
                    goods.goodsCount = oldNum
                    val price = CalcUtils.multiply(goods.goodsPrice,oldNum.toDouble())
                    item_orderdetail_price.text = "￥ ${CalcUtils.double2String(price)}"
                    item_orderdetail_num.text = oldNum.toString()
                    dishChangedMap[goods.goodsId] = goods
                    // Recomputes totals over all detail entries using the people count entered
                    // most recently.
                    initAllPay(currentOrderPeople)
                }
                view.findViewById<ImageView>(R.id.item_orderdetail_minus).setOnClickListener{ // 减号
                    // At count 1 the minus button does not go to 0; it slides the row open to
                    // reveal the delete button, and initAllPay still runs with unchanged counts.
                    if (oldNum == 1)
                        mSwipeRevealLayout.open(true)
                    else{
                        val goodsList = orderData.result[currentOrder].detailList[0].goodsList
                        oldNum--
                        val goods = goodsList[index]
                        goods.goodsCount = oldNum
                        val price = CalcUtils.multiply(goods.goodsPrice,oldNum.toDouble())
                        item_orderdetail_price.text = "￥ ${CalcUtils.double2String(price)}"
                        item_orderdetail_num.text = oldNum.toString()
                        dishChangedMap[goods.goodsId] = goods
                    }
                    initAllPay(currentOrderPeople)
                }
                // Sets the count to 0 and adds the removed value to deleteDishMoney, e.g. 2 × 12.0
                // adds 24.0. The row text set here is short-lived, because initPage rebuilds the
                // list and skips the row now at zero.
                view.findViewById<ImageView>(R.id.item_orderdetail_delete).setOnClickListener{ // 删除
                    val deletedCount = oldNum
                    oldNum = 0
                    val goodsList = orderData.result[currentOrder].detailList[0].goodsList
                    val goods = goodsList[index]
                    goods.goodsCount = oldNum
                    item_orderdetail_price.text = "￥ ${(goods.goodsPrice * oldNum).toString()}"
                    item_orderdetail_num.text = oldNum.toString()
                    dishChangedMap[goods.goodsId] = goods
                    deleteDishMoney+=CalcUtils.multiply(goods.goodsPrice, deletedCount.toDouble())
                    initPage()
                }

                layout_ordermanager_list.addView(view,0)
            }
            // Repeats the outer status test; inside this branch it holds, so the selector row is
            // added and ShowItem_people is hidden.
            if (orderData.result[currentOrder].detailList[0].orderStatus  == 0){
                ShowItem_people.visibility = View.GONE
                val view = LayoutInflater.from(this).inflate(R.layout.layout_order_peopleselect,null)
                val item_orderdetail_name = view.findViewById<TextView>(R.id.item_orderdetail_name)
                item_orderdetail_name.text =
                    resources.getString(R.string.jiucanrenshuxing)
                // Trims characters up to the space character, then colours only the last character
                // of the label red.
                val str = item_orderdetail_name.text.toString().trim { it <= ' ' }
                val style = SpannableStringBuilder(str)
                val redSpan = ForegroundColorSpan(Color.RED)
                style.setSpan(redSpan, str.length - 1, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                item_orderdetail_name.text = style
                val item_order_people_num_et = view.findViewById<EditText>(R.id.item_order_people_num_et)
                item_order_people_num_et.setText(orderData.result[currentOrder].personCount.toString())
                // Seeded from the server count, so initAllPay uses it until the user edits the
                // field.
                currentOrderPeople = orderData.result[currentOrder].personCount
                item_order_people_num_et.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // An empty field counts as 0 people; any other text is parsed as an Int, and
                    // each change recomputes the totals.
                    override fun afterTextChanged(s: Editable?) {
                        val str= s.toString()
                            if ( str!="") {
                                currentOrderPeople = str.toInt()
                                initAllPay(currentOrderPeople)
                            } else {
                                currentOrderPeople = 0
                                initAllPay(currentOrderPeople)
                            }
                    }

                })
                  layout_ordermanager_list.addView(view)

            }else{
                ShowItem_people.visibility = View.VISIBLE
            }

            // Added last at index 0 so it sits above all goods rows; its delete control asks for
            // confirmation through DialogTips2 and DeleteSubOrderListener.
            val viewHeard = LayoutInflater.from(this).inflate(R.layout.item_order_manager_title,null)
            layout_ordermanager_list.addView(viewHeard,0)
            viewHeard.findViewById<TextView>(R.id.OrderManager_deleteSubOrder).setOnClickListener {
                val tipDialog = DialogTips2(this)
                tipDialog.setOnButtonClickListener(DeleteSubOrderListener(this,tipDialog))
                tipDialog.setText(resources.getString(R.string.tishi), resources.getString(R.string.shifoushanchugaidingdan))
                tipDialog.show()
            }
            LOG.e("layout_ordermanager_list.childCount  :" + layout_ordermanager_list.childCount)

        }
        else
        {

            // Read-only rows show the unit price, not price × count, followed by the count and a
            // unit string.
            OrderManager_RedPoint.visibility = View.INVISIBLE
            for((index,item) in orderData.result[currentOrder].detailList[0].goodsList.withIndex()){
                val view = OrderManagerShowItemView(this)
                view.setBarTitle(orderData.result[currentOrder].detailList[0].goodsList[index].goodsName)
                view.setBarEnd("￥ ${CalcUtils.double2String(orderData.result[currentOrder].detailList[0].goodsList[index].goodsPrice)}")
                view.setBarMiddle(orderData.result[currentOrder].detailList[0].goodsList[index].goodsCount.toString() + resources.getString(R.string.fen))
                layout_ordermanager_list.addView(view,0)
            }
        }


        ShowItem_people.setBarEnd(orderData.result[currentOrder].personCount.toString())
        ShowItem_memo.setBarEnd(orderData.result[currentOrder].detailList[0].remark)
        LOG.e("设置了备注：" + orderData.result[currentOrder].detailList[0].remark)
        // Reset from the server value on every render, discarding any fee initAllPay computed
        // earlier.
        feeSubmit = orderData.result[currentOrder].detailList[0].serviceAmount
        ShowItem_fee.setBarEnd("￥ ${CalcUtils.double2String(feeSubmit)}")
        val totalCost = CalcUtils.add(orderData.result[currentOrder].detailList[0].totalAmount, orderData.result[currentOrder].detailList[0].serviceAmount)
        // These two rows are filled and then hidden just below; the visible totals come from
        // initViews and initStateSubmitFee.
        val final = CalcUtils.sub(totalCost, deleteDishMoney)
        ShowItem_allMoney.setBarEnd("￥ ${CalcUtils.double2String(final)}")
        ShowItem_fee.visibility = View.GONE
        ShowItem_allMoney.visibility = View.GONE




        // The main button depends on status and mode: an unconfirmed order opens a confirm dialog
        // handled by CancelOrderListener, and a confirmed order in type 0 goes to billing. For
        // type 1 with a confirmed order, the change-table listener set in onCreate stays in place.
        if (orderData.result[currentOrder].detailList[0].orderStatus ==0){
            btn_padBill.text =  resources.getString(R.string.dingdanqueren)

            OrderManager_div.visibility = View.GONE
            btn_padBill.setOnClickListener {
                val tipDialog = DialogTips(this)
                tipDialog.setOnButtonClickListener(CancelOrderListener(this,tipDialog ))
                tipDialog.setText(
                    resources.getString(R.string.dingdanqueren),
                    resources.getString(R.string.yijingquerenhouchudayin)
                )
                tipDialog.show()
            }

        } else if (type == 0){
            btn_padBill.text = resources.getString(R.string.maidan)
            btn_padBill.setOnClickListener {

                val userPermissionString = AppInlet.instance().userPermissionString
                // Billing opens only when the permission string contains "6"; otherwise a short
                // toast is shown and nothing else happens.
                if (userPermissionString.contains("6")) {
                    val intent = Intent(
                        this@OrderManagerActivity,
                        OrderDetailActivity::class.java
                    )
                    intent.putExtra("orderId", orderData.result[currentOrder].id)

                    intent.putExtra("takeMealNo", "test")
                    intent.putExtra("orderNo", orderData.result[currentOrder].orderNo)
                    intent.putExtra("orderTime", orderData.result[currentOrder].orderTime)
                    startActivityForResult(intent, 100)
                } else {
                    Toast.makeText(this,resources.getString(R.string.toast_quanxianbuzu),Toast.LENGTH_SHORT).show()
                }

            }

        }
        // initStateSubmitFee overwrites the fee and total views with server figures, so totals
        // from initAllPay are replaced until the next count or people change.
        initStateSubmitFee()
        initHistroyList()
        stopProgress()
    }

    /**
     * Shows server-side totals for the current order. The fee is the sum of serviceAmount over
     * every detail entry, the total is the order's totalAmount, and the final amount is
     * totalAmount − couponAmount, e.g. 120.0 − 15.0 = 105.0. The discount row appears only when
     * the coupon amount is nonzero.
     */
    fun initStateSubmitFee(){

        var chashFee = 0.0

        for ((index ) in orderData.result[currentOrder].detailList.withIndex()) {


            chashFee+= orderData.result[currentOrder].detailList[index].serviceAmount

        }

        ShowItem_AllFee.setBarEnd("￥ ${CalcUtils.double2String(chashFee)}")
        ShowItem_AllMoney.setBarEnd("￥ ${CalcUtils.double2String(orderData.result[currentOrder].totalAmount)}")

        val couponAmount = orderData.result[currentOrder].couponAmount

        LOG.e("couponAmount  "+couponAmount)
        if (couponAmount != 0.0){
            ShowItem_AllDiscount.visibility = View.VISIBLE
            ShowItem_AllDiscount.setBarEnd("-￥ ${CalcUtils.double2String(couponAmount)}")
        }else{
            ShowItem_AllDiscount.visibility = View.GONE
        }

        ShowItem_AllFinalMoney.text = "￥ ${CalcUtils.double2String(orderData.result[currentOrder].totalAmount - couponAmount)}"

    }
    /**
     * Entries after detailList[0] are history. With more than one entry, a new HistoryAdapter is
     * attached on each call; otherwise the history block is hidden and the people row is shown
     * only for a nonzero status.
     */
    fun initHistroyList(){
        if (orderData.result[currentOrder].detailList.size>1){
            layout_ordermanager_history.visibility = View.VISIBLE
            val adapter = HistoryAdapter()
            ordermanager_historyList.adapter = adapter
        } else{
            layout_ordermanager_history.visibility = View.GONE
            if (orderData.result[currentOrder].detailList[0].orderStatus==0)
                ShowItem_people.visibility = View.GONE
            else
                ShowItem_people.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches the table's orders, handing this activity to RequestDataCallback; a missing tableId
     * extra is sent as -1.
     */
    fun RequestData(){
        NetWorkRequest.RequestTableOrder(intent.getIntExtra("tableId",-1),RequestDataCallback(this))
    }

    /**
     * Lists one row per entry in orderData.result, with its seat number and a red dot for
     * unconfirmed orders; picking a row switches currentOrder and redraws the page.
     */
    inner class PopupAdapter :
        RecyclerView.Adapter<PopupAdapter.PopupViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_popup_tableno, parent, false)
            return PopupViewHolder(view)
        }

        override fun getItemCount() = orderData.result.size

        override fun onBindViewHolder(holder: PopupViewHolder, position: Int) {
            holder.seat_no.text = orderData.result[position].seatNo
            if (orderData.result[position].detailList[0].orderStatus==0)
                holder.SeatPopup_RedPoint.visibility = View.VISIBLE
            else
                holder.SeatPopup_RedPoint.visibility = View.INVISIBLE

            holder.itemView.setOnClickListener {
                currentOrder = position
                // The deleted amount belongs to the previous seat, so it is cleared before
                // redrawing.
                deleteDishMoney = 0.0
                initPage()
                popup_tableno.visibility = View.GONE
                shenqimiwu.visibility = View.GONE
                showingPopup = false
            }
        }

        inner class PopupViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var seat_no: TextView = itemView.findViewById(R.id.seat_no)
            var SeatPopup_RedPoint : RelativeLayout = itemView.findViewById(R.id.SeatPopup_RedPoint)
        }
    }

    /**
     * Handles the views that registered this activity as their listener; ids not listed here are
     * ignored, and a null view matches no branch.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_showpopup_tableorder -> {
                // Toggles the seat list. Opening it sets a slide-in layout animation with a 0.2
                // delay between rows, replayed through notifyDataSetChanged.
                if (!showingPopup){
                    popup_tableno.visibility = View.VISIBLE
                    showingPopup = true
                    shenqimiwu.visibility = View.VISIBLE
                    val animation : Animation = AnimationUtils.loadAnimation(this,R.anim.recycler_in_left)
                    val layoutAnimationController  = LayoutAnimationController(animation)
                    layoutAnimationController.order = LayoutAnimationController.ORDER_NORMAL
                    layoutAnimationController.delay = 0.2f
                    popup_tableno.layoutAnimation = layoutAnimationController
                    popupAdapter.notifyDataSetChanged()

                } else{
                    popup_tableno.visibility = View.GONE
                    shenqimiwu.visibility = View.GONE
                    showingPopup = false
                }

            }
            R.id.shenqimiwu ->{
                popup_tableno.visibility = View.GONE
                shenqimiwu.visibility = View.GONE
                showingPopup = false
            }
            // Toggles the history list; showingHistory tracks whether it is visible.
            R.id.layout_history_btn ->{
                if (!showingHistory){
                    showingHistory = true
                    ordermanager_historyList.visibility = View.VISIBLE
                }else{
                    showingHistory = false
                    ordermanager_historyList.visibility = View.GONE
                }
            }
            // Opens ShopDetailExtraActivity with this table, seat and people count under request
            // 111. onActivityResult does not handle that result, but onResume reloads the orders
            // on return.
            R.id.btn_extraDish->{
                val intent = Intent(this@OrderManagerActivity,ShopDetailExtraActivity::class.java)
                intent.putExtra("tableId",getIntent().getIntExtra("tableId", -1))
                intent.putExtra("seatNo",orderData.result[currentOrder].seatNo)
                intent.putExtra("orderPeople",orderData.result[currentOrder].personCount)
                LOG.e("tableId "+getIntent().getIntExtra("tableId", -1))
                LOG.e("seatNo "+orderData.result[currentOrder].seatNo)
                startActivityForResult(intent,111)
            }


            // Passes the current order as a Gson JSON string under "data" with request 101; as
            // with 111, the refresh on return comes from onResume.
            R.id.EditOrder_Tv ->{
                val intent = Intent(this@OrderManagerActivity,OrderEditActivity::class.java)
                val gson = Gson()
                intent.putExtra("data",gson.toJson(orderData.result[currentOrder]))
                intent.putExtra("tableName",tableName)
                startActivityForResult(intent,101)
            }


        }
    }

    /**
     * Shows the detailList entries after the first. Row position p maps to detailList[p + 1], so
     * with 3 entries there are 2 rows, for indexes 1 and 2; each row's amount is that entry's
     * totalAmount + serviceAmount.
     */
    inner class HistoryAdapter :
        RecyclerView.Adapter<HistoryAdapter.HistoryAdapterpViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryAdapterpViewHolder {
            val view =
                LayoutInflater.from(this@OrderManagerActivity).inflate(R.layout.item_order_histroy, parent, false)
            return HistoryAdapterpViewHolder(view)
        }

        override fun getItemCount(): Int {
            return orderData.result[currentOrder].detailList.size - 1
        }

        override fun onBindViewHolder(holder: HistoryAdapterpViewHolder, position: Int) {
            val data = orderData.result[currentOrder].detailList[position+1]

            holder.item_history_remark.setBarEnd(data.remark)
            holder.item_history_fee.setBarEnd("￥ ${CalcUtils.double2String(data.serviceAmount)}")
            holder.item_history_money.setBarEnd("￥ ${CalcUtils.double2String(data.totalAmount + data.serviceAmount)}")
            // Holders are recycled, so the previous entry's goods views must be removed before
            // this entry's goods are added.
            holder.item_history_dishList.removeAllViews()

            for ((index) in data.goodsList.withIndex()){
                val view = OrderManagerShowItemView(this@OrderManagerActivity)
                val item = data.goodsList[index]
                view.setBarTitle(item.goodsName)
                view.setBarEnd("￥ ${CalcUtils.double2String(item.goodsPrice)}")
                view.setBarMiddle(item.goodsCount.toString() + resources.getString(R.string.fen))
                holder.item_history_dishList.addView(view)
            }
        }

        inner class HistoryAdapterpViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var item_history_dishList : LinearLayout = itemView.findViewById(R.id.item_history_dishList)
            var item_history_remark : OrderManagerShowItemView = itemView.findViewById(R.id.item_history_remark)
            var item_history_fee : OrderManagerShowItemView = itemView.findViewById(R.id.item_history_fee)
            var item_history_money : OrderManagerShowItemView = itemView.findViewById(R.id.item_history_money)
        }
    }

    /**
     * Requests the charge rule that initAllPay later reads from AppInlet.chargeRuleData.
     */
    fun requestChargeRule(){
        NetWorkRequest.RequestChargeRule(ChargeRuleCallback())
    }

    /**
     * Recomputes the fee and totals locally from goods counts. With canteenType 0, the fee is
     * peopleNum × canteenCharge: e.g. 3 × 2.0 = 6.0 on goods worth 33.0 gives 39.0. Otherwise the
     * fee is goods total × canteenCharge, rounded half-up to 3 places: e.g. 33.0 × 0.1 = 3.3 gives
     * 36.3. The final amount shown equals this total, with no coupon subtracted.
     */
    fun  initAllPay(peopleNum: Int){
        var cash_Price = 0.0
        // Sums count × price for every goods line of every detail entry, so history entries count
        // as well, and zero-count lines add nothing.
        for ((index) in orderData.result[currentOrder].detailList.withIndex()) {
            for ((indexgoods) in orderData.result[currentOrder].detailList[index].goodsList.withIndex()) {
                cash_Price = CalcUtils.add(
                    CalcUtils.multiply(
                        orderData.result[currentOrder].detailList[index].goodsList[indexgoods].goodsCount.toDouble(),
                        orderData.result[currentOrder].detailList[index].goodsList[indexgoods].goodsPrice
                    ), cash_Price
                )
            }
        }
        if (AppInlet.chargeRuleData.result.canteenType == 0) {
            feeSubmit = peopleNum * AppInlet.chargeRuleData.result.canteenCharge
            ShowItem_AllFee.setBarEnd("￥ ${CalcUtils.double2String(feeSubmit)}")
            cash_Price = CalcUtils.add(feeSubmit, cash_Price)
            ShowItem_AllMoney.setBarEnd("￥ ${CalcUtils.double2String(cash_Price)}")
            ShowItem_AllFinalMoney.text = "￥ ${CalcUtils.double2String(cash_Price)}"
        } else {
            feeSubmit = CalcUtils.multiply(
                cash_Price,
                AppInlet.chargeRuleData.result.canteenCharge,
                3,
                RoundingMode.HALF_UP
            )

            ShowItem_AllFee.setBarEnd("￥ ${CalcUtils.double2String(feeSubmit)}")
            cash_Price = CalcUtils.add(feeSubmit, cash_Price)
            ShowItem_AllMoney.setBarEnd("￥ ${CalcUtils.double2String(cash_Price)}")
            ShowItem_AllFinalMoney.text = "￥ ${CalcUtils.double2String(cash_Price)}"
        }
    }


    override fun setTitle(): String {
        return resources.getString(R.string.dingdanchuli)
    }

    override fun injectViewBinding(): ActivityOrdermanagerBinding {
        return ActivityOrdermanagerBinding.inflate(layoutInflater)
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_ordermanager
    }

    /**
     * Only request 100 with result 200 ends this screen, passing 200 on to this screen's own
     * caller; other results are left to the reload in onResume.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==100&&resultCode==200){
            setResult(200)
            finish()
        }


    }

    override fun topBar() {

    }
}
