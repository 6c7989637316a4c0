/*
 * Compound row view that inflates item_show_bar and exposes its title, middle text, end text and
 * arrow icon. The XML constructor reads the mShowBar attributes to fill the texts and set the
 * arrow's visibility. The one-argument constructor only inflates and binds the views through
 * initView, after which the setters change the texts directly.
 */
package com.belnevan.ihk.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.belnevan.ihk.ihkbusiness.R

class OrderManagerShowItemView : RelativeLayout {

    lateinit var view: View

    lateinit var ShowBar_end: TextView
    lateinit var ShowBar_middle: TextView

    lateinit var ivNext: ImageView

    lateinit var ShowBar_title: TextView

    /**
     * Instances created in code apply no attributes, so the texts and arrow visibility stay as the
     * layout defines them until a setter or showNext is called.
     */
    constructor(context: Context?) : super(context){
        initView(context)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        view = View.inflate(context, R.layout.item_show_bar, this)
        ShowBar_title   = view.findViewById(R.id.ShowBar_title)
        ShowBar_end     = view.findViewById(R.id.ShowBar_end)
        ShowBar_middle  = view.findViewById(R.id.ShowBar_middle)
        ivNext  = view.findViewById(R.id.iv_next)
        //获得自定义参数
        val mTypedArray = context?.obtainStyledAttributes(attrs, R.styleable.mShowBar)
        val barTitle = mTypedArray?.getString(R.styleable.mShowBar_mShowBar_title)
        val barEnd = mTypedArray?.getString(R.styleable.mShowBar_mShowBar_end)
        val barMiddle = mTypedArray?.getString(R.styleable.mShowBar_mShowBar_middle)
        // getInt falls back to View.GONE when the attribute is absent. The value goes straight to
        // setVisibility, so it should be View.VISIBLE, View.INVISIBLE or View.GONE.
        showNext(mTypedArray?.getInt(R.styleable.mShowBar_mShowBar_next,View.GONE))
        // Recycling comes only after every value has been read, so the extracted strings stay
        // usable below.
        mTypedArray?.recycle()
        ShowBar_title.text = barTitle

        // An empty string hides the end text; any other value makes it visible with that text. The
        // middle text below follows the same rule.
        if(!barEnd.equals(""))
        {
            ShowBar_end.visibility = View.VISIBLE
            ShowBar_end.text =barEnd
        }else{
            ShowBar_end.visibility = View.GONE
        }

        if(!barMiddle.equals(""))
        {
            ShowBar_middle.visibility = View.VISIBLE
            ShowBar_middle.text =barMiddle

        }else{
            ShowBar_middle.visibility = View.GONE
        }
    }

    fun initView(context: Context?){
        view = View.inflate(context, R.layout.item_show_bar, this)
        ShowBar_title   = view.findViewById(R.id.ShowBar_title)
        ShowBar_end     = view.findViewById(R.id.ShowBar_end)
        ShowBar_middle  = view.findViewById(R.id.ShowBar_middle)
        ivNext  = view.findViewById(R.id.iv_next)
    }

    fun setBarTitle(title:String) {
        ShowBar_title.text = title
    }
    fun setBarTitle(title:SpannableStringBuilder) {
        ShowBar_title.text = title
    }
    fun setBarMiddle(middle:String) {
        ShowBar_middle.text = middle
    }

    fun setBarEnd(end:String) {
        ShowBar_end.text = end
    }
    /**
     * Trims surrounding whitespace, so the result can differ from the text passed to setBarTitle.
     */
    fun getBarTitle(): String {
        return ShowBar_title.text.toString().trim()
    }
    fun showNext(visibility:Int?){
        ivNext.visibility = visibility?:View.GONE
    }

}
