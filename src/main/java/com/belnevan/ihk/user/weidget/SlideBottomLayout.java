/*
 * Bottom drawer around a single child that is shifted down by movedMaxDis (child height minus
 * visibilityHeight). At scroll 0 only the part past that offset shows, and scrolling the content
 * up by movedMaxDis reveals the child fully. Drags move the content with scrollBy, while movedDis
 * tracks the offset within 0 to movedMaxDis. On release the sheet snaps open or closed through a
 * Scroller animation that computeScroll advances each frame, and arriveTop, isOpen and
 * onSwitchListener reflect each snap.
 */
package com.belnevan.ihk.user.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.belnevan.ihk.user.R;

public class SlideBottomLayout extends LinearLayout {
    /**
     * Recomputed on each measure; for example, a child 900px tall with visibilityHeight 200 gives
     * 700.
     */
    private int movedMaxDis; // 可移动最大距离
    private ShortSlideListener shortSlideListener;
    private Scroller mScroller;   //伸缩类
    private int moveY; //移动的位置
    private int downY;  //按下的位置
    private View childView;//第一个view
    /**
     * visibilityHeight is the pixel height left showing when closed, read from handler_height with
     * a default of 0. hideWeight is the fraction of movedMaxDis a release must have covered to
     * toggle, with a default of 0.25.
     */
    private float visibilityHeight, hideWeight;
    private onSwitchListener mOnSwitchListener;
    private Boolean isOpen = false;
    /**
     * 已经移动的距离，不超过最大距离 movedMaxDis
     */
    private int movedDis;
    /**
     * 是否已到达顶部
     */
    private boolean arriveTop = false;

    public SlideBottomLayout(Context context) {
        super(context);
        hideWeight = 0.25f;
    }

    public SlideBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideWeight = 0.25f;
        initAttrs(context, attrs);
    }

    public SlideBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideWeight = 0.25f;
        initAttrs(context, attrs);
    }


    public void setmOnSwitchListener(onSwitchListener mOnSwitchListener) {
        this.mOnSwitchListener = mOnSwitchListener;
    }

    public void setShortSlideListener(ShortSlideListener shortSlideListener) {
        this.shortSlideListener = shortSlideListener;
    }

    /**
     * Read at each release; the (0, 1] range keeps the toggle threshold between 0 and movedMaxDis.
     */
    public void setHideWeight(float hideWeight) {
        if (hideWeight <= 0f || hideWeight > 1) {
            throw new IllegalArgumentException("hideWeight should belong (0f,1f]");
        }
        this.hideWeight = hideWeight;

    }

    /**
     * Only used when onMeasure recomputes movedMaxDis, so the change shows at the next measure
     * pass.
     */
    public void setVisibilityHeight(float visibilityHeight) {
        this.visibilityHeight = visibilityHeight;
    }

    /**
     * 读取自定义属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideBottomLayout);

        // getDimension converts the attribute to pixels.
        visibilityHeight = mTypedArray.getDimension(R.styleable.SlideBottomLayout_handler_height, 0f);

        mTypedArray.recycle();
        initConfig(context);
    }

    /**
     * 配置初始化参数
     */
    private void initConfig(Context context) {
        if (mScroller == null) {
            mScroller = new Scroller(context);
        }
        this.setBackgroundColor(0);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0 || getChildAt(0) == null) {
            throw new RuntimeException("there have no child-View in the SlideBottomLayout！");
        }
        if (getChildCount() > 1) {
            throw new RuntimeException("there just alow one child-View in the SlideBottomLayout!");
        }
        // 获取子组件的引用，子组件只能有一个
        childView = getChildAt(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Covers a child added in code, where onFinishInflate has not run.
        if (childView == null) {
            childView = getChildAt(0);
        }
        movedMaxDis = (int) (childView.getMeasuredHeight() - visibilityHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Moves the child below the default layout by movedMaxDis, so that the closed position is
        // scroll 0.
        childView.layout(0, movedMaxDis, childView.getMeasuredWidth(), movedMaxDis + childView.getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float y = event.getY();
        boolean handled;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                handled = touchActionDown(y);
                if (handled) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                handled = touchActionMove(y);
                if (handled) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                handled = touchActionUp(y);
                if (handled) {
                    return true;
                }
                break;
            }
        }
        // ACTION_CANCEL, and any event that a handler declines, go to the default handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller == null) {
            mScroller = new Scroller(getContext());
        }
        // Returns true while the animation runs; each frame scrolls to the current y and posts a
        // redraw, which calls computeScroll again until the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidate();//通知刷新
        }
    }

    public boolean touchActionUp(float y) {
        // With movedMaxDis 700 and weight 0.25, a drag over 175px toggles the sheet. A shorter
        // drag goes to shortSlideListener, or returns the sheet to its previous state when no
        // listener is set. The event is always consumed.
        int dragged = arriveTop ? movedMaxDis - movedDis : movedDis;
        // For example, with the sheet open and movedDis 500, dragged is 200, which exceeds 175, so
        // it closes. With the sheet closed and movedDis 100, dragged is 100, so hide() returns it
        // to closed.
        if (dragged > movedMaxDis * hideWeight) {
            //移动距离超过阈值时切换显示状态
            switchVisible();
        } else {
            if (shortSlideListener != null) {
                shortSlideListener.onShortSlide(y);
            } else if (arriveTop) {
                show();
            } else {
                hide();
            }
        }
        return true;
    }

    public boolean touchActionMove(float y) {
        moveY = (int) y;
        // downY is set to moveY after each move, so dy is the step since the last event; it is
        // positive when the finger moves up, toward opening.
        int dy = downY - moveY;
        if (dy > 0) {
            movedDis = movedDis + dy;
            // Upward steps are clamped at movedMaxDis. Once the limit is reached the step is not
            // scrolled, and false passes the event to the default handling with downY unchanged.
            if (movedDis > movedMaxDis) {
                movedDis = movedMaxDis;
            }
            if (movedDis < movedMaxDis) {
                scrollBy(0, dy);
            } else {
                return false;
            }
        } else {
            movedDis = movedDis + dy;
            // Downward steps are clamped at 0, and a step that lands on 0 is not scrolled.
            if (movedDis < 0) {
                movedDis = 0;
            }
            if (movedDis > 0) {
                scrollBy(0, dy);
            }
        }
        downY = moveY;
        return true;
    }

    public boolean touchActionDown(float y) {
        downY = (int) y;
        // When closed, a press above movedMaxDis, outside the visible strip, is declined. A drag
        // therefore starts only on the strip, or anywhere once the sheet is open.
        if (!arriveTop && downY < movedMaxDis) {
            return false;
        }
        return true;
    }

    public void show() {
        scroll2TopImmediate();
    }

    public void hide() {
        scroll2BottomImmediate();
    }

    public boolean switchVisible() {
        if (arriveTop()) {
            hide();
        } else {
            show();
        }
        // Returns the new state, where true means open.
        return arriveTop();
    }

    public boolean arriveTop() {
        return arriveTop;
    }

    public void scroll2TopImmediate() {
        mOnSwitchListener.onSwitch(true);
        isOpen = true;
        // Animates the remaining distance up; for example, from scrollY 300 with movedMaxDis 700
        // it moves 400. movedDis and arriveTop take their final values at once, before the
        // animation ends.
        mScroller.startScroll(0, getScrollY(), 0, movedMaxDis - getScrollY());//第四个参数就是要向上滚动的距离，为正值。
        invalidate();
        movedDis = movedMaxDis;
        arriveTop = true;
    }


    public void scroll2BottomImmediate() {
        mOnSwitchListener.onSwitch(false);
        isOpen = false;
        // Animates scrollY back to 0 from its current value.
        mScroller.startScroll(0, getScrollY(), 0, (0 - getScrollY()));
        postInvalidate();
        movedDis = 0;
        arriveTop = false;
    }

    /**
     * Tracks arriveTop, because both are set together and only in the two scroll2 methods.
     */
    public Boolean isOpen() {
        return isOpen;
    }

    public interface onSwitchListener {
        void onSwitch(boolean result);
    }

    public interface ShortSlideListener {
        void onShortSlide(float y);
    }
}
