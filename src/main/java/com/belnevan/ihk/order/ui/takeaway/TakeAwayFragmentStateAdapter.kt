/*
 * Supplies the ViewPager2 pages for the take-away screen, with page count and fragment class
 * chosen by orderType. When orderType is 1 it builds two TakeAwaySelfHolderFragment pages; any
 * other value builds three TakeAwayHolderFragment pages. Each page is passed its position index
 * through with(...).
 */
package com.belnevan.ihk.order.ui.takeaway

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belnevan.ihk.order.ui.takeaway.self.TakeAwaySelfHolderFragment

class TakeAwayFragmentStateAdapter : FragmentStateAdapter {

    private val fragments = ArrayList<Fragment>()
    private var orderType: Int = 1

    constructor(
        fs: List<Fragment>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle) {
        fragments.addAll(fs)
    }

    /**
     * Pages from an activity host use its supportFragmentManager.
     */
    constructor(fs: List<Fragment>, activity: FragmentActivity) : this(
        fs, activity.supportFragmentManager,
        activity.lifecycle
    )

    /**
     * Pages from a fragment host go on its childFragmentManager, so they nest under that fragment.
     */
    constructor(fs: List<Fragment>, fragment: Fragment) : this(
        fs, fragment.childFragmentManager,
        fragment.lifecycle
    )

    override fun getItemCount(): Int {
        // The count must match the positions createFragment handles: 2 pages for type 1, 3 pages
        // otherwise.
        return if (orderType == 1) 2 else 3
    }

    override fun createFragment(position: Int): Fragment {
        if (orderType == 1) {
            return when (position) {
                0 -> TakeAwaySelfHolderFragment().apply { with(0) }
                else -> TakeAwaySelfHolderFragment().apply { with(1) }
            }
        }
        // Every orderType other than 1 reaches this branch, and position 2 or higher falls to the
        // page with index 2.
        return when (position) {
            0 -> TakeAwayHolderFragment().apply { with(0) }
            1 -> TakeAwayHolderFragment().apply { with(1) }
            else -> TakeAwayHolderFragment().apply { with(2) }
        }

    }

    fun getOrderType(): Int {
        return orderType
    }

    fun setOrderType(orderType: Int) {
        this.orderType = orderType
    }

}
