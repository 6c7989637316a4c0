// Stand-in for the SwipeRevealLayout library's com.chauthai.swipereveallayout.SwipeRevealLayout (not
// served): a FrameLayout of two children, the secondary view (first child, e.g. a delete button) and
// the main view (second child) on top of it. Opening slides the main view aside to reveal the secondary
// view at the drag edge; closing slides it back. A horizontal drag on the layout opens or closes it
// (past half of the secondary view's width). The drag edge is read from the XML attribute dragEdge
// ("left"/"right" or their enum values 1/2); default left.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Slides the main view with translationX over a secondary view kept laid out at the drag edge,
 * handles touches itself and reports open/closed changes to a package-private listener; unlike the
 * library, only the left and right drag edges exist, so a top or bottom dragEdge value leaves the
 * edge at left.
 */
public class SwipeRevealLayout extends FrameLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final int DRAG_EDGE_LEFT = 1;
    private static final int DRAG_EDGE_RIGHT = 2;

    private final int touchSlop;
    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean opened;

    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            String edge = attrs.getAttributeValue(RES_AUTO, "dragEdge");
            if ("right".equalsIgnoreCase(edge) || String.valueOf(DRAG_EDGE_RIGHT).equals(edge)
                    || "0x2".equalsIgnoreCase(edge)) {
                dragEdge = DRAG_EDGE_RIGHT;
            }
        }
    }

    /** Reveals the secondary view. */
    public void open(boolean animation) {
        setOpened(true, animation);
    }

    /** Hides the secondary view again. */
    public void close(boolean animation) {
        setOpened(false, animation);
    }

    void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    boolean isOpenedState() {
        return opened;
    }

    private View mainView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    private View secondaryView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private float openTranslation() {
        View secondary = secondaryView();
        int width = secondary == null ? 0 : secondary.getWidth();
        return dragEdge == DRAG_EDGE_RIGHT ? -width : width;
    }

    private void setOpened(boolean open, boolean animation) {
        boolean changed = opened != open;
        opened = open;
        View main = mainView();
        if (main != null) {
            float target = open ? openTranslation() : 0f;
            main.animate().cancel();
            if (animation && isAttachedToWindow()) {
                main.animate().translationX(target).setDuration(200).start();
            } else {
                main.setTranslationX(target);
            }
        }
        if (changed && stateListener != null) {
            stateListener.onStateChanged(this, open);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = secondaryView();
        if (secondary != null) {
            // Keep the secondary view at the drag edge.
            int w = secondary.getMeasuredWidth();
            int h = secondary.getMeasuredHeight();
            int t = getPaddingTop();
            int l = dragEdge == DRAG_EDGE_RIGHT ? right - left - getPaddingRight() - w : getPaddingLeft();
            secondary.layout(l, t, l + w, t + h);
        }
        View main = mainView();
        if (main != null) {
            main.setTranslationX(opened ? openTranslation() : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mainView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = mainView().getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (main == null) {
            return super.onTouchEvent(ev);
        }
        float open = openTranslation();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = main.getTranslationX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float t = startTranslation + dx;
                    float min = Math.min(0f, open);
                    float max = Math.max(0f, open);
                    main.setTranslationX(Math.max(min, Math.min(max, t)));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Unlike the library, which also opens or closes on a fast enough fling, the
                    // choice here rests only on where the main view was released: with a 200 px
                    // secondary view, a release at 90 px closes and one at 110 px opens.
                    boolean shouldOpen = open != 0f && Math.abs(main.getTranslationX()) > Math.abs(open) / 2f;
                    setOpened(shouldOpen, true);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
