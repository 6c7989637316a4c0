/*
 * Draws a four-tab bottom bar (home, bill, store, mine) and reports which tab the user picks to an
 * OnBottomNavigationListener. Each tab click first passes the tab index to the listener, then
 * redraws all four tabs. After the redraw, only the picked tab shows its checked icon at the
 * larger size, with its label hidden. The first tab comes from the jump_type extra, and
 * "jump_type" values observed later trigger the same clicks.
 */
package com.belnevan.ihk.ihkbusiness.bottom

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belvazo.merchant.common.ext.hasBillPermission
import com.belvazo.merchant.common.ext.hasStore
import com.belvazo.merchant.common.ext.observer
import com.belnevan.ihk.ihkbusiness.app.databinding.AppFragmentBottomNavigationBinding
import com.belnevan.jpush.R
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.ui.ViewBindingFragment

class BottomNavigationFragment : ViewBindingFragment<AppFragmentBottomNavigationBinding>() {

    /**
     * Read once from the "jump_type" extra, which is the key launcherHome sets on the MainActivity
     * route; it defaults to 0, the home tab.
     */
    private val jumpType by lazy { intExtras("jump_type", 0) }

    // 每个 tab 的图标:first 为未选中,second 为选中
    private val pairs by lazy {
        // The list order must match the tab indices 0 to 3 used in renderBottomUI, because
        // renderViewStatus looks up pairs[index].
        arrayListOf<Pair<Int, Int>>().apply {
            add(R.mipmap.ic_home_unchecked to R.drawable.ic_home_tap)
            add(R.mipmap.ic_order_uncheck to R.mipmap.ic_order_check)
            add(R.mipmap.ic_store_uncheck to R.mipmap.ic_store_check)
            add(R.mipmap.ic_personage_uncheck to R.mipmap.ic_personage_check)
        }
    }

    /**
     * Sizes in whole pixels: dp19 is the icon size for an unselected tab and dp35 for the selected
     * one.
     */
    private val dp19 by lazy { dimension(R.dimen.dp_19).toInt() }
    private val dp35 by lazy { dimension(R.dimen.dp_35).toInt() }

    /**
     * Until a listener is set, clicks still redraw the tabs but notify nobody.
     */
    private var navigationListener: OnBottomNavigationListener? = null

    fun setOnNavigationListener(listener: OnBottomNavigationListener) {
        this.navigationListener = listener
    }

    override suspend fun AppFragmentBottomNavigationBinding.initializeView() {
        // The bill and store tabs start hidden unless the matching permission or store check
        // passes; the home and mine tabs are always shown.
        llBill.visibility = if (hasBillPermission()) View.VISIBLE else View.GONE
        llStore.visibility = if (hasStore()) View.VISIBLE else View.GONE
    }

    override suspend fun AppFragmentBottomNavigationBinding.initializeEvent() {
        llHome.setOnClickListener {
            // The listener is told about the tab before the bar is redrawn, so its work runs while
            // the previous tab still looks selected.
            navigationListener?.onSelect(0)
            renderBottomUI(this@initializeEvent, 0)
        }
        llBill.setOnClickListener {
            navigationListener?.onSelect(1)
            renderBottomUI(this@initializeEvent, 1)
        }
        llStore.setOnClickListener {
            navigationListener?.onSelect(2)
            renderBottomUI(this@initializeEvent, 2)
        }
        llMine.setOnClickListener {
            navigationListener?.onSelect(3)
            renderBottomUI(this@initializeEvent, 3)
        }

        // Handles "jump_type" posts that arrive while this screen is alive: 3 and 4 both open the
        // bill tab and 5 opens the store tab. Any other value changes nothing.
        observer<Int>("jump_type") { integer ->
            when (integer) {
                3, 4 -> viewBinding().llBill.performClick()
                5 -> viewBinding().llStore.performClick()
            }

        }
    }

    private fun renderBottomUI(binding: AppFragmentBottomNavigationBinding, position: Int) {
        // Each tab gets its own fixed index, so exactly one tab matches position. For example,
        // position 2 shows the checked store icon at dp35 and hides its label, while the other
        // three tabs show unchecked icons at dp19 with labels.
        renderViewStatus(binding.llHome, position, 0)
        renderViewStatus(binding.llBill, position, 1)
        renderViewStatus(binding.llStore, position, 2)
        renderViewStatus(binding.llMine, position, 3)
    }

    private fun renderViewStatus(layout: LinearLayout, position: Int, index: Int) {

        // Each tab layout must hold the ImageView as child 0 and the TextView as child 1;
        // otherwise these casts throw.
        val image = layout.getChildAt(0) as ImageView
        val text = layout.getChildAt(1) as TextView
        val params = image.layoutParams
        val isSelected = position == index
        text.visibility = if (isSelected) View.GONE else View.VISIBLE
        val pair = pairs[index]
        image.setImageResource(if (isSelected) pair.second else pair.first)
        val dimens = if (isSelected) dp35 else dp19
        params.width = dimens
        params.height = dimens
        // Assigning layoutParams back to the image makes the new width and height take effect.
        image.layoutParams = params
    }

    override fun initializeData() {
        // Picks the first tab by clicking it, so the listener is notified as well. Jump types 1, 2
        // and any unlisted value select no tab here.
        when (jumpType) {
            0 -> viewBinding().llHome.performClick()
            3, 4 -> viewBinding().llBill.performClick()
            5 -> viewBinding().llStore.performClick()
        }
    }
}
