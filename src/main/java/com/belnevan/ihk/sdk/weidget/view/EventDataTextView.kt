/*
 * A compound row that inflates its layout into itself and fills it from XML attributes.
 * event_data_name becomes the name text, and is_illustrate controls whether the illustration icon
 * shows. Callers set the value text later with setDataValue and attach a click handler to the icon
 * with tips.
 */
package com.belnevan.ihk.sdk.weidget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.EventDataLayoutBinding
import com.belnevan.mercer.core.extension.showOrHide

class EventDataTextView : LinearLayoutCompat {
  private lateinit var viewBinding : EventDataLayoutBinding

  constructor(context: Context) : super(context) {
    initView(context, null, 0)
  }

  constructor(
    context: Context,
    attrs: AttributeSet,
  ) : super(context, attrs) {
    initView(context, attrs, 0)
  }

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
  ) : super(context, attrs, defStyleAttr) {
    initView(context, attrs, defStyleAttr)
  }

  private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    viewBinding=EventDataLayoutBinding.inflate(LayoutInflater.from(context), this,true)
    // With null attrs, as from the one-argument constructor, the name is null and the icon stays
    // hidden because is_illustrate defaults to false.
    val typedArray = context.obtainStyledAttributes(
      attrs, R.styleable.EventDataTextViewStyle
    )
    val dataName = typedArray.getString(R.styleable.EventDataTextViewStyle_event_data_name)
    viewBinding.dataNameTv.text=dataName
    val isFlag = typedArray.getBoolean(R.styleable.EventDataTextViewStyle_is_illustrate, false)
    viewBinding.illustrateIv.showOrHide(isFlag)
    // The TypedArray must be recycled once it has been read and must not be read afterwards.
    typedArray.recycle()
  }

  fun setDataValue(value : String){
    viewBinding.dataValueTv.text =value
  }


  /**
   * Each call replaces the icon's previous listener, and the handler receives the clicked icon
   * view.
   */
  fun tips(click : (click : View)->Unit){
    viewBinding.illustrateIv.setOnClickListener {
      click(it)
    }
  }

}
