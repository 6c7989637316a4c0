/*
 * Bottom cart bar for a shop detail screen that inflates layout_shopdetail_bottom_bar and forwards
 * taps on the cart area and the submit button to one listener as indexes. It switches between an
 * empty look and a filled look depending on the item count. The count written into the badge is
 * also the value getAddNum reads back, so setAddNum holds that state.
 */
package com.belnevan.ihk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.util.CalcUtils

class ShopDetailBottom : RelativeLayout {

    lateinit var view: View;
    lateinit var shop_detail_bottom_cartList : RelativeLayout
    lateinit var shop_detail_bottom_summit: TextView
    lateinit var shop_detail_bottom_num: TextView
    lateinit var shop_detail_bottom_cart: ImageView
    lateinit var shop_detail_bottom_tips: TextView
    lateinit var shop_detail_bottom_price: TextView
    lateinit var shop_detail_bottom_price_layout: LinearLayout


    /**
     * Only the two-argument constructor inflates the layout and binds the views and click
     * handlers; instances made through the other constructors leave these lateinit fields unset.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        view = View.inflate(context, R.layout.layout_shopdetail_bottom_bar, this)
        shop_detail_bottom_cartList = view.findViewById(R.id.shop_detail_bottom_cartList)
        shop_detail_bottom_summit = view.findViewById(R.id.shop_detail_bottom_summit)
        shop_detail_bottom_num = view.findViewById(R.id.shop_detail_bottom_num)
        shop_detail_bottom_cart = view.findViewById(R.id.shop_detail_bottom_cart)
        shop_detail_bottom_tips = view.findViewById(R.id.shop_detail_bottom_tips)
        shop_detail_bottom_price = view.findViewById(R.id.shop_detail_bottom_price)
        shop_detail_bottom_price_layout = view.findViewById(R.id.shop_detail_bottom_price_layout)

        // Taps map to index 0 for the cart list and 1 for submit. If no listener has been set, the
        // lateinit access throws and the empty catch swallows it, just as it swallows any
        // exception thrown by the listener.
        shop_detail_bottom_cartList.setOnClickListener{
            try {
                bottomClickListener.onBottomClick(0)
            }catch (e:Exception){}
        }
        shop_detail_bottom_summit.setOnClickListener{
            try {
                bottomClickListener.onBottomClick(1)
            }catch (e:Exception){}
        }

    }

    lateinit var bottomClickListener:onBottomClickListener

    fun setOnBottomClickListener(bottomClickListener: onBottomClickListener) {
        this.bottomClickListener = bottomClickListener
    }
    public interface onBottomClickListener{
        fun onBottomClick(index:Int)
    }



    /**
     * With num > 0 the badge shows the count, the cart icon and submit background switch to the
     * filled style, the tips hide and the formatted price appears. Otherwise those views return to
     * the empty style and the price row hides.
     */
    public fun setAddNum(num:Int, oldPrice:Double, price :Double){
        if (num > 0){
            shop_detail_bottom_num.text = "$num"
            shop_detail_bottom_num.visibility = View.VISIBLE
            shop_detail_bottom_cart.setImageResource(R.drawable.ic_cart_full)
            shop_detail_bottom_summit.background = resources.getDrawable(R.drawable.bg_shopcart_added)
            shop_detail_bottom_tips.visibility = View.GONE
            shop_detail_bottom_price_layout.visibility = View.VISIBLE
            shop_detail_bottom_price.text= CalcUtils.double2String(price)
        }else{
            // The count is written even while the badge is hidden, so setAddNum(0, ...) followed
            // by getAddNum() returns 0.
            shop_detail_bottom_num.text = "$num"
            shop_detail_bottom_num.visibility = View.GONE
            shop_detail_bottom_cart.setImageResource(R.drawable.ic_cart_empty)
            shop_detail_bottom_summit.background = resources.getDrawable(R.drawable.bg_circle3_da8d90)
            shop_detail_bottom_tips.visibility = View.VISIBLE
            shop_detail_bottom_price_layout.visibility = View.GONE
        }
    }

    fun getAddNum():Int{
        // Parses the badge text, so it throws NumberFormatException when that text is not an
        // integer, for instance if setAddNum has never written it and the layout's text is not
        // numeric.
        return shop_detail_bottom_num.text.toString().toInt()
    }

}
