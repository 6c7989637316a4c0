/*
 * Shows the merchant's combo offers in three swipeable tabs, each a CombosFragment for one event
 * type, and keeps the tab strip and ViewPager2 in step in both directions. The top navigation's
 * right text opens the create screen, and both the left button and the system back button go
 * through back(). Events posted on "event_bus_key" switch the pager to the tab that lists the
 * posted event type. Page order and event type are crossed, so the adapter and the bus observer
 * must keep the same mapping.
 */
package com.belnevan.ihk.store.ui.combos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.sdk.util.TabLayoutUtils
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityCombosManageBinding
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity

/**
 * 优惠券-优惠列表
 */
internal class CombosManageActivity : CommonActivity<StoreActivityCombosManageBinding, CombosVM>() {

    /**
     * Read from the "back_type" extra; back() only acts when it is 0 or 1.
     */
    private val backType by lazy { intExtras("back_type") }
    private val viewPagerAdapter by lazy { ViewPagerAdapter(this) }

    override suspend fun StoreActivityCombosManageBinding.initializeView() {
        viewPager.adapter = viewPagerAdapter
        viewPager.setCurrentItem(0)
        // FRAGMENT_TITLE also sets getItemCount, so tab positions and page positions match only
        // while both come from this one array.
        TabLayoutUtils.tabLayoutTheme(this@CombosManageActivity, tlTab, FRAGMENT_TITLE)
        tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first page.
                viewPager.setCurrentItem(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override suspend fun StoreActivityCombosManageBinding.initializeEvent() {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Mirrors swipes back onto the tab strip, the reverse of the tab listener above.
                tlTab.selectTab(tlTab.getTabAt(position))
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        widgetTopNavigation.setOnRightTextClickListener {
            // The create screen is told its mode through "launcher_type", using one of the
            // companion constants.
            route("/store/CreateCombosActivity")
                .withString("launcher_type", CREATE_EVENT)
                .navigation()
        }

        widgetTopNavigation.setOnLeftClickListener {
            back()
        }

        // Maps an event type to the page that shows it, the inverse of createFragment: type 1 goes
        // to page 0, type 0 to page 1, and any other value, such as 2, to page 2.
        LiveEventBus.get<Int>("event_bus_key")
            .observe(requireLifecycleOwner()) {
                viewPager.setCurrentItem(
                    when (it) {
                        1 -> {
                            0
                        }
                        0 -> {
                            1
                        }

                        else -> {
                            2
                        }
                    }
                )
            }
    }

    /**
     * 0 just closes this screen, and 1 opens the main screen first and then closes.
     */
    private fun back() {
        when (backType) {
            0 -> {
                finish()
            }

            1 -> {
                route("/common/MainActivity").navigation()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Builds one CombosFragment per title, so the page count follows FRAGMENT_TITLE.
     */
    inner class ViewPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

        override fun getItemCount(): Int {
            return FRAGMENT_TITLE.size
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Page 0 (progress) holds event type 1 and page 1 (not started) holds type 0,
                // matching the titles' order.
                0 -> CombosFragment.instance().setEventType(1)
                1 -> CombosFragment.instance().setEventType(0)
                else -> CombosFragment.instance().setEventType(2)
            }
        }
    }

    companion object {

        val FRAGMENT_TITLE = arrayOf(
            StringUtils.getString(R.string.progress),
            StringUtils.getString(R.string.not_started),
            StringUtils.getString(R.string.finish)
        )

        /**
         * Values for "launcher_type"; only CREATE_EVENT is sent from this screen.
         */
        const val CREATE_EVENT = "create_event"
        const val COPY_EVENT = "copy_event"
        const val EDIT_EVENT = "edit_event"
    }
}
