/*
 * Screen for creating a coupon or editing an existing one, sent to the server as a single request.
 * onCreate binds the views and builds one shared date dialog. When the intent's "type" extra is 1,
 * it parses the "data" JSON into editData and fills the form; in both modes it then calls
 * getMenuData, whose response feeds the scope popup. Clicks go through onClick to two bottom
 * popups, the date dialog and IntroduceActivity, and onDateSet works with the dialog's dismiss
 * listener through times and currentType to collect a start and an end date. onSubBtnClick packs
 * the fields, stored timestamps, checkedId and intro into an AddCouponBean, and on success sets
 * result 200 and finishes.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.AddCouponBean
import com.belnevan.ihk.ihkbusiness.bean.Coupon
import com.belnevan.ihk.ihkbusiness.bean.networkbean.MenuTypeBean
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.PhoneUtil

import java.io.IOException
import java.util.Calendar
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The activity is its own listener for the title-bar submit button, for view clicks and for the
 * date dialog, so every callback reads and writes the fields below directly.
 */
class CouponAddActivity : BaseActivity(), BaseActivity.onSubBtnClickListener, View.OnClickListener, DatePickerDialog.OnDateSetListener {

    //是否发布
    var isRelease: Boolean = true


    //新增 true 修改 false
    var isNew: Boolean = true


    //用于区分new or edit
    var type: Int = 0

    //编辑的优惠券id
    var id: Int = 0


    //待编辑数据
    lateinit var editData: Coupon


    //弹框背景遮罩
    lateinit var shenqimiwu: RelativeLayout
    /**
     * Holds whichever popup was built last; both show methods create a new PopupWindow on each
     * call, and the option handlers dismiss through this field.
     */
    private lateinit var popup: PopupWindow


    /**
     * Anchor for both popups, which open at the bottom centre.
     */
    lateinit var CouponRoot: RelativeLayout


    //优惠券形式
    lateinit var CouponType_btn: RelativeLayout
    /**
     * Label for CouponType, set by edit-mode filling and by the type popup.
     */
    lateinit var CouponType_tv: TextView
    //0 减免金额 1 商品打折
    var CouponType = 0

    //优惠券适用范围 选择
    lateinit var CouponMenu_btn: RelativeLayout
    /**
     * Scope label; it starts as the all label and is rewritten by the adapter, the type popup and
     * the edit-mode menu match.
     */
    lateinit var CouponUseTo_tv: TextView
    //CouponMenu
    var checkedId: Int = 0
    /**
     * Index into menuType.result of the ticked row, kept together with checkedId, which is the id
     * that is sent; choosing type 1 resets both to 0.
     */
    var checkedPosition: Int = 0

    //满
    lateinit var CouponMin_et: EditText


    //减
    lateinit var CouponDiscont_et: EditText

    /**
     * Shown or hidden only by the discount text watcher, and only while CouponType is 1.
     */
    lateinit var tv1: TextView
    /**
     * Prefix beside the discount field: the currency sign for type 0 and a dash for type 1.
     */
    lateinit var tv2: TextView


    //每人限领
    lateinit var CouponLimit_et: EditText

    /**
     * Rule text sent with the coupon; it comes from editData, from IntroduceActivity's result, or
     * from a default sentence built from useEnd and the scope label.
     */
    var intro: String = ""

    lateinit var CouponName_et: EditText

    lateinit var CouponIntroduce_btn: RelativeLayout


    /**
     * Read once to open the dialog on today's date; nothing here updates it.
     */
    var currentTime: Calendar = Calendar.getInstance()
    lateinit var CouponGetTime_Selector: TextView
    lateinit var CouponUseTime_Selector: TextView

    /**
     * One dialog serves both ranges; currentType tells onDateSet and the dismiss listener which
     * pair to fill.
     */
    lateinit var dialog : DatePickerDialog

    /**
     * Rebuilt on every pick; only its millisecond time is kept.
     */
    lateinit var date: Date

    /**
     * onDateSet treats 2 like 0, so a finished range can be picked again from the start.
     */
    var times = 0 //时间选择步骤 0 选开始时间 1 选结束时间 2 已选完

    /**
     * Epoch milliseconds for the claim range, sent as decimal strings.
     */
    var getStart: Long = 0
    var getEnd: Long = 0
    /**
     * Built across the two picks as start, "---", end; copied to the selector only after the end
     * is chosen.
     */
    var getTimeString = ""

    /**
     * Same pattern for the use range; useEnd also feeds the default intro sentence.
     */
    var useStart: Long = 0
    var useEnd: Long = 0
    var useTimeString = ""




    /**
     * Row that toggles isRelease; CouponStateBtn shows the current state.
     */
    lateinit var CouponState: RelativeLayout
    lateinit var CouponStateBtn: ImageView

    //0 领取时间 1 使用时间
    var currentType = 0


    /**
     * Default title; edit mode replaces it through setMyTitle in onCreate.
     */
    override fun setTitle(): String {
        return resources.getString(R.string.xinzengyouhuiquan)
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_couponadd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title-bar submit button, whose taps arrive at onSubBtnClick.
        showSubBtn(resources.getString(R.string.wancheng),this)
        setSubBtnColor(Color.parseColor("#EE1C22"))
        // Every view must be bound before the listeners, the dialog and edit-mode filling below
        // touch it.
        shenqimiwu = findViewById(R.id.shenqimiwu);
        CouponRoot = findViewById(R.id.CouponRoot);
        CouponType_btn = findViewById(R.id.CouponType_btn);
        CouponType_tv = findViewById(R.id.CouponType_tv);
        CouponMenu_btn = findViewById(R.id.CouponMenu_btn);
        CouponMin_et = findViewById(R.id.CouponMin_et);
        CouponDiscont_et = findViewById(R.id.CouponDiscont_et);
        CouponLimit_et = findViewById(R.id.CouponLimit_et);
        CouponName_et = findViewById(R.id.CouponName_et);
        CouponIntroduce_btn = findViewById(R.id.CouponIntroduce_btn);
        CouponGetTime_Selector = findViewById(R.id.CouponGetTime_Selector);
        CouponUseTime_Selector = findViewById(R.id.CouponUseTime_Selector);
        CouponState = findViewById(R.id.CouponState);
        CouponStateBtn = findViewById(R.id.CouponStateBtn);
        CouponUseTo_tv = findViewById(R.id.CouponUseTo_tv)
        tv1 = findViewById(R.id.tv1)
        tv2 = findViewById(R.id.tv2)
        // The all label matches the initial checkedId of 0.
        CouponUseTo_tv.text = resources.getString(R.string.quanbu)

        CouponType_btn.setOnClickListener(this)
        shenqimiwu.setOnClickListener(this)
        CouponMenu_btn.setOnClickListener(this)

        CouponIntroduce_btn.setOnClickListener(this)

        CouponGetTime_Selector.setOnClickListener(this)
        CouponUseTime_Selector.setOnClickListener(this)

        CouponState.setOnClickListener(this)


        // Input type used for type 0; the type popup switches to integer-only for type 1 and
        // restores this value for type 0.
        CouponDiscont_et.setInputType(8194)
        CouponDiscont_et.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // For type 1, tv1 appears while the discount field has text and hides when it is
            // emptied; for type 0 tv1 is left alone.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                 if(s.length > 0){
                     if(CouponType == 1){
                         tv1.visibility = View.VISIBLE
                     }

                 }else{
                     if(CouponType == 1){
                         tv1.visibility = View.GONE
                     }

                 }
            }
        })
        // Calendar months are zero-based, as DatePickerDialog expects.
        dialog = DatePickerDialog(this,this, currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DAY_OF_MONTH))
        // Runs after every pick. Trace: times 0, pick day 3 → start stored, times 1 → this reopens
        // the dialog; pick day 10 → end stored, times 2 → the full text goes to the selector for
        // currentType and times returns to 0. While times is 1, any dismissal reopens the dialog.
        dialog.setOnDismissListener{


            if(times == 1){
                dialog.show()
                return@setOnDismissListener

            }
            if(times == 2){
                if(currentType == 0){
                    CouponGetTime_Selector.text = getTimeString
                }else{
                    CouponUseTime_Selector.text = useTimeString
                }
                times = 0
                return@setOnDismissListener
            }

        }

        //若是编辑 进行数据赋值
        type = intent.getIntExtra("type",0)
        // Edit mode: fill the form from the coupon passed in.
        if(type == 1){
            setMyTitle(resources.getString(R.string.bianjiyouhuiquan))
            LOG.e("收到的json  " + intent.getStringExtra("data"))
            editData = Gson().fromJson(intent.getStringExtra("data"), object : TypeToken<Coupon>() {}.type)


            CouponName_et.setText(editData.title)
            // CouponType is taken from the coupon so the submit and the text watcher follow the
            // stored type.
            CouponType = editData.type
            if(CouponType == 0){
                CouponType_tv.setText(resources.getString(R.string.jianmianjine))
                tv2.setText("￥ ")
            }else{
                CouponType_tv.setText(resources.getString(R.string.shangpindazhe))
                tv2.setText("—")
            }
            // Prices are formatted through CalcUtils.double2String, and the limit is shown as a
            // plain integer.
            CouponMin_et.setText(CalcUtils.double2String(editData.useminPrice))
            CouponDiscont_et.setText(CalcUtils.double2String(editData.couponPrice))
            CouponLimit_et.setText(editData.limitGet.toString())

            // Keeping the stored timestamps means a submit without touching the dates resends the
            // original ranges.
            getStart =  editData.activityBeginDay
            getEnd = editData.activityEndDay
            useStart = editData.validBeginDay
            useEnd = editData.validEndDay

            intro = editData.ruleExplain

            CouponGetTime_Selector.setText(PhoneUtil.getDateToString(getStart) + "---" + PhoneUtil.getDateToString(getEnd))
            CouponUseTime_Selector.setText(PhoneUtil.getDateToString(useStart) + "---" + PhoneUtil.getDateToString(useEnd))

            id = editData.id
            // With isNew false, the request is sent as a modification and the matching toast
            // appears.
            isNew =false

            // A status other than 0 locks the core fields; the scope button and the intro screen
            // stay reachable, and the intro screen opens read-only.
            if(editData.couponStatus!=0){
                //屏蔽 名称，使用条件，优惠金额，每人限领，时间及类型选择
                CouponName_et.isEnabled =false
                CouponMin_et.isEnabled =false
                CouponDiscont_et.isEnabled =false
                CouponLimit_et.isEnabled =false
                CouponGetTime_Selector.setOnClickListener(null)
                CouponUseTime_Selector.setOnClickListener(null)
                CouponType_btn.setOnClickListener(null)
            }
        }



        // Called after editData is set, because the response handler reads editData.useFor in edit
        // mode.
        getMenuData()


    }

    override fun onSubBtnClick() {
        // The loading flag blocks repeat taps until a callback or the catch block clears it.
        if (isLoading()) return
        setLoading(true)

        var staff = 0
        // The switch state is sent as 1 for on and 0 for off.
        if (isRelease) {
            staff = 1
        }


        try{

        // A blank intro is replaced by the default rule sentence using useEnd and the current
        // scope label.
        if (intro.trim().toString() == ""){
            intro = "请于${PhoneUtil.getDateToString(useEnd)}前使用，适用范围：${CouponUseTo_tv.text}，该优惠只限于本店使用；下单后在商家券中选择；不找零不兑换；成功下单后抵用券即作废"
        }

        val data = AddCouponBean(
                getStart.toString(),
                getEnd.toString(),
                100,
                CouponDiscont_et.text.toString(),
                CouponLimit_et.text.toString().toInt(),
                10,
                intro,
                staff,
                CouponName_et.text.toString(),
                CouponType,
                checkedId,
                CouponMin_et.text.toString().toDouble(),
                useStart.toString(),
                useEnd.toString(),
                id
        )

            // isNew chooses between adding a coupon and modifying the one identified by id.
            NetWorkRequest.RequestAddCoupon(isNew, data, object : OkCallBack(this) {
                override fun onFailure(msg: String) {
                    // Failure only clears the loading flag, so the form stays and can be
                    // resubmitted.
                    setLoading(false)
                }

                override fun onSuccess(json: String) {
                    LOG.e("新增优惠券：$json")
                    setLoading(false)

                    this@CouponAddActivity.runOnUiThread {
                        if(isNew){
                            Toast.makeText(this@CouponAddActivity, resources.getString(R.string.toast_xinzengyouhuiquanchenggong), Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(this@CouponAddActivity, resources.getString(R.string.toast_youhuiquanxiugaichenggong), Toast.LENGTH_SHORT).show();
                        }

                        // The caller gets result code 200 just before this screen closes.
                        setResult(200);
                        finish()
                    }


                }

            })
        }catch (e:Exception){
            // Clears the loading flag so the user can correct the input and submit again.
            setLoading(false)
            this@CouponAddActivity.runOnUiThread {
                Toast.makeText(this@CouponAddActivity, resources.getString(R.string.toast_shurudeneirongyouwu), Toast.LENGTH_SHORT).show()
            }
        }



    }

    override fun onClick(v: View?) {
        //强制隐藏键盘
        val systemService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard first for every click, so a popup or dialog is not covered by it.
        systemService.hideSoftInputFromWindow(window.decorView.windowToken, 0)

        when (v?.id){
            R.id.CouponType_btn -> {
                showPopupCouponType()
            }

            R.id.CouponMenu_btn -> {
                // menuType is set only when getMenuData's response arrives; taps before that are
                // ignored.
                if (::menuType.isInitialized) {
                    showPopupCouponMenu()
                }
            }

            R.id.CouponIntroduce_btn -> {

                // In new mode, intro is rebuilt from the current end date and scope each time
                // before the intro screen opens.
                if(type != 1){
                    intro =  "请于${PhoneUtil.getDateToString(useEnd)}前使用，适用范围：${CouponUseTo_tv.text}，该优惠只限于本店使用；下单后在商家券中选择；不找零不兑换；成功下单后抵用券即作废"
                }

                var intent: Intent = Intent(this, IntroduceActivity::class.java)
                intent.putExtra("type",1)
                intent.putExtra("intro",intro)

                // Locked coupons open the intro screen with editable false.
                if (type == 1 && editData.couponStatus!=0){
                    intent.putExtra("editable",false)
                }

                // Request code 100 is matched in onActivityResult.
                startActivityForResult(intent,100)

            }

            R.id.CouponGetTime_Selector -> {
                // currentType selects which range onDateSet and the dismiss listener fill.
                currentType = 0
                dialog.show()
            }

            R.id.CouponUseTime_Selector -> {
                currentType = 1
                dialog.show()

            }

            R.id.CouponState -> {
                // Swaps the switch image and flips isRelease, which onSubBtnClick reads.
                if (isRelease) {
                    CouponStateBtn.setImageResource(R.mipmap.bg_btn_closed)
                    isRelease = false
                } else {
                    CouponStateBtn.setImageResource(R.mipmap.bg_btn_opend)
                    isRelease = true
                }
            }
        }
    }

    /**
     * Fetches the menu types asynchronously; the result backs the scope popup and, in edit mode,
     * restores the scope selection.
     */
    fun getMenuData() {
        NetWorkRequest.getMenuType(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LOG.e("getMenuType onFailure")
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = response.body?.string()
                LOG.e("getMenuType answer:$answer")
                // Parsed on the callback thread; the UI is touched only inside runOnUiThread
                // below.
                menuType = Gson().fromJson(answer, object : TypeToken<MenuTypeBean>() {}.type)

                this@CouponAddActivity.runOnUiThread {

                        // Each name in editData.useFor is compared with every menu typeName; if
                        // several match, the last match wins.
                        if(type == 1 ){
                            //编辑流程，界面更新

                            editData.useFor.forEach {
                                for(i in 0 until menuType.result.size){
                                    if(menuType.result[i].typeName.equals(it)){
                                        // An entry with id 0 only sets the all label, leaving
                                        // checkedId and checkedPosition at 0.
                                        if(menuType.result[i].id == 0){
                                            CouponUseTo_tv.text = resources.getString(R.string.quanbu)
                                        }else{
                                            CouponUseTo_tv.text = it
                                            checkedId = menuType.result[i].id
                                            checkedPosition = i
                                        }
                                    }
                                }
                            }



                        }


                    // Runs after the edit match, so the match still sees the server's first name;
                    // from here on, the popup's first row shows the all label.
                    menuType.result[0].typeName = resources.getString(R.string.quanbu)
                }

            }

        })
    }




    /**
     * Bottom popup for the two coupon forms, with the shared overlay faded in behind it.
     */
    fun showPopupCouponType() {
        var view = View.inflate(this, R.layout.popup_coupon_type, null);
        var set = AnimationUtils.loadAnimation(this, R.anim.shenqimiwu_show)
        set.duration = 500

        //弹框
        popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.animationStyle = R.style.popup_calling_style
        popup.isOutsideTouchable = true
        // Every way of closing, including an outside tap, fades out and hides the overlay.
        popup.setOnDismissListener {
            // 当popupWindow消失的时候调用
            var set = AnimationUtils.loadAnimation(this, R.anim.shenqimiwu_hide)
            set.duration = 500
            shenqimiwu.setAnimation(set)
            shenqimiwu.visibility = View.GONE
        }

        var CouponType_0 = view.findViewById<TextView>(R.id.CouponType_0)
        var CouponType_1 = view.findViewById<TextView>(R.id.CouponType_1)

        // Form 0: decimal input, a cleared discount and the currency prefix; the scope is kept.
        CouponType_0.setOnClickListener {
            CouponDiscont_et.setInputType(8194);
            CouponDiscont_et.setText("")
            CouponType = 0

            CouponType_tv.setText(resources.getString(R.string.jianmianjine))
            tv2.setText("￥ ")

            popup.dismiss()
        }

        // Form 1: integer-only input, a cleared discount and a dash prefix, and the scope is reset
        // to all, checkedId 0 at position 0.
        CouponType_1.setOnClickListener {
            CouponDiscont_et.setInputType(InputType.TYPE_CLASS_NUMBER);
            CouponDiscont_et.setText("")
            CouponType = 1

            checkedId = 0
            tv2.setText("—")
            checkedPosition = 0
            CouponType_tv.setText(resources.getString(R.string.shangpindazhe))
            CouponUseTo_tv.text = resources.getString(R.string.quanbu)
            popup.dismiss()
        }

        // Overlay animation starts alongside the popup so they appear together.
        popup.showAtLocation(CouponRoot, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        shenqimiwu.setAnimation(set)
        shenqimiwu.visibility = View.VISIBLE

     }


    /**
     * Parsed menu response; lateinit, so reads before getMenuData completes would throw, which is
     * why onClick checks isInitialized.
     */
    lateinit var menuType: MenuTypeBean

    /**
     * Bottom popup listing menuType.result, with the current checkedPosition ticked.
     */
    fun showPopupCouponMenu() {
        var view = View.inflate(this, R.layout.popup_coupon_menutype, null);
        var set = AnimationUtils.loadAnimation(this, R.anim.shenqimiwu_show)
        set.duration = 500

        //弹框
        popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.animationStyle = R.style.popup_calling_style
        popup.isOutsideTouchable = true
        popup.setOnDismissListener {
            // 当popupWindow消失的时候调用
            var set = AnimationUtils.loadAnimation(this, R.anim.shenqimiwu_hide)
            set.duration = 500
            shenqimiwu.setAnimation(set)
            shenqimiwu.visibility = View.GONE
        }

        var CouponMenuList = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.CouponMenuList)
        var CouponMenuList_btn = view.findViewById<TextView>(R.id.CouponMenuList_btn)
        // The selection is applied on row tap, so this button only closes the popup.
        CouponMenuList_btn.setOnClickListener {
            popup.dismiss()




        }
        CouponMenuList.layoutManager = LinearLayoutManager(this)
        // A new adapter is made on each open and reads menuType and checkedPosition live.
        CouponMenuList.adapter = CouponMenuAdatper()






        popup.showAtLocation(CouponRoot, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        shenqimiwu.setAnimation(set)
        shenqimiwu.visibility = View.VISIBLE
    }

    /**
     * Called once per pick; times decides whether the date is a range start or end, and
     * currentType decides which range.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        when (times)  {
            0,2 -> {
                times = 0
                date = Date()
                // Setting the day to 1 before the month stops roll-over: on a 31st, setting
                // February first would spill into March.
                date.date = 1;
                // Date counts years from 1900; the picker's zero-based month passes through
                // unchanged.
                date.year = year - 1900;
                date.month = month;
                date.date = dayOfMonth;
                // Midnight hours, minutes and seconds, so only the chosen day matters.
                date.hours = 0;
                date.minutes = 0;
                date.seconds = 0;
                if(currentType == 0){
                    LOG.e("选择的  开始时间 ："+year+ "+" +month +"+" +dayOfMonth)
                    getTimeString = PhoneUtil.getDateToString(date.time)
                    getStart  =  date.time
                }else{
                    LOG.e("选择的 使用  开始时间 ："+year+ "+" +month +"+" +dayOfMonth)
                    useTimeString = PhoneUtil.getDateToString(date.time)
                    useStart  =  date.time

                }

                // Moves to 1, so the dismiss listener reopens the dialog for the end date.
                times ++
            }


            // The end pick appends to the range text and stores the end time.
            1 -> {
                date = Date()
                date.date = 1;
                date.year = year - 1900;
                date.month = month;
                date.date = dayOfMonth;
                date.hours = 0;
                date.minutes = 0;
                date.seconds = 0;
                if(currentType == 0){
                    LOG.e("选择的 结束时间 ："+year+ "+" +month +"+" +dayOfMonth)
                    getTimeString +=  "---"+ PhoneUtil.getDateToString(date.time)
                    getEnd  =  date.time

                }else{
                    LOG.e("选择的 使用 结束时间 ："+year+ "+" +month +"+" +dayOfMonth)
                    useTimeString+=  "---"+ PhoneUtil.getDateToString(date.time)
                    useEnd  =  date.time
                }
                // Moves to 2, which lets the dismiss listener show the text and reset to 0.
                times ++
            }

            else -> {

            }

        }


    }




    /**
     * Rows come from menuType.result; ticking a row writes straight into the activity's checkedId,
     * checkedPosition and scope label.
     */
    inner class CouponMenuAdatper : RecyclerView.Adapter<CouponMenuAdatper.CouponMenuViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponMenuViewHolder {
            val view = LayoutInflater.from(this@CouponAddActivity).inflate(R.layout.item_popup_menu, parent, false)

            return CouponMenuViewHolder(view)
        }

        override fun getItemCount(): Int {
            return menuType.result.size
        }

        override fun onBindViewHolder(holder: CouponMenuViewHolder, position: Int) {
            holder.PopupMenuTitle.text = menuType.result[position].typeName
            // Only the row at checkedPosition shows the tick.
            if (checkedPosition == position) {
                holder.menusetting_check.visibility = View.VISIBLE
            } else {
                holder.menusetting_check.visibility = View.GONE
            }


            holder.menu_check_layout.setOnClickListener {


                // Tapping the ticked row does nothing; otherwise the selection moves and every row
                // is rebound, so only one tick remains.
                if(checkedPosition != position){
                    checkedPosition = position
                    checkedId = menuType.result[position].id
                    CouponUseTo_tv.text = menuType.result[position].typeName
                    notifyDataSetChanged()
                }

            }
        }

        /**
         * Binds the title, the tappable row and the tick image for one menu row.
         */
        inner class CouponMenuViewHolder(itemView: View) :
                RecyclerView.ViewHolder(itemView) {
            var PopupMenuTitle :TextView
            var menu_check_layout : RelativeLayout
            var menusetting_check : ImageView
            init {
                PopupMenuTitle = itemView.findViewById(R.id.PopupMenuTitle)
                menu_check_layout = itemView.findViewById(R.id.menu_check_layout)
                menusetting_check = itemView.findViewById(R.id.iv_state)
            }
        }
    }



    /**
     * Reads the text returned by IntroduceActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            100 -> {
                when(resultCode){
                    1 -> {
                        // Only result code 1 for request 100 replaces intro with the returned
                        // "intro" extra.
                        intro = data?.getStringExtra("intro")!!
                    }
                }
            }
        }
    }

}
