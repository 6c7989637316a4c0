/*
 * Renders a four-tab bottom bar, each tab a layout holding an icon then a label, and reports taps
 * to a registered listener. initView inflates the binding, looks up the tabs, wires clicks and
 * hides tabs 1 and 2 unless the user's permission list includes them. A tap calls changeTab and
 * then onChange with the tab's position. changeTab restyles only the newly selected tab and the
 * previously selected one, then records the new position in previousIndex.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.ViewBottomTabBinding
import com.belnevan.ihk.router.UserManager

class BottomTabView : LinearLayout, View.OnClickListener {

    private lateinit var view: View
    /**
     * Must be set through setOnBottomTabChangeListener before any tab is tapped, since onClick
     * reads it without a check.
     */
    private lateinit var mOnBottomTabChangeListener: onBottomTabChangeListener

    /**
     * Starts at -1, so the first changeTab call never matches a real position and restyles only
     * the chosen tab.
     */
    private var previousIndex = -1

    private lateinit var home_bottom_0: LinearLayout
    private lateinit var home_bottom_1: LinearLayout
    private lateinit var home_bottom_2: LinearLayout
    private lateinit var home_bottom_3: LinearLayout
    private lateinit var home_bottom_0_img: ImageView
    private lateinit var home_bottom_1_img: ImageView
    private lateinit var home_bottom_2_img: ImageView
    private lateinit var home_bottom_3_img: ImageView
    private lateinit var home_bottom_0_text: TextView
    private lateinit var home_bottom_1_text: TextView
    private lateinit var home_bottom_2_text: TextView
    private lateinit var home_bottom_3_text: TextView

    fun setOnBottomTabChangeListener(mOnBottomTabChangeListener: onBottomTabChangeListener) {
        this.mOnBottomTabChangeListener = mOnBottomTabChangeListener
    }

    /**
     * Inflating with this as parent and attach set to true adds the layout as a child of this bar
     * on first access.
     */
    private val binding: ViewBottomTabBinding by lazy { ViewBottomTabBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * getDimension returns pixels as a float, and toInt truncates them.
     */
    private val dp19 by lazy { resources.getDimension(R.dimen.dp_19).toInt() }
    private val dp35 by lazy { resources.getDimension(R.dimen.dp_35).toInt() }

    // (unchecked icon, checked icon) per tab, filled in initView
    private val picList = ArrayList<Pair<Int, Int>>()

    constructor(context: Context?) : super(context)

    /**
     * Only this constructor calls initView, which is the one the framework uses when inflating
     * from XML with attributes.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    fun initView(context: Context?) {
        view = binding.root
        home_bottom_0 = view.findViewById(R.id.home_bottom_0)
        home_bottom_1 = view.findViewById(R.id.home_bottom_1)
        home_bottom_2 = view.findViewById(R.id.home_bottom_2)
        home_bottom_3 = view.findViewById(R.id.home_bottom_3)
        home_bottom_0_img = view.findViewById(R.id.home_bottom_0_img)
        home_bottom_1_img = view.findViewById(R.id.home_bottom_1_img)
        home_bottom_2_img = view.findViewById(R.id.home_bottom_2_img)
        home_bottom_3_img = view.findViewById(R.id.home_bottom_3_img)
        home_bottom_0_text = view.findViewById(R.id.home_bottom_0_text)
        home_bottom_1_text = view.findViewById(R.id.home_bottom_1_text)
        home_bottom_2_text = view.findViewById(R.id.home_bottom_2_text)
        home_bottom_3_text = view.findViewById(R.id.home_bottom_3_text)
        home_bottom_0.setOnClickListener(this)
        home_bottom_1.setOnClickListener(this)
        home_bottom_2.setOnClickListener(this)
        home_bottom_3.setOnClickListener(this)

        // Stays null when the user has no permission string, which hides both tabs 1 and 2 below.
        var permission: ArrayList<Int>? = null
        val userPermission = UserManager.invoke()["permission"] as String?
        userPermission?.let {
            permission = arrayListOf<Int>().apply {
                // The string is split on commas and each piece goes through toInt, which throws on
                // any non-integer piece such as an empty or space-padded one; for example "1,3"
                // gives [1, 3].
                val split = it.split(",")
                split.forEach { item ->
                    add(item.toInt())
                }
            }
        }
        // With [1, 3], tab 1 is shown and tab 2 is gone; tabs 0 and 3 are always left as laid out.
        home_bottom_1.visibility = if (permission?.contains(1) == true) View.VISIBLE else View.GONE
        home_bottom_2.visibility = if (permission?.contains(2) == true) View.VISIBLE else View.GONE

        // The order must match tab positions 0 to 3, since updateChildViewStatus indexes this list
        // by position.
        picList.add(Pair(R.mipmap.ic_home_unchecked, R.mipmap.ic_home_checked))
        picList.add(Pair(R.mipmap.ic_order_uncheck, R.mipmap.ic_order_check))
        picList.add(Pair(R.mipmap.ic_store_uncheck, R.mipmap.ic_store_check))
        picList.add(Pair(R.mipmap.ic_personage_uncheck, R.mipmap.ic_personage_check))
    }

    private var isShopHide = false
    /**
     * Hides tab 2 no matter what the permissions allowed.
     */
    fun setShopHide() {
        home_bottom_2.visibility = GONE
        isShopHide = true
    }

    /**
     * Each branch restyles the tabs first and then notifies the listener with the same index.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.home_bottom_0 -> {
                changeTab(0)
                mOnBottomTabChangeListener.onChange(0)
            }

            R.id.home_bottom_1 -> {
                changeTab(1)
                mOnBottomTabChangeListener.onChange(1)
            }
            R.id.home_bottom_2 -> {
                changeTab(2)
                mOnBottomTabChangeListener.onChange(2)
            }
            R.id.home_bottom_3 -> {
                changeTab(3)
                mOnBottomTabChangeListener.onChange(3)
            }

        }
    }

    /**
     * updateSelectStatus must run before previousIndex is overwritten, because it compares each
     * position against the old value.
     */
    fun changeTab(index: Int) {
        updateSelectStatus(index)
        previousIndex = index
    }

    interface onBottomTabChangeListener {
        fun onChange(index: Int)

    }

    /**
     * With previousIndex 1 and index 3, positions 0 and 2 return early, position 1 gets its
     * unchecked icon at 19dp with its label shown, and position 3 gets its checked icon at 35dp
     * with its label hidden. Reselecting the current tab changes nothing.
     */
    private fun updateChildViewStatus(index: Int, position: Int, parent: ViewGroup) {
        if (index == previousIndex) {
            return
        }

        if (position != index && position != previousIndex) {
            return
        }

        // Relies on each tab layout having the icon as child 0 and the label as child 1.
        val imageView = parent.getChildAt(0) as ImageView
        val textView = parent.getChildAt(1) as TextView

        val param = imageView.layoutParams

        val dimensionPixelOffset: Int
        //选中
        if (position == index) {
            textView.visibility = View.GONE
            imageView.setImageResource(picList[index].second)
            dimensionPixelOffset = dp35
            param.width = dimensionPixelOffset
            param.height = dimensionPixelOffset
        } else {
            textView.visibility = View.VISIBLE
            imageView.setImageResource(picList[position].first)
            dimensionPixelOffset = dp19
            param.width = dimensionPixelOffset
            param.height = dimensionPixelOffset

        }
        // Assigning the params back makes the view lay itself out again at the new size.
        imageView.layoutParams = param
    }

    private fun updateSelectStatus(index: Int) {
        updateChildViewStatus(index, 0, binding.homeBottom0)
        updateChildViewStatus(index, 1, binding.homeBottom1)
        updateChildViewStatus(index, 2, binding.homeBottom2)
        updateChildViewStatus(index, 3, binding.homeBottom3)
    }

}
