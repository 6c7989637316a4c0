/*
 * Keeps a TabLayout and a bound CompatRecyclerView in step, one tab per TabData section. Selecting
 * a tab jumps the list to that section's startIndex, and scrolling the list selects the tab whose
 * section holds the first visible item. The flag scrollEventFromTabLayout records which view the
 * user last touched. It stops each direction from feeding back into the other. Call setTabs and
 * then bindAssociatedView; binding again detaches the previous list's scroll listener.
 */
package com.belnevan.ihk.sdk.weidget.mediator

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.entity.TabData
import kotlin.LazyThreadSafetyMode

/**
 * TabLayout whose tabs follow the scroll position of a bound [CompatRecyclerView]
 * and scroll it to the matching section when a tab is selected.
 */
class CompatScrollTabLayout : TabLayout {

    private val tabTextSize: Float by lazy {
        resources.getDimension(R.dimen.sp_14)
    }
    /**
     * Height of one line of fake-bold text at the tab text size (font bottom minus top) plus dp_12
     * of padding, truncated to Int.
     */
    private val itemContentHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        val paint = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isFakeBoldText = true
        paint.textSize = tabTextSize
        (paint.fontMetrics.bottom - paint.fontMetrics.top + resources.getDimension(R.dimen.dp_12)).toInt()
    }


    private var recyclerView: CompatRecyclerView? = null
    private var rvLayoutManager: LinearLayoutManager? = null
    private var rvScrollListener: RecyclerView.OnScrollListener? = null
    var tabItems: List<TabData>? = null

    // 标记滚动事件是否来自于 tabLayout
    private var scrollEventFromTabLayout: Boolean = false

    private var onTabSelect: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Posted rather than run directly, so the height is applied once the view has layout
        // params from its parent.
        post {
            val params = layoutParams
            params.height = itemContentHeight
            layoutParams = params
        }
    }

    /**
     * 设置选中回调
     */
    fun setOnTabSelectListener(onTabSelect: (() -> Unit)? = null) {
        this.onTabSelect = onTabSelect
    }

    fun setTabs(tabItems: List<TabData>?) {
        if (tabItems.isNullOrEmpty()) {
            this.tabItems = null
            removeAllTabs()
            return
        }
        this@CompatScrollTabLayout.tabItems = tabItems
        // With an equal count the existing tabs are only relabelled, so the current selection is
        // kept; otherwise all tabs are rebuilt.
        if (tabItems.size == this.tabCount) {
            for (i in 0 until this.tabCount) {
                val tab: Tab? = getTabAt(i)
                tab?.also {
                    resetTab(it,tabItems[i])
                }
            }
        } else {
            removeAllTabs()
            tabItems.forEach { tabItem ->
                newTab().also { tab ->
                    resetTab(tab, tabItem)
                    addTab(tab)
                }
            }
        }
    }

    private fun resetTab(tab: Tab, tabItem: TabData) {
        tab.create(tabItem.tabName)
    }


    private val tabSelectListener: OnTabSelectedListener by lazy {
        object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // Only touch-driven selections move the list; selectTab calls made by the scroll
                // listener end here.
                if (!scrollEventFromTabLayout) {
                    return
                }

                if (tab == null) return
                onTabSelect?.invoke()
                val tabItems = tabItems ?: return
                if (tabItems.isNullOrEmpty()) return
                val startIndex = tabItems[tab.position].startIndex

                // Stops any running fling first, so it cannot carry the list away from the jump.
                recyclerView?.stopScroll()

                rvLayoutManager?.apply {
                    // An offset of 0 puts the section's first item at the top of the list.
                    scrollToPositionWithOffset(startIndex, 0)
                }

            }

            override fun onTabUnselected(tab: Tab?) {
            }

            override fun onTabReselected(tab: Tab?) {
            }
        }
    }

    fun bindAssociatedView(recyclerView: CompatRecyclerView) {
        rvScrollListener?.let { this.recyclerView?.removeOnScrollListener(it) }
        this.recyclerView = recyclerView

        // If the layout manager is not a LinearLayoutManager this is null, and neither direction
        // has any effect.
        rvLayoutManager = recyclerView.layoutManager as? LinearLayoutManager

        // Removing before adding keeps repeated bindings from registering the same listener twice.
        removeOnTabSelectedListener(tabSelectListener)
        addOnTabSelectedListener(tabSelectListener)

        rvScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrollEventFromTabLayout) return
                val rvLayoutManager = rvLayoutManager ?: return
                val firstVisibleItem = rvLayoutManager.findFirstVisibleItemPosition()

                val tabItems = tabItems ?: return

                // Walks backwards to find the last section starting at or before the first visible
                // item, so startIndex values must be ascending. For starts [0, 5, 12] and a first
                // visible item of 7, index 1 is selected. If nothing matches, the selection stays
                // unchanged.
                for (index in tabItems.lastIndex.downTo(0)) {
                    if (tabItems[index].startIndex <= firstVisibleItem) {
                        if (index != selectedTabPosition) {
                            selectTab(getTabAt(index))
                        }
                        return
                    }
                }
            }
        }.also { recyclerView.addOnScrollListener(it) }

        recyclerView.setOnDispatchTouchEventListener {
            // Touching the list hands control back to scroll-driven tab selection.
            scrollEventFromTabLayout = false
        }

    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // Set on ACTION_DOWN, so the next tab selection counts as user-driven and scrolling
            // does not re-select tabs.
            scrollEventFromTabLayout = true
        }
        return super.dispatchTouchEvent(ev)
    }

}

fun TabLayout.Tab.create(text: String, clearPadding: Boolean = false) {
    this.text = text
    // Turns off long-click and, from API 26 where tooltipText exists, the tooltip. A long press
    // therefore shows no tab tooltip.
    view.isLongClickable = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        view.tooltipText = null
    }
    if (clearPadding){
        view.setPadding(0, 0, 0, 0)
    }
}
