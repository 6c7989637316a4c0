/*
 * A RelativeLayout top bar that inflates its layout from XML and reacts to a page's scroll offset.
 * The host passes each new scrollY into ScrollChange. In one pass it resizes the search icon's
 * margin and its background container, grows the icon padding, fades the bar and search
 * backgrounds in, and switches both icons between white and black tint. A tap on the "my" icon
 * goes to the listener registered through setOnButtonClickListener, with index 0.
 */
package com.belnevan.ihk.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.belnevan.ihk.ihkbusiness.R

class ShopDetailTopBar : RelativeLayout {
    /**
     * Must be set through setOnButtonClickListener before the "my" icon is tapped, because reading
     * this lateinit field earlier throws.
     */
    lateinit var mOnButtonClickListener: onButtonClickListener
    lateinit var shop_detail_my:ImageView;
    lateinit var shop_detail_search:ImageView;
    lateinit var shop_detail_search_layout:RelativeLayout;
    lateinit var view:View;
    /**
     * Layout params of the search icon and its background container are captured once at
     * inflation, edited in place by ScrollChange, then set back on their views.
     */
    lateinit var lp:LayoutParams;
    lateinit var lp_bg:LayoutParams;
    lateinit var shop_detail_topbar_root:RelativeLayout

    var padding_10: Int = resources.getDimension(R.dimen.dp_10).toInt()

    constructor(context: Context): super(context)
    constructor(context: Context,attrs: AttributeSet) :super(context,attrs){
        view = View.inflate(context, R.layout.layout_shopdetail_top_bar, this)
        shop_detail_my = view.findViewById(R.id.shop_detail_my)
        shop_detail_search = view.findViewById(R.id.shop_detail_search)
        shop_detail_topbar_root = view.findViewById(R.id.shop_detail_topbar_root)
        shop_detail_search_layout = view.findViewById(R.id.shop_detail_search_layout)
        lp = shop_detail_search.getLayoutParams() as LayoutParams
        lp_bg = shop_detail_search_layout.getLayoutParams() as LayoutParams

        shop_detail_my.setOnClickListener {
            mOnButtonClickListener.onClick(0)
        }
    }
    constructor(context: Context,attrs: AttributeSet,defStyle: Int):super(context,attrs,defStyle)



    /**
     * Expects scrollY in pixels, and the geometry is clamped above 760; for example, scrollY 300
     * gives a right margin of 330 and a container width of 300.
     */
    fun ScrollChange(scrollY: Int) {
        if (scrollY>760){
            lp.setMargins(0, 0, 790,0);
            lp_bg.width = 760
        }else{
            lp.setMargins(0, 0, scrollY+30,0);
            lp_bg.width = scrollY
        }
        shop_detail_search.setLayoutParams(lp);
        shop_detail_search_layout.setLayoutParams(lp_bg);
            // Padding stops growing at 660 and keeps the last value set; for example, scrollY 450
            // adds 450/90 = 5 pixels on each side.
            if (scrollY==0){

                shop_detail_search.setPadding(padding_10,padding_10,padding_10,padding_10)
            }else if(scrollY<660){
                shop_detail_search.setPadding(padding_10+(scrollY/90),padding_10+(scrollY/90),padding_10+(scrollY/90),padding_10+(scrollY/90))
            }
        // Below the fade range only the bar background is updated
        when {
            scrollY<0 -> {
                // mutate() keeps this alpha change from spreading to other users of the same
                // background drawable.
                shop_detail_topbar_root.background.mutate().alpha = 0
                return
            }
            scrollY>510 -> {
                shop_detail_topbar_root.background.mutate().alpha = 255
            }
            else -> {
                // Half the offset, so 510 maps to 255, which is full alpha.
                shop_detail_topbar_root.background.mutate().alpha = (scrollY/2)
            }
        }
        when {
            scrollY<118 -> {
                shop_detail_search_layout.background.mutate().alpha = 0
            }
            scrollY>=660 -> {
                shop_detail_search_layout.background.mutate().alpha = 255
            }
            else -> {
                // scrollY 300 gives 120. Values are capped at 255.
                shop_detail_search_layout.background.mutate().alpha = minOf((scrollY/2.5).toInt(), 255)
            }
        }

        // Both icons are retinted on every call: white at 320 and below, black above.
        if (scrollY>320){
            var my_d = shop_detail_my.getDrawable()
            var my_s = ColorStateList.valueOf(Color.argb(255, 0, 0, 0))
            shop_detail_my.setImageDrawable(tintDrawable(my_d, my_s))
            var s_d = shop_detail_search.getDrawable()
            var s_s = ColorStateList.valueOf(Color.argb(255, 0, 0, 0))
            shop_detail_search.setImageDrawable(tintDrawable(s_d, s_s))
        }else{
            var my_d = shop_detail_my.getDrawable()
            var my_s = ColorStateList.valueOf(Color.argb(255, 255, 255, 255))
            shop_detail_my.setImageDrawable(tintDrawable(my_d, my_s))
            var s_d = shop_detail_search.getDrawable()
            var s_s = ColorStateList.valueOf(Color.argb(255, 255, 255, 255))
            shop_detail_search.setImageDrawable(tintDrawable(s_d, s_s))
        }

    }

    /**
     * Wraps the drawable with DrawableCompat so a tint list can be applied across API levels, and
     * returns the wrapped instance for setImageDrawable.
     */
    private fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrappedDrawable, colors)
        return wrappedDrawable
    }

    fun setOnButtonClickListener(listener: onButtonClickListener) {
        mOnButtonClickListener = listener
    }

    /**
     * The bar sends index 0 for the "my" icon.
     */
    interface onButtonClickListener {
        fun onClick(index: Int)
    }
}
