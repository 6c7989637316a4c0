/*
 * Compound row that inflates a layout holding a description, a content text and an image used as a
 * switch, configured from custom XML attributes. The image's activated state is the checked value:
 * a tap flips it and reports the new value to the listener, and setChecked sets it and reports it
 * as well. The view references are filled only during init, so every public method depends on that
 * having happened.
 */
package com.belnevan.ihk.core.weidget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belnevan.mercer.core.R

/**
 * 用于显示/隐藏的View
 */
class ClientVisibilityView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    private var onSwitchListener: ((Boolean) -> Unit)? = null
    private var imageView: ImageView? = null
    private var tvDesc: TextView? = null
    private var tvContent: TextView? = null

    init {
        // Without an AttributeSet nothing is inflated, the view fields stay null and the public
        // methods do nothing; isChecked then returns false.
        if (context != null && attrs != null) initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet) {

        val smallInterval = context.resources.getDimension(R.dimen.dp_16)
        val largeInterval = context.resources.getDimension(R.dimen.dp_20)

        val v = LayoutInflater.from(context).inflate(R.layout.include_client_visibility, this, true)

        imageView = v.findViewById(R.id.iv_client_visibility)
        tvDesc = v.findViewById(R.id.tv_visibility_desc)
        tvContent = v.findViewById(R.id.tv_visibility_content)

        imageView?.setOnClickListener { v ->
            v.isActivated = !v.isActivated
            onSwitchListener?.invoke(v.isActivated)
        }

        // Padding defaults to largeInterval at start and end and smallInterval at top and bottom;
        // the TypedArray must be recycled after the last read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClientVisibilityView)

        v.setPaddingRelative(
            a.getDimension(R.styleable.ClientVisibilityView_cvv_padding_start, largeInterval).toInt(),
            a.getDimension(R.styleable.ClientVisibilityView_cvv_padding_top, smallInterval).toInt(),
            a.getDimension(R.styleable.ClientVisibilityView_cvv_padding_end, largeInterval).toInt(),
            a.getDimension(R.styleable.ClientVisibilityView_cvv_padding_bottom, smallInterval).toInt()
        )

        tvDesc?.text = a.getString(R.styleable.ClientVisibilityView_cvv_desc) ?: ""
        tvContent?.text = a.getString(R.styleable.ClientVisibilityView_cvv_content) ?: ""
        imageView?.isActivated = a.getBoolean(R.styleable.ClientVisibilityView_cvv_checked, false)
        a.recycle()

        setBackgroundColor(Color.WHITE)
    }

    fun setOnSwitchListener(onSwitchListener: ((Boolean) -> Unit)?) {
        this.onSwitchListener = onSwitchListener
    }

    fun isChecked(): Boolean {
        return imageView?.isActivated ?: false
    }

    /**
     * Calls the listener even when the value does not change, so restoring a saved state also
     * fires it.
     */
    fun setChecked(checked: Boolean) {
        imageView?.isActivated = checked
        onSwitchListener?.invoke(checked)
    }

    fun setDesc(desc: String?) {
        tvDesc?.text = desc
    }

    fun setDesc(stringId: Int) {
        tvDesc?.setText(stringId)
    }

    fun setContent(desc: String?) {
        tvContent?.text = desc
    }

    fun setContent(stringId: Int) {
        tvContent?.setText(stringId)
    }
}
