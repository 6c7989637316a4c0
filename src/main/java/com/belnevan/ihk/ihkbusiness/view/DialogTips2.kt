/*
 * Wraps an AlertDialog around a custom tips layout with a title, an optional subtitle and two
 * buttons, reporting taps through one callback. Every constructor runs initView, which inflates
 * the layout, binds the views and wires both buttons, so callers set texts and a listener and then
 * call show, which fixes the width.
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

class DialogTips2 : AlertDialog {


    lateinit var mContext:Context

    //子View
    lateinit var rootView: View

    lateinit var dialog_tips_btn_layout: LinearLayout
    lateinit var dialog_btn_ok: TextView
    lateinit var dialog_btn_cancel: TextView
    lateinit var dialog_tips_title: TextView
    lateinit var dialog_tips_subTitle: TextView
    /**
     * Must be set with setOnButtonClickListener before either button is tapped, since a tap reads
     * this lateinit field and throws if it is unset.
     */
    lateinit var listener: onButtonClickListener


    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView(context)
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        initView(context)
    }

    fun initView(context: Context){
        rootView = View.inflate(context, R.layout.dialog_tips2, null)
        mContext = context

        dialog_tips_btn_layout = rootView.findViewById(R.id.dialog_tips_btn_layout)
        dialog_btn_ok = rootView.findViewById(R.id.dialog_btn_ok)
        dialog_btn_cancel = rootView.findViewById(R.id.dialog_btn_cancel)
        dialog_tips_title = rootView.findViewById(R.id.dialog_tips_title)
        dialog_tips_subTitle = rootView.findViewById(R.id.dialog_tips_subTitle)
        setView(rootView)

        // The OK button reports 0 and the cancel button reports 1; neither click dismisses the
        // dialog here, so the listener must do that itself.
        dialog_btn_ok.setOnClickListener {
            listener.onButtonClicked(0)
        }
        dialog_btn_cancel.setOnClickListener {
            listener.onButtonClicked(1)
        }

    }

    fun setOnButtonClickListener(mListener: onButtonClickListener){
        listener = mListener
    }


    fun setText(title:String, subTitle:String){
        dialog_tips_title.text = title
        dialog_tips_subTitle.text = subTitle
        // An empty subtitle is collapsed with GONE so it takes no space; a non-empty one leaves
        // the visibility unchanged.
        if(subTitle == ""){
            dialog_tips_subTitle.visibility=View.GONE
        }
    }




    override fun show() {
        super.show()
        // getDimension turns dp_280 into pixels, truncated by toInt; the window is resized after
        // super.show() so this width, with a height that wraps the content, applies to the shown
        // window.
        var width = mContext.resources.getDimension(R.dimen.dp_280).toInt()
        this.window?.setLayout(width
            , ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun hideBtn(){
        dialog_tips_btn_layout.visibility = View.GONE
        dialog_tips_subTitle.visibility = View.GONE
        // The cast expects the title to sit in a LinearLayout; the bottom margin keeps space under
        // the title once the buttons and subtitle are gone.
        val params = dialog_tips_title.getLayoutParams() as LinearLayout.LayoutParams
        params.bottomMargin = context.resources.getDimension(R.dimen.dp_19).toInt()
        dialog_tips_title.setLayoutParams(params)
    }

    /**
     * The parameter order is reversed from the callback codes: btn0 labels the OK button, which
     * reports 0, and btn1 labels the cancel button, which reports 1.
     */
    fun setBtnText(btn1:String, btn0:String){
        dialog_btn_ok.text = btn0
        dialog_btn_cancel.text = btn1
    }


    public interface onButtonClickListener{
        fun onButtonClicked(type:Int)
    }

}
