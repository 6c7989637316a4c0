/*
 * Builds a row with a title and either a subtitle text or an icon, set from XML attributes of the
 * mSelectBar styleable and changeable in code. The two-argument constructor inflates
 * item_select_bar into this layout, binds its three children and picks whether the icon or the
 * subtitle shows. Calling setSubtitle later switches the row to the subtitle.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.belnevan.ihk.ihkbusiness.R

class SelectBar : RelativeLayout {

    lateinit var view: View
    lateinit var select_bar_title: TextView
    lateinit var select_bar_subtitle: TextView
    lateinit var select_bar_icon: ImageView



    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {


        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.mSelectBar)
        view = View.inflate(context, R.layout.item_select_bar, this)

        select_bar_title = view.findViewById(R.id.select_bar_title)
        select_bar_subtitle = view.findViewById(R.id.select_bar_subtitle)
        select_bar_icon = view.findViewById(R.id.select_bar_icon)


        val title = typedArray?.getString(R.styleable.mSelectBar_title)
        val subtitle = typedArray?.getString(R.styleable.mSelectBar_subtitle)
        typedArray?.recycle()


        select_bar_title.text = title
        // An absent subtitle attribute gives null, which is not equal to the empty string, so it
        // takes this branch; only an explicitly empty value shows the icon.
        if(subtitle != ""){
            select_bar_icon.visibility = View.GONE
            select_bar_subtitle.text = subtitle
        }else {
            select_bar_icon.visibility = View.VISIBLE
            select_bar_subtitle.visibility = View.GONE
        }

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {


    }



    fun setTitle(title:String){
        select_bar_title.text = title
    }

    fun setSubtitle(sub:String){
        select_bar_icon.visibility = View.GONE
        select_bar_subtitle.visibility = View.VISIBLE
        select_bar_subtitle.text = sub
    }



}
