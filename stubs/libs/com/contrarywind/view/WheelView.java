// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (not served): a wheel picker View.
// It holds an adapter and a current item, draws the visible items with the current one centred between
// two divider lines, and lets the user drag (or tap an item above/below the centre) to change the
// current item; when the wheel settles on a new item the OnItemSelectedListener is told. setCurrentItem
// does not notify. When cyclic (the default) indexes wrap around; otherwise they stop at the ends.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final float LINE_SPACING = 2.0f;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private int itemsVisibleCount = 7;
    private float textSizePx;

    private float downY;
    private float dragOffset;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textSizePx = 20 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(density);
        applyTextSize();
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    /** The current index, wrapped (cyclic) or clamped into the adapter's range; 0 without items. */
    public final int getCurrentItem() {
        return normalize(currentItem);
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public final boolean isCyclic() {
        return cyclic;
    }

    /** Text size in dp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            textSizePx = size * getResources().getDisplayMetrics().density;
            applyTextSize();
            requestLayout();
            invalidate();
        }
    }

    /** Number of item rows the wheel shows (made odd so one row is centred). */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            return;
        }
        itemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** How far the wheel has scrolled from item 0, in pixels: current item × item height + drag. */
    public float getTotalScrollY() {
        return normalize(currentItem) * itemHeight() + dragOffset;
    }

    private void applyTextSize() {
        centerPaint.setTextSize(textSizePx * 1.1f);
        outerPaint.setTextSize(textSizePx);
    }

    private float itemHeight() {
        return textSizePx * LINE_SPACING;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = count();
        if (count <= 0) {
            return Math.max(0, index);
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /** Text of the item at a raw index, or null when that row is past an end (not cyclic). */
    private String textAt(int index) {
        int count = count();
        if (count <= 0) {
            return null;
        }
        if (!cyclic && (index < 0 || index >= count)) {
            return null;
        }
        Object item = adapter.getItem(((index % count) + count) % count);
        return item == null ? "" : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int desiredWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    /**
     * The stub draws every row flat and evenly spaced; it does not give rows away from the centre
     * the curved, shrinking look that the library's wheel has.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, dividerPaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, dividerPaint);

        int steps = (int) Math.floor(dragOffset / itemHeight);
        float remainder = dragOffset - steps * itemHeight;
        int base = currentItem + steps;
        int half = itemsVisibleCount / 2 + 1;
        for (int row = -half; row <= half; row++) {
            String text = textAt(base + row);
            if (text == null) {
                continue;
            }
            float rowCenter = centerY + row * itemHeight - remainder;
            boolean centred = Math.abs(rowCenter - centerY) < itemHeight / 2f;
            Paint paint = centred ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = downY - event.getY();
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    dragOffset = clampOffset(dy);
                    invalidate();
                }
                return true;
            }
            // On release, the wheel jumps straight to the nearest item. The library's fling and
            // smooth-scroll animation are missing here, so a fast swipe moves only as far as the
            // finger dragged, and the listener is told within this same event.
            case MotionEvent.ACTION_UP: {
                int steps;
                if (dragging) {
                    steps = Math.round(dragOffset / itemHeight());
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    steps = Math.round((event.getY() - centerY) / itemHeight());
                    performClick();
                }
                settle(steps);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float clampOffset(float offset) {
        if (cyclic) {
            return offset;
        }
        float itemHeight = itemHeight();
        int current = normalize(currentItem);
        float min = -current * itemHeight;
        float max = (count() - 1 - current) * itemHeight;
        return Math.max(min, Math.min(max, offset));
    }

    private void settle(int steps) {
        int old = normalize(currentItem);
        currentItem = normalize(old + steps);
        dragOffset = 0;
        dragging = false;
        invalidate();
        if (onItemSelectedListener != null && currentItem != old) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
