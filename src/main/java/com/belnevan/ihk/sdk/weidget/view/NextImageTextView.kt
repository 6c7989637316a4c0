/*
 * Builds a clickable row with a field label, an illustrate text, an optional avatar and an
 * optional trailing arrow, configured from XML attributes. Each constructor calls initView, which
 * inflates the row layout into this LinearLayout, finds the child views and applies the styled
 * attributes. Taps on the root, avatar, field and illustrate views all go to one listener
 * installed by setClickListener.
 */
package com.belnevan.ihk.sdk.weidget.view

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.SizeUtils
import com.belnevan.ihk.sdk.R
import com.belnevan.mercer.core.extension.loadPicture
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.string

class NextImageTextView : LinearLayout {

    private lateinit var rootLayout: LinearLayout

    private lateinit var fieldTextView: AppCompatTextView
    private lateinit var illustrateTextView: AppCompatTextView
    private lateinit var avatarImageView: AppCompatImageView
    private lateinit var nextImageView: AppCompatImageView

    /**
     * Stays null until setClickListener runs. The handlers read it at click time, so taps before
     * then do nothing, and a later call replaces the earlier action.
     */
    private var listener: ClickListener? = null

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * The lateinit views are assigned only here, so this must finish before any other method is
     * used. The code-only constructor passes null attrs, so every attribute falls back to its
     * default.
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_next_image_text_view, this, true)
        rootLayout = view.findViewById(R.id.root_layout)
        fieldTextView = view.findViewById(R.id.field_tv)
        illustrateTextView = view.findViewById(R.id.illustrate_tv)
        avatarImageView = view.findViewById(R.id.avatar_iv)
        nextImageView = view.findViewById(R.id.next_iv)
        // Defaults: the avatar is hidden, the arrow is shown and the field text is not bold.
        context.obtainStyledAttributes(attrs, R.styleable.next_image_text_view_style).let {
            val isShowAvatar = it.getBoolean(R.styleable.next_image_text_view_style_show_avatar, false)
            avatarImageView.showOrHide(isShowAvatar)
            val isShowNext = it.getBoolean(R.styleable.next_image_text_view_style_show_next, true)
            nextImageView.showOrHide(isShowNext)
            val fieldStr = it.getString(R.styleable.next_image_text_view_style_field_str)
            fieldTextView.text = fieldStr
            // getDimension returns pixels, so the 15sp fallback is converted with the current font
            // scale. For example, a scaled density of 2.0 gives 30px.
            val fontSize = it.getDimension(R.styleable.next_image_text_view_style_field_font_size, SizeUtils.applyDimension(15f, TypedValue.COMPLEX_UNIT_SP))
            fieldTextView.paint.textSize = fontSize
            val isFontIsbold = it.getBoolean(R.styleable.next_image_text_view_style_field_font_is_bold, false)
            if (isFontIsbold) {
                fieldTextView.typeface = Typeface.DEFAULT_BOLD
            }
            val illustrateStr = it.getString(R.styleable.next_image_text_view_style_illustrate_str)
            illustrateTextView.text = illustrateStr
            rootLayout.setOnClickListener { listener?.click(it) }
            avatarImageView.setOnClickListener { listener?.click(it) }
            fieldTextView.setOnClickListener { listener?.click(it) }
            illustrateTextView.setOnClickListener { listener?.click(it) }
            // The typed array is recycled only after the last read.
            it.recycle()
        }
    }

    fun showAvatar(uri: Uri) {
        avatarImageView.loadPicture(uri)
    }

    fun showAvatar(url: String) {
        avatarImageView.loadPicture(url)
    }

    fun setIllustrateText(text: String?) {
        // A null clears the text instead of keeping the old value.
        illustrateTextView.text = text ?: ""
    }

    fun setClickListener(action: (view: View) -> Unit) {
        // The clicked child view is passed through, so one action can tell the row's parts apart.
        listener = object : ClickListener {
            override fun click(view: View) {
                action(view)
            }
        }
    }

    /**
     * Returns the illustrate text currently shown, including text set from XML.
     */
    fun getContent(): String = illustrateTextView.string()

    fun interface ClickListener {

        fun click(view: View)

    }
}
