/*
 * Shows an order-detail popup that lists the dishes picked for an order, lets the user change
 * quantities, and submits the order. For takeaway, the dishes arrive as a JSON extra. For dine-in,
 * the list is requested through NetWorkRequest with this activity handed to the callback. Message
 * 0 on mHandler builds the list adapter and calls handleStaticData, which sums `data` and then
 * calls initFee to work out the fee and the displayed total. Row buttons change `data` in place,
 * report each change through requestOrder, and recompute the totals. Closing returns the list as
 * JSON plus the people count with result code 1.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.bean.MenuData
import com.belnevan.ihk.ihkbusiness.bean.SubmitOrderBean
import com.belnevan.ihk.order.model.StoreServiceCharge
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.printer.MyPrinter
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.PhoneUtil
import com.belnevan.ihk.sdk.util.SPUtil

import java.math.RoundingMode

import org.json.JSONArray

class OrderDetailView : AppCompatActivity() {

    lateinit var layout_root: LinearLayout
    lateinit var popup_close: ImageView
    lateinit var popup_list: RecyclerView
    lateinit var popup_price_all: TextView
    lateinit var popup_num_all: TextView
    lateinit var popup_summit: TextView
    lateinit var orderDetailAdapter: OrderDetailAdapter
    lateinit var mHandler: Handler
    lateinit var data: MutableList<MenuData>
    var priceCount = 0.0
    /**
     * Goods subtotal: the sum of price × addNum over `data`. Submit_fee is added on top only for
     * the total label, never stored in this field.
     */
    var priceAll = 0.0
    var numAll: Int = 0
    private lateinit var mPrinter: MyPrinter
    lateinit var item_orderdetail_static_inputMeMo: EditText
    lateinit var item_order_people_num_et: EditText
    lateinit var item_order_rg_eatin: RadioButton
    lateinit var item_order_rg_takeway: RadioButton
    lateinit var item_order_fee_text: TextView
    lateinit var item_order_fee: TextView
    lateinit var item_order_rg: RadioGroup
    lateinit var item_order_people_text: TextView
    lateinit var OrderDetail_PeopleLayout: RelativeLayout
    /**
     * Total item count used by the takeaway fee. TakewayInitData sets it while parsing, and
     * handleStaticData later overwrites it with numAll.
     */
    var orderNum: Int = 0
    lateinit var serviceRule: StoreServiceCharge
    /**
     * Starts from the "peopleNum" extra and then follows the people-count field. An empty field
     * resets it to 0, and dine-in submission refuses a 0 count.
     */
    var Submit_orderPeople = 0

    //订单类型 0=堂吃，1=外带
    var Submit_orderType = 0
    /**
     * Fee computed by initFee. It is sent in SubmitOrderBean and added to priceAll in every total
     * label.
     */
    var Submit_fee = 0.0
    /**
     * Stays true unless the "isTakeWay" extra is explicitly false. It picks both the fee rule in
     * initFee and the submit path.
     */
    var isTakeWay = true
    var Submit_remark: String = ""
    /**
     * Together with isLoading, this blocks repeated submits. In this file, isLoading is cleared
     * again only when a dine-in submit is refused for a zero people count.
     */
    var submitOrderTime = 0L
    var isLoading: Boolean = false
    var orderType:Int = -1   // 0=堂吃，1=外带
    lateinit var OrderDetail_PeopleLayout_divLine: RelativeLayout
    /**
     * Calling toString on the nullable extra turns a missing "cacheKey" into the text "null"
     * rather than null.
     */
    var cacheKey: String =""
    private var isExtra = false

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26 a translucent or floating activity cannot lock its orientation. In that case
        // the stored activity info is reset to unspecified through reflection; every other case
        // locks to portrait. This has to run before super.onCreate.
        if (Build.VERSION.SDK_INT == 26) {
            if (isTranslucentOrFloating()) {
                fixOrientation()
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.popup_order_detail)


        layout_root = findViewById(R.id.layout_root)
        popup_close = findViewById(R.id.popup_close)
        popup_list = findViewById(R.id.popup_list)
        popup_price_all = findViewById(R.id.popup_price_all)
        popup_num_all = findViewById<TextView>(R.id.popup_num_all)
        popup_summit = findViewById<TextView>(R.id.popup_summit)

        //绑定打印机
        mPrinter = MyPrinter(this)

        //备注
        item_orderdetail_static_inputMeMo = findViewById(R.id.item_orderdetail_static_inputMeMo)
        item_order_people_num_et = findViewById(R.id.item_order_people_num_et)
        item_order_people_text = findViewById(R.id.item_order_people_text)
        item_order_fee = findViewById(R.id.item_order_fee)
        item_order_fee_text = findViewById(R.id.item_order_fee_text)
        item_order_rg = findViewById(R.id.item_order_rg)
        item_order_rg_eatin = findViewById(R.id.item_order_rg_eatin)
        item_order_rg_takeway = findViewById(R.id.item_order_rg_takeway)

        OrderDetail_PeopleLayout = findViewById(R.id.OrderDetail_PeopleLayout)
        OrderDetail_PeopleLayout_divLine = findViewById(R.id.OrderDetail_PeopleLayout_divLine)
        Submit_orderPeople = intent.getIntExtra("peopleNum", 0)
        cacheKey = (intent.getStringExtra("cacheKey") as String?).toString()

        isExtra = intent.getBooleanExtra("isExtra",false)
        // The people count is prefilled here before the watcher below is attached. So this setText
        // does not change Submit_orderPeople, which keeps the "peopleNum" value.
        if (isExtra){
            OrderDetail_PeopleLayout.visibility = View.GONE
            OrderDetail_PeopleLayout_divLine.visibility = View.GONE
            item_order_people_num_et.setText(intent.getIntExtra("orderPeople",0).toString())
        }

        item_order_people_num_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Non-empty text is parsed and the fee recomputed, because dine-in per-person fees
            // depend on the count. Clearing the field sets the count to 0 but leaves the shown fee
            // unchanged.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString() != "") {
                    Submit_orderPeople = p0.toString().toInt()
                    initFee()
                }else{
                    Submit_orderPeople = 0
                }
            }
        })

        // Created empty here. Takeaway fills it in TakewayInitData; the list and totals are only
        // built once handler message 0 arrives.
        data = ArrayList()

        popup_summit.setOnClickListener {
            LOG.e("触发提交订单----")
            // Both conditions must hold. For example, a first tap at t=0 sets isLoading and the
            // time; a tap at t=2500 ms fails the 3000 ms gap and only shows the "submitting"
            // toast.
            if (!isLoading&&System.currentTimeMillis() - submitOrderTime >= 3000) {
                isLoading = true
                submitOrderTime = System.currentTimeMillis()
                //此处进行网络请求
                var requestCode = 0
                // Takeaway sends an empty string in the cacheKey position and passes `data` itself
                // to RequestSubmitOrder. Dine-in sends cacheKey and no dish list.
                if (isTakeWay) {
                    //订单类型 0=堂吃，1=外带
                    val submitOrderBean = SubmitOrderBean(
                        SPUtil.getInt(Constant.BUSINESS_ID),
                        "",
                        Submit_orderType,
                        Submit_orderPeople,
                        Submit_remark,
                        0,
                        "",
                        Submit_fee,
                        Submit_orderPeople, 0.0

                    )
                    //打印机未连接时 requestCode 为 1
                    if (!mPrinter.isReady()) {
                        // The flag is read only by NetWorkRequest; it is 0 when the printer
                        // reports ready.
                        requestCode = 1
                        LOG.e("没有打印机")
                    }
                    //提交订单
                    NetWorkRequest.RequestSubmitOrder(requestCode, submitOrderBean, data, SubmitOrderCallback(this))


                } else {
                    // Dine-in needs a non-zero people count. isLoading is reset so the next tap
                    // can submit once the 3000 ms gap has passed.
                    if (Submit_orderPeople == 0){
                        Toast.makeText(this,getString(R.string.toast_shurudeneirongyouwu),Toast.LENGTH_SHORT).show()
                        isLoading = false
                        return@setOnClickListener
                    }
                    val submitOrderBean = SubmitOrderBean(
                        SPUtil.getInt(Constant.BUSINESS_ID),
                        cacheKey,
                        Submit_orderType,
                        Submit_orderPeople,
                        Submit_remark,
                        0,
                        "",
                        Submit_fee,
                        Submit_orderPeople, 0.0

                    )
                    //打印机未连接时 requestCode 为 1
                    if (!mPrinter.isReady()) {
                        requestCode = 1
                        LOG.e("没有打印机")
                    }
                    //提交订单
                    NetWorkRequest.RequestSubmitOrder(requestCode, submitOrderBean, SubmitOrderDineInCallback(this))
                }
            } else {
                Toast.makeText(this, resources.getString(R.string.toast_zhengzaitijiaodingdan), Toast.LENGTH_SHORT).show()

            }
        }

        // Hands the possibly edited list and people count back to the caller under result code 1,
        // so the caller can update its own cart.
        popup_close.setOnClickListener {
                intent.putExtra("data", Gson().toJson(data))
                intent.putExtra("peopleNum", Submit_orderPeople)
                setResult(1, intent)
                finish()

        }

        item_orderdetail_static_inputMeMo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                Submit_remark = p0.toString()
            }

        })

        // Bound to the looper of the thread running onCreate. Each message 0 makes a new layout
        // manager and adapter, resizes the popup and recomputes totals. TakewayInitData sends it
        // at once; a row delete sends it after 400 ms.
        mHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    popup_list.layoutManager = LinearLayoutManager(this@OrderDetailView)
                    orderDetailAdapter = OrderDetailAdapter(this@OrderDetailView)
                    popup_list.adapter = orderDetailAdapter
                    adapteView()
                    handleStaticData()
                }
            }
        }
        //判断是否外带
        if (intent.getBooleanExtra("isTakeWay", true)) {
            Submit_orderType = 1
            TakewayInitData()
        } else {
            isTakeWay = false
            requestData()
        }
        // Runs before message 0 is handled, so priceAll is still 0 here. The fee and total are
        // shown again once handleStaticData runs.
        initFee()
    }

    /**
     * Applies the fee rule for the current mode, disables the other radio button, and rewrites the
     * fee and total labels. It must run after priceAll and orderNum are current, because both fee
     * formulas read them.
     */
    fun initFee(){
        if (isTakeWay) {
            item_order_rg_eatin.isClickable = false
            item_order_rg_takeway.isChecked = true
            item_order_people_text.setText(resources.getText(R.string.canjushuliangxing))
            item_order_fee_text.setText(resources.getText(R.string.dabaofei))
            // Colors only the last character of the people label red: the span runs from length −
            // 1 to length.
            val textColor = ForegroundColorSpan(Color.RED)
            val ss = SpannableStringBuilder(item_order_people_text.getText().toString())
            ss.setSpan(
                textColor,
                item_order_people_text.getText().toString()
                    .length - 1, item_order_people_text.getText().toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            item_order_people_text.setText(ss)
            // takeoutType 0 charges per item: 3 items × takeoutCharge 2 gives 6.00. Any other type
            // means no packing fee.
            if (AppInlet.chargeRuleData.result.takeoutType == 0){
                Submit_fee = orderNum * AppInlet.chargeRuleData.result.takeoutCharge
                item_order_fee.setText("￥ " + CalcUtils.double2String(Submit_fee))
            }else{
                Submit_fee = 0.toDouble()
                item_order_fee.setText("￥ 0.00")
            }

            popup_price_all.setText(
                resources.getText(R.string.zongji)
                    .toString() + "：￥ " + CalcUtils.double2String(CalcUtils.add(priceAll,Submit_fee))
            )
        } else {
            item_order_rg_takeway.isClickable = false
            item_order_rg_eatin.isChecked = true
            item_order_people_text.setText(resources.getText(R.string.jiucanrenshuxing))
            item_order_fee_text.setText(resources.getText(R.string.fuwufei))
            val textColor = ForegroundColorSpan(Color.RED)
            val ss = SpannableStringBuilder(item_order_people_text.getText().toString())
            ss.setSpan(
                textColor,
                item_order_people_text.getText().toString()
                    .length - 1, item_order_people_text.getText().toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            item_order_people_text.setText(ss)

            // canteenType 0 charges per person: 4 people × canteenCharge 5 gives 20.00. Otherwise
            // the subtotal is multiplied by canteenCharge and rounded HALF_UP to 3 places, so 120
            // × 0.1 gives 12.000.
            if (AppInlet.chargeRuleData.result.canteenType == 0){
                Submit_fee = Submit_orderPeople * AppInlet.chargeRuleData.result.canteenCharge
                item_order_fee.setText("￥ " + CalcUtils.double2String(Submit_fee))
            }else{
                Submit_fee = CalcUtils.multiply(
                    priceAll,AppInlet.chargeRuleData.result.canteenCharge.toDouble(),
                    3, RoundingMode.HALF_UP).toDouble()
                item_order_fee.setText("￥ " + CalcUtils.double2String(Submit_fee))
            }
            popup_price_all.setText(
                resources.getText(R.string.zongji)
                    .toString() + "：￥ " + CalcUtils.double2String(CalcUtils.add(priceAll,Submit_fee))
            )
        }
    }

    /**
     * The "data" extra must be a JSON array of MenuData objects. Each element is decoded on its
     * own, and entries with addNum 0 are dropped. For example, elements with addNum 2, 0 and 1
     * keep two dishes and give orderNum 3.
     */
    fun TakewayInitData() {
        val listType = object : TypeToken<MenuData>() {}.type
        val jsonString = intent.getStringExtra("data")
        LOG.e("jsonString:$jsonString")
        val jsonArray = JSONArray(jsonString)
        for (i in 0..jsonArray.length() - 1) {
            val bean: MenuData = Gson().fromJson(jsonArray.get(i).toString(), listType)
            if (bean.addNum != 0) {
                data.add(bean)
                orderNum += bean.addNum
            }
        }
        mHandler.sendEmptyMessage(0)
    }


    /**
     * Reads the internal Window styleable array and calls ActivityInfo's non-public static
     * isTranslucentOrFloating with it. Any reflection failure is printed and reported as false.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            @SuppressLint("PrivateApi") val styleableClass =
                Class.forName("com.android.internal.R\$styleable")
            val windowStyleableField = styleableClass.getField("Window")
            val windowStyleable = windowStyleableField[null] as IntArray
            val styledAttributes = obtainStyledAttributes(windowStyleable)
            @SuppressLint("DiscouragedPrivateApi") val method =
                ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
            method.isAccessible = true
            isTranslucentOrFloating = method.invoke(null, styledAttributes) as Boolean
            styledAttributes.recycle()
            method.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * Sets screenOrientation on the activity's private mActivityInfo field to unspecified. It
     * returns true on success and false when reflection throws; onCreate ignores the result.
     */
    private fun fixOrientation(): Boolean {
        try {
            @SuppressLint("DiscouragedPrivateApi") val field =
                Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo = field[this] as ActivityInfo
            activityInfo.screenOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 适配屏幕尺寸
     */
    private fun adapteView() {
        // Gives the root a fixed size: dp_322 wide and dp_400 + dp_55 high. Each dimension is
        // truncated to an int before the two heights are added.
        val lp = layout_root.layoutParams as LinearLayout.LayoutParams
        val width = PhoneUtil.getWidth(this)
        val dp = PhoneUtil.px2dip(this, width.toFloat())
        val width_param = resources.getDimension(R.dimen.dp_322).toInt()
        val height_param = resources.getDimension(R.dimen.dp_400).toInt() + resources.getDimension(R.dimen.dp_55).toInt()
        lp.width = width_param
        lp.height = height_param
        layout_root.layoutParams = lp
    }

    /**
     * Recomputes everything from `data`. For example, 12.5 × 2 and 8 × 1 give priceAll 33.0 and
     * numAll 3, shown as "共3件" or "3 pc(s)" in English. It then syncs orderNum and calls initFee,
     * which writes the fee and the final total label.
     */
    fun handleStaticData() {
        priceAll = 0.0
        priceCount = 0.0
        numAll = 0
        for (item in data) {
            priceAll = CalcUtils.add(CalcUtils.multiply(item.price.toDouble(), item.addNum.toDouble()), priceAll)
            numAll += item.addNum
        }
        priceCount = priceCount - priceAll
        popup_price_all.setText(resources.getText(R.string.zongji).toString() + "：￥ " + CalcUtils.double2String(CalcUtils.add(priceAll,Submit_fee)))
        popup_num_all.setText("共" + numAll + "件")
        if (AppInlet.instance().getCurrentLanguage() == "en") {
            popup_num_all.setText(numAll.toString() + " pc(s)")
        }
        orderNum = numAll
        initFee()
    }

    /**
     * 请求网络数据
     */
    fun requestData() {
        // A missing "tableId" extra is sent as -1.
        val tableId: Int = intent.getIntExtra("tableId", -1)
        NetWorkRequest.RequestShoppingList(cacheKey, tableId, RequestDataCallback(this))
    }

    /**
     * Sends one dish change for this cacheKey. The row handlers pass 0 on delete, 1 on add and -1
     * on minus.
     */
    fun requestOrder(dishId: Int, dishnumber: Int) {
        NetWorkRequest.RequestOrderDish(cacheKey, dishId, dishnumber, RequestOrderCallback())
    }

    /**
     * 适配器---
     */
    inner class OrderDetailAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Tracks each row's swipe open/closed state under the dish id string, so recycled views
         * restore the right state.
         */
        private val viewBinderHelper = ViewBinderHelper()
        var inflater: LayoutInflater? = LayoutInflater.from(context)
        var context: Context?
        init {
            this.context = context
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return MyHolder(inflater!!.inflate(R.layout.item_orderdetail, parent, false))
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * bind() attaches fresh click listeners on every bind. The listeners read
         * bindingAdapterPosition when clicked, not the position passed here.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as MyHolder
            holder.item_orderdetail_name.setText(data.get(position).title)
            holder.bind()
            viewBinderHelper.bind(holder.mSwipeRevealLayout, data.get(position).id.toString())
            holder.item_orderdetail_num.setText(data.get(position).addNum.toString())
            holder.item_orderdetail_price.setText("￥ " + CalcUtils.double2String(CalcUtils.multiply(data.get(position).addNum.toDouble() , data.get(position).price.toDouble())))
        }

        inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var mSwipeRevealLayout: SwipeRevealLayout = itemView.findViewById(R.id.mSwipeRevealLayout)
            var item_orderdetail_name: TextView = itemView.findViewById(R.id.item_orderdetail_name)
            var item_orderdetail_delete: ImageView = itemView.findViewById(R.id.item_orderdetail_delete)
            var item_orderdetail_num: TextView = itemView.findViewById(R.id.item_orderdetail_num)
            var item_orderdetail_add: ImageView = itemView.findViewById(R.id.item_orderdetail_add)
            var item_orderdetail_minus: ImageView = itemView.findViewById(R.id.item_orderdetail_minus)
            var item_orderdetail_price: TextView = itemView.findViewById(R.id.item_orderdetail_price)
            fun bind() {
                // Reports quantity 0, removes the row and lets the delayed message 0 rebuild the
                // list and totals. If this was the last dish, the empty list is returned with
                // result code 1 and the popup closes.
                item_orderdetail_delete.setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    requestOrder(data.get(bindingAdapterPosition).id, 0)
                    data.removeAt(bindingAdapterPosition)
                    notifyItemRemoved(bindingAdapterPosition)
                    mHandler.sendEmptyMessageDelayed(0, 400)
                    if (data.size == 0) {
                        intent.putExtra("data", Gson().toJson(data))
                        setResult(1, intent)
                        finish()
                    }
                }
                // Updates the count label, the model and the line price first, then reports +1 and
                // recomputes totals. Because handleStaticData calls initFee, takeaway per-item
                // fees follow the new count.
                item_orderdetail_add.setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    item_orderdetail_num.setText((item_orderdetail_num.text.toString().toInt() + 1).toString())
                    data.get(bindingAdapterPosition).addNum =  data.get(bindingAdapterPosition).addNum + 1
                    LOG.E("data json:" + Gson().toJson(data))
                    item_orderdetail_price.setText("￥ " + CalcUtils.double2String(CalcUtils.multiply(data.get(bindingAdapterPosition).addNum.toDouble() , data.get(bindingAdapterPosition).price.toDouble())))
                    requestOrder(data.get(bindingAdapterPosition).id, 1)
                    handleStaticData()

                }
                // A dish at quantity 1 is never decremented to 0. Instead the swipe layout opens
                // to reveal the delete button, so removing it always goes through the delete
                // handler.
                item_orderdetail_minus.setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val num = item_orderdetail_num.text.toString().toInt()
                    if (num == 1) {
                        mSwipeRevealLayout.open(true)
                    } else {
                        item_orderdetail_num.setText((num - 1).toString())
                        data.get(bindingAdapterPosition).addNum = data.get(bindingAdapterPosition).addNum - 1
                        LOG.E("data json:" + Gson().toJson(data))
                        item_orderdetail_price.setText("￥ " + CalcUtils.double2String(CalcUtils.multiply(data.get(bindingAdapterPosition).addNum.toDouble() , data.get(bindingAdapterPosition).price.toDouble())))
                        requestOrder(data.get(bindingAdapterPosition).id, -1)
                        handleStaticData()
                    }
                }
            }
        }
    }
}
