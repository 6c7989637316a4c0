/*
 * Shows the coupon list loaded from the server and lets the user add, edit or bulk-delete coupons.
 * RequestData fetches the list through NetWorkRequest, parses it with Gson into originalData, then
 * on the UI thread rebuilds checkList (one Boolean per coupon, by index) and installs a new
 * adapter. The sub button flips isEditing, and the adapter reads isEditing, checkList and
 * checkedNum to decide whether a row tap toggles selection or opens CouponAddActivity. Delete
 * sends the ids of the selected rows and reloads on a body code of 200, and a result code of 200
 * from CouponAddActivity also reloads. A scroll listener hides and shows the floating add button
 * from the running scroll offset.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.CouponBean
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.util.OkCallBack
import com.belnevan.ihk.sdk.util.LOG

import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * Listens to the base class's sub button and to the select-all and delete views itself; all screen
 * state sits in fields that the inner adapter shares.
 */
class CouponManagerActivity: BaseActivity(),BaseActivity.onSubBtnClickListener,View.OnClickListener {
    override fun setTitle(): String {
        return resources.getString(R.string.zhekouguanli)
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_coupon_manager
    }

    /**
     * The lateinit views below are bound in onCreate before any listener can fire; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mFloatingButton:FloatingActionButton
    lateinit var CouponList:RecyclerView
    lateinit var menusetting_selectAll:TextView
    lateinit var menusetting_bottomSelectedNum:TextView
    lateinit var menusetting_bottomAllNum:TextView
    lateinit var menusetting_bottomDelete:TextView
    lateinit var menusetting_bottomlayout:RelativeLayout
    /**
     * Chooses the row behaviour in onBindViewHolder: true shows the check area and toggles
     * selection on tap, false opens the coupon for editing.
     */
    var isEditing:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFloatingButton = findViewById(R.id.mFloatingButton)
        CouponList = findViewById(R.id.CouponList)
        menusetting_bottomlayout = findViewById(R.id.menusetting_bottomlayout)
        menusetting_selectAll = findViewById(R.id.menusetting_selectAll)
        menusetting_bottomSelectedNum = findViewById(R.id.menusetting_bottomSelectedNum)
        menusetting_bottomAllNum = findViewById(R.id.menusetting_bottomAllNum)
        menusetting_bottomDelete = findViewById(R.id.menusetting_bottomDelete)

        mFloatingButton.setOnClickListener {
            // Adding and editing both use request code 100, so onActivityResult reloads the list
            // the same way after either one.
            startActivityForResult(Intent(this, CouponAddActivity::class.java),100)
        }
        // Passing this makes taps on the sub button arrive in onSubBtnClick.
        showSubBtn(resources.getString(R.string.bianji),this)
        CouponList.layoutManager = LinearLayoutManager(this)
        // Hide the add button once the list has scrolled down, show it again near the top
        CouponList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive when scrolling down, so list_dy tracks the net offset: scrolling
                // down 8 then 5 gives 13 (above 10, so the button hides), and scrolling up 4 gives
                // 9 (so it shows again).
                list_dy += dy

                if (list_dy > 10){
                    // fabShowing makes each animation run once per change of state instead of on
                    // every scroll event.
                    if (fabShowing) {
                        val an: Animation = AnimationUtils.loadAnimation(this@CouponManagerActivity,R.anim.fab_out)
                        mFloatingButton.animation = an
                        mFloatingButton.visibility = View.GONE
                        fabShowing = false
                    }
                }else if (!fabShowing){
                    val an:Animation = AnimationUtils.loadAnimation(this@CouponManagerActivity,R.anim.fab_in)
                    mFloatingButton.animation = an
                    mFloatingButton.visibility = View.VISIBLE
                    fabShowing = true
                }
            }
        })

        menusetting_selectAll.setOnClickListener(this)
        menusetting_bottomDelete.setOnClickListener(this)
        // Both lists exist before the first request, so the clear calls in RequestData and the
        // delete handler always have a list to work on.
        checkList = mutableListOf()
        checkedIds = mutableListOf()
        RequestData()
    }
    override fun onResume() {
        super.onResume()
        // Restarts the offset count after returning from another screen; fabShowing is kept, so
        // the button's state is corrected on the next scroll event.
        list_dy = 0
    }
    /**
     * Running vertical scroll total since the last onResume; it is compared with 10 in the scroll
     * listener.
     */
    var list_dy:Int = 0
    var fabShowing:Boolean = true

    override fun onSubBtnClick() {
        // Before the first successful load there is no adapter and no originalData, so editing
        // cannot start.
        if (!::adapter.isInitialized) return
        if (!isEditing) {
            setSubBtnText(resources.getString(R.string.wancheng))
            setSubBtnColor(Color.parseColor("#EE1C22"))
            menusetting_bottomlayout.visibility = View.VISIBLE
            isEditing = true
            // Entering edit mode always starts with no selection: the counter goes to 0 and every
            // flag in checkList goes to false, one per coupon.
            checkedNum = 0
            menusetting_bottomSelectedNum.text = checkedNum.toString()
            checkList.clear()
            originalData.result.forEach {
                checkList.add(false)
            }
            // The total is shown with a leading slash beside the selected count, e.g. "2" and
            // "/5".
            menusetting_bottomAllNum.text = "/" + originalData.result.size
        }else {
            setSubBtnText(resources.getString(R.string.bianji))
            setSubBtnColor(Color.parseColor("#333333"))
            // Leaving edit mode keeps checkList as it is; the check area is hidden in this mode,
            // and the next entry resets the flags anyway.
            menusetting_bottomlayout.visibility = View.GONE
            isEditing = false
        }
        // Rebinding every row is what switches each row's click listener and check-area visibility
        // to the new mode.
        adapter.notifyDataSetChanged()

    }
    /**
     * Assigned only in the success callback of RequestData; the adapter, select-all and delete all
     * index into its result list.
     */
    lateinit var originalData: CouponBean
    fun RequestData() {
        // checkList is rebuilt only after the response arrives, together with the data it indexes,
        // so the rows still bound keep valid indices until then.
        startProgress()
        mFloatingButton.visibility = View.VISIBLE
        NetWorkRequest.RequestCouponAll(object :OkCallBack(this){
            override fun onSuccess(json: String) {
                LOG.e("优惠券列表：" + json)
                // Parsing runs on the network callback thread; only the view and field updates are
                // moved to the UI thread below.
                val data: CouponBean = Gson().fromJson<CouponBean>(json,object :TypeToken<CouponBean>(){}.type)
                runOnUiThread {
                    originalData = data
                    checkList.clear()
                    originalData.result.forEach {
                        checkList.add(false)
                    }
                    // Each load installs a fresh adapter, so the isInitialized checks elsewhere
                    // stay false until the first response has arrived.
                    adapter = CouponListAdatper()
                    CouponList.adapter = adapter
                    menusetting_bottomAllNum.text = "/" + originalData.result.size
                    stopProgress()
                }
            }

            override fun onFailure(msg: String) {
            }
        })
    }
    /**
     * Number of true entries in checkList, kept up to date step by step by row taps, select-all
     * and delete rather than recounted.
     */
    var checkedNum:Int = 0
    /**
     * Index i holds the selection of originalData.result[i]; RequestData and edit entry keep its
     * size equal to the result size.
     */
    lateinit var checkList:MutableList<Boolean>
    /**
     * Filled again from checkList each time the delete is confirmed.
     */
    lateinit var checkedIds:MutableList<Long>
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.menusetting_selectAll  -> {
                if (!::adapter.isInitialized) return
                // Select-all sets flags and does not toggle them, and it assigns the count rather
                // than adding to it, so pressing it twice still gives the full size.
                for (i in originalData.result.indices) {
                    checkList[i] = true
                }
                checkedNum = originalData.result.size
                menusetting_bottomSelectedNum.text = checkedNum.toString()
                adapter.notifyDataSetChanged()
            }
            R.id.menusetting_bottomDelete -> {
                // With nothing selected the delete button does nothing and no dialog opens.
                if (checkedNum > 0) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    val view: View = View.inflate(this, R.layout.dialog_tips, null)
                    val cancel: TextView = view.findViewById(R.id.dialog_btn_cancel)
                    val ok: TextView = view.findViewById(R.id.dialog_btn_ok)
                    val dialog_tips_title: TextView = view.findViewById(R.id.dialog_tips_title)
                    val dialog_tips_subTitle: TextView = view.findViewById(R.id.dialog_tips_subTitle)
                    dialog_tips_subTitle.visibility = View.GONE
                    dialog_tips_title.text = "是否要刪除該優惠券？"
                    builder.setView(view)
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                    // The window is sized after show(); the width comes from dp_240 and the height
                    // wraps the content.
                    val width: Int = resources.getDimension(R.dimen.dp_240).toInt()
                    val height: Int = resources.getDimension(R.dimen.dp_121).toInt()
                    val window: Window? = dialog.window
                    if (window != null) {
                        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    ok.setOnClickListener {
                        // Stops a second tap from sending a duplicate delete while one is in
                        // flight.
                        if (isLoading()) return@setOnClickListener
                        setLoading(true)
                        checkedIds.clear()
                        // Maps selected indices to coupon ids: flags [true,false,true] send the
                        // ids of result[0] and result[2].
                        for (i in 0 until checkList.size) {
                            if (checkList[i]) {
                                checkedIds.add(originalData.result[i].id.toLong())
                            }
                        }
                        NetWorkRequest.RequestDeleteCoupon(checkedIds, object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                setLoading(false)
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // Runs on OkHttp's thread; the body can be read only once, so the
                                // string is kept for both the log and the parse.
                                val json:String? = response.body?.string()
                                LOG.e("删除优惠券：" + json)
                                // A refused delete still answers HTTP 200, with its code in the body.
                                val deleted = response.isSuccessful && runCatching { JSONObject(json!!).getInt("code") }.getOrNull() == 200
                                runOnUiThread {
                                    // On failure the dialog stays open and the selection is kept,
                                    // so the user can confirm again.
                                    if (!deleted) {
                                        setLoading(false)
                                        return@runOnUiThread
                                    }
                                    Toast.makeText(this@CouponManagerActivity,resources.getString(R.string.toast_caozuochenggong), Toast.LENGTH_SHORT).show()
                                    setLoading(false)
                                    // Normally checkedIds.size equals checkedNum, so deleting 3
                                    // selected coupons brings 3 down to 0.
                                    checkedNum -= checkedIds.size
                                    menusetting_bottomSelectedNum.text = checkedNum.toString()
                                    // Reloading rebuilds checkList as all false for the new result
                                    // list; the dialog is closed afterwards.
                                    RequestData()
                                    dialog.dismiss()
                                }

                            }
                        })
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result of 200 from CouponAddActivity reloads; a cancel or any other code leaves
        // the list as it is.
        if (requestCode == 100 && resultCode == 200){
            RequestData()
        }
    }

    lateinit var adapter:CouponListAdatper

    /**
     * An inner class, so it reads originalData, checkList, isEditing and checkedNum straight from
     * the activity.
     */
    inner class CouponListAdatper:RecyclerView.Adapter<CouponListAdatper.CouponListViewHolder>(){
        inner class CouponListViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
            var item_coupon_name:TextView = itemView.findViewById(R.id.item_coupon_name)
            var item_coupon_address:TextView = itemView.findViewById(R.id.item_coupon_address)
            var item_coupon_expire:TextView = itemView.findViewById(R.id.item_coupon_expire)
            var item_coupon_price:TextView = itemView.findViewById(R.id.item_coupon_price)
            var item_coupon_rule:TextView = itemView.findViewById(R.id.item_coupon_rule)
            var item_coupon_intro:TextView = itemView.findViewById(R.id.item_coupon_intro)
            var CouponList_CheckLayout: RelativeLayout = itemView.findViewById(R.id.CouponList_CheckLayout)
            var menusetting_check:ImageView = itemView.findViewById(R.id.iv_state)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListViewHolder {
            return CouponListViewHolder(LayoutInflater.from(this@CouponManagerActivity).inflate(R.layout.item_coupon,parent,false))
        }

        override fun getItemCount(): Int {
            // Created only after originalData is assigned, so this count always has data behind
            // it.
            return originalData.result.size
        }

        override fun onBindViewHolder(holder: CouponListViewHolder, position: Int) {
            if (isEditing){
                holder.CouponList_CheckLayout.visibility = View.VISIBLE
                // A tap flips this row's flag and changes the counter by one, then updates only
                // this holder's icon and the counter text, with no notify call.
                holder.itemView.setOnClickListener{
                    if (!checkList[position]){
                        holder.menusetting_check.visibility = View.VISIBLE
                        checkList[position] = true
                        checkedNum ++
                    }else{
                        holder.menusetting_check.visibility = View.GONE
                        checkList[position] = false
                        checkedNum --
                    }
                    menusetting_bottomSelectedNum.text = checkedNum.toString()
                }
            }else{
                holder.CouponList_CheckLayout.visibility = View.GONE
                // Type 1 and the coupon serialized to JSON are passed to CouponAddActivity, using
                // the same request code as the add button.
                holder.itemView.setOnClickListener {
                    val intent:Intent = Intent(this@CouponManagerActivity,CouponAddActivity::class.java)
                    intent.putExtra("type",1)
                    intent.putExtra("data",Gson().toJson(originalData.result[position]))
                    startActivityForResult(intent,100)
                }
            }
            // Runs in both modes; outside edit mode the whole check area is hidden, so the icon
            // state makes no visible difference there.
            if (checkList[position])holder.menusetting_check.visibility = View.VISIBLE else holder.menusetting_check.visibility = View.GONE
            holder.item_coupon_name.text = originalData.result[position].title
            var shiyongfanwei:String = resources.getString(R.string.shiyongpinlei) + "："
            // Joins useFor with a separator after each item, e.g. ["A","B"] gives prefix + "A、B、";
            // the substring below then removes the last separator.
            originalData.result[position].useFor.forEach {
                shiyongfanwei = shiyongfanwei + it + "、"
            }
            // Drops the last character: the trailing separator when useFor has items, or the colon
            // after the label when it is empty.
            shiyongfanwei = shiyongfanwei.substring(0,shiyongfanwei.length - 1)

            holder.item_coupon_address.text = shiyongfanwei

            val date:Date = Date(originalData.result[position].validBeginDay)
            val dateend:Date = Date(originalData.result[position].validEndDay)
            // Both the begin and end values are formatted with the same day/month/year pattern and
            // joined with "--".
            val fmt:DateFormat = SimpleDateFormat("dd/MM/yyyy")
            val validbegindata: String = fmt.format(date)
            val validenddata: String = fmt.format(dateend)
            holder.item_coupon_expire.text = resources.getString(R.string.youxiaoqi) + "：" + validbegindata + "--" + validenddata



            // Type 0 shows couponPrice as a currency amount and useminPrice as the threshold
            // (couponPrice 20 and useminPrice 100 give "- ￥20"); any other type shows couponPrice
            // as a percentage, e.g. "-20%".
            if (originalData.result[position].type == 0)
            {
                holder.item_coupon_price.text = "- ￥"+ originalData.result[position].couponPrice.toString()
                holder.item_coupon_rule.text = resources.getString(R.string.man) + "￥ " +
                        originalData.result[position].useminPrice.toString() + resources.getString(R.string.jian) + "￥ " +
                        originalData.result[position].couponPrice.toString()
                // When the current language is "en", the rule text becomes a fixed English string
                // that shows only the threshold, e.g. "Above ￥100 Available".
                if(AppInlet.instance().getCurrentLanguage() == "en"){
                    holder.item_coupon_price.text = "- ￥"+ originalData.result[position].couponPrice.toString()
                    holder.item_coupon_rule.text = "Above ￥" + originalData.result[position].useminPrice + " Available"
                }
            }else
            {
                holder.item_coupon_price.text =  "-" + originalData.result[position].couponPrice + "%"
                holder.item_coupon_rule.text = resources.getString(R.string.man) + "￥ " +
                        originalData.result[position].useminPrice.toString() + resources.getString(R.string.jian) +
                        originalData.result[position].couponPrice.toString() + "%"
                // The English rule text here also omits the percentage and shows only useminPrice.
                if(AppInlet.instance().getCurrentLanguage() == "en"){
                    holder.item_coupon_price.text = "-" + originalData.result[position].couponPrice + "%"
                    holder.item_coupon_rule.text = "Above ￥" + originalData.result[position].useminPrice + " Available"
                }
            }

            // ruleExplain is shown as it is, with no formatting.
            holder.item_coupon_intro.text = originalData.result[position].ruleExplain

        }
    }
}
