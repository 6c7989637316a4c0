/*
 * Text view acting as a drop-down: it shows the selected item's text, and a click opens a modal
 * list popup anchored below it; choosing a row sets selectedIndex, closes the popup, then calls
 * the listener. Items come from android:entries at inflation or from attachDataSource, which
 * always resets the selection to the first item.
 */
package com.belnevan.ihk.sdk.weidget.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import com.belnevan.ihk.sdk.databinding.SpinnerListItemBinding

/**
 * 下拉选择框：显示选中项，点击弹出列表选择；选项可由 android:entries 或 [attachDataSource] 提供
 */
class NiceSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnSpinnerItemSelectedListener {
        fun onItemSelected(parent: NiceSpinner?, view: View?, position: Int, id: Long)
    }

    private var items: List<CharSequence> = emptyList()
    private var listener: OnSpinnerItemSelectedListener? = null
    /**
     * Built on the first click that has items.
     */
    private val popup by lazy {
        ListPopupWindow(context).apply {
            anchorView = this@NiceSpinner
            isModal = true
            setOnItemClickListener { _, view, position, id ->
                selectedIndex = position
                // The popup is closed before the listener runs, so the listener may open other UI.
                dismiss()
                listener?.onItemSelected(this@NiceSpinner, view, position, id)
            }
        }
    }

    /** 选中项下标；没有选项时保持为 0 */
    var selectedIndex = 0
        set(value) {
            if (items.isEmpty()) return
            // An index outside the items throws IllegalArgumentException; a valid one also updates
            // the shown text.
            require(value in items.indices) { "Position must be lower than adapter count!" }
            field = value
            text = items[value]
        }

    init {
        // Index 0 is the only requested attribute, android:entries; the TypedArray is recycled
        // once read.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.entries)).apply {
            getTextArray(0)?.let { attachDataSource(it.toList()) }
            recycle()
        }
        setOnClickListener {
            if (items.isEmpty()) return@setOnClickListener
            // A new adapter per click, so the popup lists the current items; the zero resource id
            // is never inflated because getView is overridden.
            popup.setAdapter(object : ArrayAdapter<CharSequence>(context, 0, items) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                    ((convertView ?: SpinnerListItemBinding.inflate(LayoutInflater.from(context), parent, false).root) as TextView)
                        .also { it.text = getItem(position) }
            })
            popup.show()
        }
    }

    fun attachDataSource(data: List<CharSequence>) {
        items = data
        // The first item's text is shown at once, e.g. "Cash" for Cash, Card.
        selectedIndex = 0
    }

    fun setOnSpinnerItemSelectedListener(listener: OnSpinnerItemSelectedListener) {
        this.listener = listener
    }
}
