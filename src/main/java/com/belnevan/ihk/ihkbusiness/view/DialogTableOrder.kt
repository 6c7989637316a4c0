/*
 * Shows one dining table's actions in a translucent, blurred activity styled as a dialog, built
 * entirely from extras in the launching intent. onCreate settles orientation before
 * super.onCreate, binds the views, then uses bookedNum, currentPeople, maxPeople and orderCount to
 * tint the on-site ordering button and show or hide the order badge. onClick reuses those same
 * fields to allow or refuse ordering, and it routes to ordering, order status, appointments or
 * table management, passing tableId along. A screen opened with request code 100 that returns 200
 * or 201 makes this activity set result 201 and finish, which passes that result up to its own
 * caller.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.jaeger.library.StatusBarUtil
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.activity.ShopDetailActivity
import com.belnevan.ihk.ihkbusiness.activity.appointment.AppointmentListActivity
import com.belnevan.ihk.ihkbusiness.activity.oder.ordermanage.OrderManagerActivity
import com.belnevan.ihk.ihkbusiness.util.BlurBehind

/**
 * 餐位操作弹窗（KT --- Activity）
 */


class DialogTableOrder : AppCompatActivity(), View.OnClickListener {

    lateinit var Dialog_Manage_name: TextView           //餐位名字
    lateinit var Dialog_Manage_goOrder: TextView        //现场点餐
    lateinit var Dialog_Manage_checkOrder: RelativeLayout     //查看订单
    lateinit var Dialog_Manage_OrderCount: RelativeLayout     //订单数量视图
    lateinit var Dialog_Manage_book: TextView                 //预约安排
    lateinit var Dialog_Manage_changeTabel: TextView          //餐位管理
    lateinit var popup_close: ImageView           //关闭此视图
    lateinit var CloseBackground: RelativeLayout
    lateinit var layout_root: LinearLayout//根视图

    /**
     * These counters are filled once from intent extras in onCreate, defaulting to 0, and read
     * again by onClick.
     */
    var bookedNum: Int = 0      //餐位当前预订人数
    var currentPeople = 0       //餐位当前就餐人数
    var maxPeople = 0           //餐位能容纳的就餐人数
    var orderCount = 0          //餐位订单数量

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26, a translucent or floating activity that requests a fixed orientation is
        // rejected by the platform. In that case fixOrientation clears the orientation to
        // unspecified; every other case locks the activity to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_table_order)

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        // Paints a blurred background behind this window through the BlurBehind helper, with alpha
        // 150 and a black filter.
        BlurBehind.getInstance().withAlpha(150).withFilterColor(Color.parseColor("#000000")).setBackground(this)

        layout_root = findViewById(R.id.layout_root)
        popup_close = findViewById(R.id.popup_close)
        Dialog_Manage_name = findViewById(R.id.Dialog_Manage_name)
        Dialog_Manage_goOrder = findViewById(R.id.Dialog_Manage_goOrder)
        Dialog_Manage_checkOrder = findViewById(R.id.Dialog_Manage_checkOrder)
        Dialog_Manage_book = findViewById(R.id.Dialog_Manage_book)
        Dialog_Manage_changeTabel = findViewById(R.id.Dialog_Manage_changeTabel)
        Dialog_Manage_OrderCount = findViewById(R.id.Dialog_Manage_OrderCount)
        CloseBackground = findViewById(R.id.CloseBackground)

        Dialog_Manage_goOrder.setOnClickListener(this)
        Dialog_Manage_checkOrder.setOnClickListener(this)
        Dialog_Manage_book.setOnClickListener(this)
        Dialog_Manage_changeTabel.setOnClickListener(this)
        CloseBackground.setOnClickListener(this)

        val tableName = intent.getStringExtra("tableName")
        val tableZone = intent.getStringExtra("tableZone")
        bookedNum = intent.getIntExtra("bookedNum", 0)
        orderCount = intent.getIntExtra("orderCount", 0)

        currentPeople = intent.getIntExtra("currentPeople", 0)
        maxPeople = intent.getIntExtra("maxPeople", 0)

        // Either of these tests switches the button to the bg_circle2_da8d90 drawable, and onClick
        // applies the same tests to refuse ordering. For example, if the maxPeople extra is
        // missing it stays 0, so with currentPeople 0 the test 0 >= 0 treats the table as full.
        if (bookedNum > 0) {
            Dialog_Manage_goOrder.setBackground(this.resources.getDrawable(R.drawable.bg_circle2_da8d90))
        }

        if (currentPeople >= maxPeople) {
            Dialog_Manage_goOrder.setBackground(this.resources.getDrawable(R.drawable.bg_circle2_da8d90))
        }

        // The order badge is visible only when at least one order exists.
        if (orderCount > 0) {
            Dialog_Manage_OrderCount.setVisibility(View.VISIBLE)
        } else {
            Dialog_Manage_OrderCount.setVisibility(View.GONE)
        }

        // Produces a label such as A3(Hall). A missing extra is concatenated as the text null.
        Dialog_Manage_name.setText(tableName + "(" + tableZone + ")")

        // Both this button and CloseBackground finish without setting a result.
        popup_close.setOnClickListener {
            finish()
        }

    }

    /**
     * Gets the hidden Window styleable array through reflection, reads this activity's theme
     * attributes with it, and passes them to the hidden ActivityInfo.isTranslucentOrFloating. Any
     * reflection failure is printed and yields false, which sends onCreate down the portrait
     * branch. The TypedArray is recycled in finally, even if invoke throws.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRes = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            try {
                val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                m.setAccessible(true)
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                m.setAccessible(false)
            } finally {
                ta.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isTranslucentOrFloating
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo field. It
     * returns false if the field cannot be read or cast, and onCreate ignores the return value.
     */
    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.setAccessible(true)
            val o = field.get(this)
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.setAccessible(false)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    override fun onClick(v: View?) {

        val id = v?.getId()
        // tableId is read on each click and is -1 when the extra is absent; checkOrder forwards it
        // as a Long, so -1 becomes -1L.
        val tableId = intent.getIntExtra("tableId", -1)

        when (id) {
            R.id.Dialog_Manage_goOrder -> {
                // The booking check wins, so a table that is both booked and full shows only the
                // booking toast. ShopDetailActivity opens only when neither test holds.
                if (bookedNum > 0) {
                    Toast.makeText(this, this.getResources().getString(R.string.toast_zuoweiyouyuyue), Toast.LENGTH_SHORT).show()
                } else if (currentPeople>=maxPeople){
                    Toast.makeText(this, this.getResources().getString(R.string.toast_zuoweizuoman), Toast.LENGTH_SHORT).show()
                }else{
                    //跳转到 点餐点的菜 订单页面
                    val intent = Intent(this, ShopDetailActivity::class.java)
                    intent.putExtra("tableId", tableId)
                    // Request code 100 links this launch to the check in onActivityResult.
                    startActivityForResult(intent, 100)
                }
            }

            R.id.Dialog_Manage_checkOrder -> {
                // This route is not started for result, so returning from it never closes this
                // dialog.
                ARouter.getInstance()
                        .build("/order/OrderStatusActivity")
                        .withInt("order_way", 0)
                        .withLong("KEY_SEAT_ID", tableId.toLong()).navigation()
            }
            R.id.Dialog_Manage_book -> {
                //预约列表页面
                var intent = Intent(this, AppointmentListActivity::class.java)
                intent.putExtra("tableName", getIntent().getStringExtra("tableName"))
                intent.putExtra("tableId", tableId)
                // checkSingle is added only for a table that has bookings.
                if (bookedNum > 0) {
                    intent.putExtra("checkSingle", true)
                }
                startActivity(intent)
            }
            R.id.Dialog_Manage_changeTabel -> {

                val intent = Intent(this, OrderManagerActivity::class.java)
                intent.putExtra("tableName", getIntent().getStringExtra("tableName"))
                intent.putExtra("tableId", getIntent().getIntExtra("tableId", -1))
                intent.putExtra("type", 1)
                // Shares request code 100 with ordering, so a 200 or 201 result from either screen
                // closes this dialog the same way.
                startActivityForResult(intent, 100)
            }

            R.id.CloseBackground -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including RESULT_OK (-1) or RESULT_CANCELED (0), leaves the dialog
        // open.
        if (requestCode == 100 && (resultCode == 200 || resultCode == 201)) {
            setResult(201)
            finish()
        }
    }

}
