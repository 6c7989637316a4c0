/*
 * Shows a bank card screen where tapping the card row opens a bottom popup with two actions and
 * tapping the add row starts BankCardAddActivity. showPopup builds the popup and shows it at the
 * bottom of BankCard_RootView. At the same time it plays a 500 ms show animation on the shenqimiwu
 * overlay. The popup's dismiss listener plays the hide animation and sets the overlay back to
 * GONE, so every way of closing the popup also hides it.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.view.DialogInputPsw

class BankCardActivity:BaseActivity(){
    override fun setTitle(): String ="银行卡"
    override fun initLayoutId(): Int { return R.layout.activity_bankcard
    }

    /**
     * Reassigned on every showPopup call; the button1 listener reads this property when clicked,
     * so it dismisses the most recently created popup.
     */
    private lateinit var popup: PopupWindow
     lateinit var BankCard_Card: TextView
     lateinit var BankCard_Add: RelativeLayout
     lateinit var BankCard_RootView: RelativeLayout
    /**
     * Overlay made visible while the popup is open and set back to GONE from the popup's dismiss
     * listener.
     */
    lateinit var shenqimiwu:RelativeLayout

    /**
     * The lateinit views are bound here, and reading any of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BankCard_Card=findViewById(R.id.BankCard_Card)
        BankCard_Add=findViewById(R.id.BankCard_Add)
        BankCard_RootView=findViewById(R.id.BankCard_RootView)
        shenqimiwu=findViewById(R.id.shenqimiwu)

        BankCard_Add.setOnClickListener {
            startActivity(Intent(this,BankCardAddActivity::class.java))
        }
        BankCard_Card.setOnClickListener {
            showPopup()

        }

    }
    fun showPopup() {
        // Inflate the popup_changeheadimg layout
        val popupView: View = View.inflate(this, R.layout.popup_changeheadimg, null)

// 加载动画资源
        val animation = AnimationUtils.loadAnimation(this, R.anim.shenqimiwu_show)
        // Overrides the duration from the animation resource so the show and hide animations both
        // last 500 ms.
        animation.duration=500
        // Create the PopupWindow
        popup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val button1 = popupView.findViewById<TextView>(R.id.Popup_TakePicture)
        val button2 = popupView.findViewById<TextView>(R.id.Popup_Selector)
        // The reused layout's two text views are given this screen's labels here.
        button1.text="更換銀行卡"
        button2.text="解除綁定"

// 根据需要设置按钮的点击事件
        button1.setOnClickListener {
            // Dismissing first also fires the dismiss listener, so the overlay is hidden before
            // DialogInputPsw is started.
            popup.dismiss()
            startActivity(Intent(this@BankCardActivity,DialogInputPsw::class.java))
        }

        button2.setOnClickListener {
        }

        // Set animation style

        popup.animationStyle = R.style.popup_calling_style
        // Outside touches are passed to the popup, letting a tap outside close it through the same
        // dismiss path.
        popup.isOutsideTouchable = true
        popup.setOnDismissListener {

            val animation = AnimationUtils.loadAnimation(this, R.anim.shenqimiwu_hide)
            animation.duration=500
            shenqimiwu.animation=animation
            shenqimiwu.visibility=View.GONE
        }
        // Show the popup at the bottom centre of the screen
        popup.showAtLocation(
            BankCard_RootView,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            0
        )

        // The show animation is attached after showAtLocation, so the overlay appears along with
        // the popup.
        shenqimiwu.animation=animation
        shenqimiwu.visibility=View.VISIBLE
    }
}
