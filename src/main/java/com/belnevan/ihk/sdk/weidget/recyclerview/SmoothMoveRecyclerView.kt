/*
 * Scrolls a chosen adapter position to the top of the visible area and resizes a caller-supplied
 * bottom view to follow the soft keyboard. moveToPosition waits 200 ms, then calls
 * smoothMoveToPosition. If the target lies below the last visible child, that method first scrolls
 * it into view and stores it in mPosition and shouldMove. The scroll listener then finishes the
 * move once scrolling goes idle. The keyboard listener sets the bottom view's height on open and
 * animates it back on close, and both listeners do nothing until initSmoothMove or setBottomView
 * supplies that view.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

class SmoothMoveRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) :
        RecyclerView(context, attrs) {

    /**
     * While this is null, both listeners return early, so the second-stage scroll, hiding the
     * keyboard on drag and the resizing are all off.
     */
    private var bomView: View? = null

    /**
     * Pending target, written only in the below-last-visible branch and consumed by the idle
     * callback.
     */
    private var mPosition: Int = 0
    private var shouldMove: Boolean = false
    /**
     * Last height given to the bottom view, kept as the start value of the close animation.
     */
    private var keyboardHeight = 0
    /**
     * In dp, added to 48 dp and taken off the keyboard height.
     */
    private var spaceBottomHeight = 1

    fun initSmoothMove(view: View, spaceBottomHeight: Int = 1) {
        this.bomView = view
        this.spaceBottomHeight = spaceBottomHeight
    }

    fun setBottomView(view: View) {
        this.bomView = view
    }

    fun setSpaceBottomHeight(spaceBottomHeight: Int) {
        this.spaceBottomHeight = spaceBottomHeight
    }

    /**
     * The 200 ms delay gives layout a chance to settle before the visible children are measured.
     */
    fun moveToPosition(position: Int) {
        postDelayed({
            smoothMoveToPosition(position)
        }, 200)
    }

    private fun smoothMoveToPosition(n: Int) {
        //先拿到当前可视区域的第一个item和最后一个item的位置值
        val firstItemPosition = getChildLayoutPosition(getChildAt(0))
        // The range comes from the first and last attached children, so it reflects only the items
        // laid out right now.
        val lastItemPosition = getChildLayoutPosition(getChildAt(childCount - 1))


        if (n < firstItemPosition) {
            //当指定的item处于第一个item之前直接的使用smoothScrollToPosition滚动
            //该item会成为当前可视区域的第一个item
            smoothScrollToPosition(n)
        } else if (n <= lastItemPosition) {
            //如果指定的item处于可视区域的item之间，则算出到顶部的距离，进行移动
            val childIndex = n - firstItemPosition
            if (childIndex >= 0 && childIndex < childCount) {
                val top: Int =
                    getChildAt(childIndex).top
                smoothScrollBy(0, top)
            }
        } else {
            //当指定的item处于最后一个item之后：
            //1. 使用smoothScrollToPosition方法滚动到该item，该item位于可视区域最后一个item的位置
            //但是它还没有在可视区域现实，因为最后一个item在虚线（padding）之上
            smoothScrollToPosition(n)
            //2. 同时，记录index值，并设置状态。因为smoothScrollToPosition方法会不断的调用onScrollStateChanged方法
            //当状态变为SCROLL_STATE_IDLE后，表示item已经滚动到可视区域了。这时可以进行smoothScrollBy方法的滚动
            mPosition = n
            // smoothScrollToPosition stops as soon as the item is visible, so a second pass is
            // needed to bring it to the top.
            shouldMove = true
        }
    }

    /**
     * Animates height from start to end over 300 ms, reassigning layoutParams on each frame so the
     * view is laid out again.
     */
    private fun closeAnim(view: View, start: Int, end: Int) {
        val layoutParams = view.layoutParams
        val vaAnim = ValueAnimator.ofInt(start, end)
        vaAnim.duration = 300
        vaAnim.addUpdateListener { animation ->
            layoutParams.height = animation.animatedValue as Int
            view.layoutParams = layoutParams
        }
        vaAnim.start()
    }

    fun dp2px(dpVal: Int): Int {
        // Rounds to the nearest pixel, for example density 2.75 and 49 dp give 134.75 + 0.5,
        // truncated to 135.
        return (context.resources.displayMetrics.density * dpVal + 0.5f).toInt()
    }

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (bomView == null) return
                // Second stage of a far move: the item is now on screen, so rerunning
                // smoothMoveToPosition takes the in-range branch.
                if (shouldMove && newState == SCROLL_STATE_IDLE) {
                    shouldMove = false
                    smoothMoveToPosition(mPosition)
                }
                // Any drag by the user hides the soft keyboard for this window.
                if (newState == SCROLL_STATE_DRAGGING) {
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        })
        val softKeyboardStateWatcher = SoftKeyboardStateWatcher(this, context)
        softKeyboardStateWatcher.addSoftKeyboardStateListener(object :
            SoftKeyboardStateWatcher.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                if (bomView == null) return
                // Example: keyboard 800 px, spaceBottomHeight 1 and density 2 give 800 − dp2px(49)
                // = 800 − 98 = 702.
                keyboardHeight = keyboardHeightInPx - dp2px(spaceBottomHeight + 48)
                val layoutParams = bomView!!.layoutParams
                layoutParams.height = keyboardHeight
                bomView!!.layoutParams = layoutParams
            }

            override fun onSoftKeyboardClosed() {
                if (bomView == null) return
                // Shrinks from the last opened height to 1 px rather than 0.
                closeAnim(bomView!!, keyboardHeight, 1)
            }
        })
    }

}
