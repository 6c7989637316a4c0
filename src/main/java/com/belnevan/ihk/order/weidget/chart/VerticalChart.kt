/*
 * Draws one bar per BarChartItem and supports tap selection. submitData replaces the list, clears
 * the selection and redraws. onDraw splits the padded width into equal columns, scales each bar
 * against the largest num, and writes the value above the bar and the label below it. onTouchEvent
 * maps the x position of an ACTION_UP to a column with the same width. It then highlights that
 * column and calls the listener set by onSelectListener.
 */
package com.belnevan.ihk.order.weidget.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.belnevan.ihk.order.R

/**
 * Columns side by side, one per item, heights relative to the largest num, labels below. A tap on
 * a column selects it (highlighted) and reports its index to the select listener.
 */
class VerticalChart @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val datas = mutableListOf<BarChartItem>()
    /**
     * -1 means no column is selected; each submitData resets it to -1.
     */
    private var selected = -1
    /**
     * Holds one listener; a later onSelectListener call replaces the earlier one.
     */
    private var onSelect: ((Int) -> Unit)? = null

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(getContext(), R.color.ff333333)
        textSize = resources.getDimension(R.dimen.dp_12)
        textAlign = Paint.Align.CENTER
    }
    private val barColor = ContextCompat.getColor(getContext(), R.color.befa3333)
    private val selectedColor = ContextCompat.getColor(getContext(), R.color.fffa3333)
    private val rect = RectF()

    fun onSelectListener(block: (Int) -> Unit) {
        onSelect = block
    }

    fun submitData(values: List<BarChartItem>?) {
        datas.clear()
        // A null list leaves the chart empty.
        values?.let { datas.addAll(it) }
        selected = -1
        invalidate()
    }

    fun getData(): List<BarChartItem> = datas

    /**
     * coerceAtLeast(1) keeps an empty list from dividing by zero. Example: width 330 with 15
     * padding on each side and 3 items gives 300 / 3 = 100 per column.
     */
    private fun columnWidth() = (width - paddingLeft - paddingRight).toFloat() / datas.size.coerceAtLeast(1)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The gesture is claimed only when bars exist; otherwise the following ACTION_UP is not
        // delivered here.
        if (event.action == MotionEvent.ACTION_DOWN) return datas.isNotEmpty()
        if (event.action == MotionEvent.ACTION_UP && datas.isNotEmpty()) {
            // Example: with 100-pixel columns and paddingLeft 15, a tap at x 240 gives 225 / 100,
            // which truncates to 2, the third bar. Taps to the right of the last column give an
            // index outside datas.indices and are ignored.
            val index = ((event.x - paddingLeft) / columnWidth()).toInt()
            if (index in datas.indices) {
                selected = index
                invalidate()
                onSelect?.invoke(index)
            }
            // Returns true for any up event on a non-empty chart, even when no column was hit.
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (datas.isEmpty()) return
        // The tallest bar reaches the top line; when max is not positive, every ratio is 0 and the
        // bars are flat.
        val max = datas.maxOf { it.num.toFloat() }
        val lineHeight = textPaint.fontSpacing
        // Leaves one and a half lines at the bottom for the labels and, in the line below, the
        // same at the top for the value over the tallest bar.
        val bottom = height - paddingBottom - lineHeight * 1.5f
        val top = paddingTop + lineHeight * 1.5f
        val column = columnWidth()
        datas.forEachIndexed { index, item ->
            val centerX = paddingLeft + column * (index + 0.5f)
            val ratio = if (max > 0f) item.num.toFloat() / max else 0f
            // Example: bottom 270, top 30 and num 50 of max 200 give ratio 0.25, so barTop = 270 -
            // 240 * 0.25 = 210.
            val barTop = bottom - (bottom - top) * ratio
            // Each bar is half the column wide and centred in its column.
            rect.set(centerX - column / 4, barTop, centerX + column / 4, bottom)
            barPaint.color = if (index == selected) selectedColor else barColor
            canvas.drawRect(rect, barPaint)
            canvas.drawText(item.num.toString(), centerX, barTop - lineHeight / 3, textPaint)
            canvas.drawText(item.content, centerX, height - paddingBottom - lineHeight / 3, textPaint)
        }
    }
}
