/*
 * Shows a money-editing dialog built from the dialog_changemoney layout and reports the user's
 * choice to one listener. Each constructor calls initView, which inflates the layout, keeps
 * references to its views and wires the buttons, the text watcher and the icon. The watcher
 * rewrites the typed text in place to keep it a plain decimal. setOldMoney prefills the field, and
 * show fixes the window width.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belnevan.ihk.ihkbusiness.R

class DialogChangeMoney : AlertDialog {
    lateinit var mContext: Context
    lateinit var rootView: View
    lateinit var dialog_tips_btn_layout: LinearLayout
    lateinit var dialog_btn_ok: TextView
    lateinit var dialog_btn_cancel: TextView
    /**
     * Must be set through setOnButtonClickListener before either button is tapped, or the lateinit
     * access throws.
     */
    lateinit var listener: onButtonClickListener
    lateinit var dialogChangeMoney_et: EditText
    lateinit var dialogChangeMoney_etImg: ImageView


    fun setOnButtonClickListener(mListener: onButtonClickListener) {
        listener = mListener
    }

    constructor(context: Context) : super(context){
        initView(context)
    }
    constructor(context: Context, themeResId: Int) : super(context, themeResId){
        initView(context)
    }
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener){
        initView(context)
    }

    interface onButtonClickListener {
        /**
         * @param type 0就是OK  1  是 取消
         */
        fun onButtonClicked(type: Int, newMoney: String)
    }

    /**
     * Runs from every constructor, so all lateinit view fields are assigned before any other
     * method can use them.
     */
    fun initView(context: Context) {
        rootView = View.inflate(context, R.layout.dialog_changemoney, null)
        mContext = context

        dialog_tips_btn_layout = rootView.findViewById(R.id.dialog_tips_btn_layout)
        dialog_btn_ok = rootView.findViewById(R.id.dialog_btn_ok)
        dialog_btn_cancel = rootView.findViewById(R.id.dialog_btn_cancel)

        dialogChangeMoney_et = rootView.findViewById(R.id.dialogChangeMoney_et)
        dialogChangeMoney_etImg = rootView.findViewById(R.id.dialogChangeMoney_etImg)

        setView(rootView)

        dialog_btn_ok.setOnClickListener {
            listener.onButtonClicked(0, dialogChangeMoney_et.text.toString())
        }

        dialog_btn_cancel.setOnClickListener {
            // Cancel sends the fixed string "-1.0" instead of the field's text.
            listener.onButtonClicked(1, "-1.0")
        }

        dialogChangeMoney_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Each setText below fires this watcher again with the rewritten text. For example,
            // "12.345" has its dot at index 2, and 6 - 1 - 2 = 3 is more than 2, so it is cut to
            // "12.34" with the caret at the end.
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                if (s.toString().contains(".")) {
                    if (s.length - 1 - s.toString().indexOf(".") > 2) {
                        val sequence = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                        dialogChangeMoney_et.setText(sequence)
                        dialogChangeMoney_et.setSelection(sequence.length)
                    }
                }
                // substring(0) returns the whole trimmed string, so this matches only a lone "."
                // and turns it into "0." with the caret after the dot.
                if (s.toString().trim().substring(0) == ".") {
                    var s: CharSequence = s
                    s = "0$s"
                    dialogChangeMoney_et.setText(s)
                    dialogChangeMoney_et.setSelection(2)
                }

                // A leading zero may only be followed by a dot. "05" becomes "0", while "0.5" is
                // kept.
                if (s.toString().startsWith("0")
                    && s.toString().trim().length > 1) {
                    if (s.toString().substring(1, 2) != ".") {
                        dialogChangeMoney_et.setText(s.subSequence(0, 1))
                        dialogChangeMoney_et.setSelection(1)
                        return
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        dialogChangeMoney_etImg.setOnClickListener {
            dialogChangeMoney_et.requestFocus()
            val inputManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A flag of 1 is SHOW_IMPLICIT, which asks for the keyboard without forcing it.
            inputManager.showSoftInput(dialogChangeMoney_et, 1)
            dialogChangeMoney_et.setSelection(dialogChangeMoney_et.text.toString().length) //定位光标到文本最后
        }

    }


    override fun show() {
        super.show()
        val width = mContext.resources.getDimension(R.dimen.dp_280).toInt()
        // -2 is WRAP_CONTENT, so the height fits the content while the width comes from the dp_280
        // dimension.
        window?.setLayout(width, -2)
    }


    /**
     * The text passes through the same watcher, so it is trimmed to two decimals and loses any
     * invalid leading zero.
     */
    fun setOldMoney(oldMoney:String){
        dialogChangeMoney_et.setText(oldMoney)
    }


}
