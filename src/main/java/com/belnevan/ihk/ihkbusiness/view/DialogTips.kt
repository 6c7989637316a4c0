/*
 * Builds a title, subtitle and two-button AlertDialog by inflating dialog_tips in every
 * constructor, so all views exist before any setter runs. Callers fill it in with setText and
 * setBtnText, register a listener, then call show, which fixes the window width at dp_280. OK
 * reports 0 and cancel reports 1 to the listener. setOnButtonClickListener must be called before
 * either button is clicked. hideBtn turns it into a plain message.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.belnevan.ihk.ihkbusiness.R

/**
 * 统一提示视图（OK/CANCEL）（KT -- Dialog）
 */

class DialogTips:AlertDialog{

    /**
     * Receives type 0 for the OK button and 1 for the cancel button.
     */
    interface onButtonClickListener{
        fun onButtonClicked(type:Int)
    }

    lateinit var listener: onButtonClickListener

    fun setOnButtonClickListener(mListener:onButtonClickListener){
        this.listener = mListener
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView(context)
    }
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        initView(context)
    }

    lateinit var rootView:View
    lateinit var mContext:Context
    lateinit var dialog_tips_title:TextView
    lateinit var dialog_tips_subTitle:TextView
    lateinit var dialog_btn_ok:TextView
    lateinit var dialog_btn_cancel:TextView
    lateinit var dialog_tips_btn_layout:LinearLayout

    fun initView(context: Context){
        rootView = View.inflate(context, R.layout.dialog_tips,null)
        mContext = context
        dialog_tips_btn_layout = rootView.findViewById(R.id.dialog_tips_btn_layout)
        dialog_btn_ok = rootView.findViewById(R.id.dialog_btn_ok)
        dialog_btn_cancel = rootView.findViewById(R.id.dialog_btn_cancel)
        dialog_tips_title = rootView.findViewById(R.id.dialog_tips_title)
        dialog_tips_subTitle = rootView.findViewById(R.id.dialog_tips_subTitle)
        // Hands the inflated layout to AlertDialog as its content view; this must happen before
        // show.
        setView(rootView)

        dialog_btn_ok.setOnClickListener {
            listener.onButtonClicked(0)
        }

        dialog_btn_cancel.setOnClickListener {
            listener.onButtonClicked(1)
        }
    }

    fun setText(title:String,subTitle:String){
        dialog_tips_title.setText(title)
        dialog_tips_subTitle.setText(subTitle)

        // The subtitle is hidden when it is empty. Nothing in this class makes it visible again.
        if (subTitle==""){
            dialog_tips_subTitle.setVisibility(View.GONE)
        }
    }

    /**
     * Sets the width after super.show() has set up the dialog's window; the height wraps the
     * content.
     */
    override fun show() {
        super.show()
        val width = mContext.resources.getDimension(R.dimen.dp_280).toInt()
        val window = getWindow()
        if (window!=null){
            window.setLayout(width,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Hides the buttons and subtitle and gives the title a dp_19 bottom margin. The cast requires
     * the title's parent to be a LinearLayout.
     */
    fun hideBtn(){
        dialog_tips_btn_layout.visibility = View.GONE
        dialog_tips_subTitle.visibility = View.GONE
        val layoutParams2 = dialog_tips_title.layoutParams as LinearLayout.LayoutParams
        layoutParams2.bottomMargin = context.resources.getDimension(R.dimen.dp_19).toInt()
        dialog_tips_title.layoutParams = layoutParams2
    }

    /**
     * The parameter order is reversed: btn1 labels cancel and btn0 labels OK, which matches the
     * listener codes 1 and 0.
     */
    fun setBtnText(btn1: String, btn0: String) {
        dialog_btn_ok.text = btn0
        dialog_btn_cancel.text = btn1
    }
}
