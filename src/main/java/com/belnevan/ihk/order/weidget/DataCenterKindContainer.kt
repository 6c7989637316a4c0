/*
 * Compound view that shows a title, a subtitle, a value and an optional unit label from its own
 * layout. Each constructor reads the four texts from XML attributes in init and passes them to the
 * public setters. Each setter stores its text and writes it to the matching TextView. Setting the
 * subtitle or the value hides the unit, so the unit has to be set after them to stay visible.
 */
package com.belnevan.ihk.order.weidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderLayoutDataCenterKindContainerBinding

class DataCenterKindContainer : ConstraintLayout {

    /**
     * Inflated on the first setter call inside init, with its views attached to this container.
     */
    private val binding by lazy {
        OrderLayoutDataCenterKindContainerBinding.inflate(LayoutInflater.from(context), this)
    }

    private lateinit var title: String
    private lateinit var subTitle: String
    private lateinit var value: String
    private lateinit var unit: String


    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.DataCenterKindContainer, defStyle, 0
        )
        val title = array.getString(R.styleable.DataCenterKindContainer_title)
        val subTitle = array.getString(R.styleable.DataCenterKindContainer_subTitle)
        val value = array.getString(R.styleable.DataCenterKindContainer_value)
        val unit = array.getString(R.styleable.DataCenterKindContainer_unit)
        array.recycle()
        setTitle(title ?: "")
        setSubTitle(subTitle ?: "")
        setValue(value ?: "")
        // This runs last, after setSubTitle and setValue have hidden the unit; null or blank
        // leaves it hidden.
        setUnit(unit)
        setBackgroundResource(R.drawable.shape_rectangle_0000_w_1_s_ffe7e7e9_c6)
    }


    fun setTitle(input: String) {
        this.title = input
        binding.tvTitle.text = title
    }

    fun setSubTitle(input: String) {
        this.subTitle = input
        binding.tvSubTitle.text = subTitle
        setUnit(null)
    }

    fun setValue(value: String, unit: String) {
        setValue(value)
        setUnit(unit)
    }

    fun setValue(input: String) {
        this.value = input
        binding.tvValue.text = value
        setUnit(null)
    }


    fun setUnit(input: String?) {
        // On null or blank the label is hidden and the stored unit keeps its old value.
        if (input.isNullOrBlank()) {
            binding.tvValueUnit.visibility = View.GONE
            return
        } else binding.tvValueUnit.visibility = View.VISIBLE
        unit = input
        binding.tvValueUnit.text = unit
    }

}
