/*
 * Draws the title of the submitted ChartData, a pie in the left half and a legend in the right
 * half. onDraw sums num across the items and gives each item a slice in proportion to its share.
 * Slices start at the top, go clockwise and take colors from a six-color palette that repeats.
 * When hole is set, a white circle is painted over the centre. submitData and the hole setter both
 * invalidate the view so it redraws.
 */
package com.belnevan.ihk.order.weidget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.belnevan.ihk.order.R

/**
 * One titled pie: a slice per item, sized by num, with a legend row per item (content, des) beside
 * it. With [hole] the centre is cut out, giving a ring.
 */
class PieChart @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var hole: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private var data: ChartData? = null

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(getContext(), R.color.ff333333)
        textSize = resources.getDimension(R.dimen.dp_12)
    }
    private val oval = RectF()

    fun submitData(value: ChartData) {
        data = value
        invalidate()
    }

    fun getData(): ChartData? = data

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        val lineHeight = textPaint.fontSpacing
        canvas.drawText(data.title, paddingLeft.toFloat(), paddingTop + lineHeight, textPaint)
        // The pie starts half a line below the title baseline.
        val top = paddingTop + lineHeight * 1.5f
        // The diameter must fit both the height left under the title and the left half of the
        // width. Example: width 400, paddingLeft 20, height 300, top 30 and paddingBottom 10 give
        // min(260, 180) = 180.
        val diameter = minOf(height - top - paddingBottom, width / 2f - paddingLeft)
        if (diameter <= 0f) return
        oval.set(paddingLeft.toFloat(), top, paddingLeft + diameter, top + diameter)
        // Example: nums 1, 1 and 2 give a total of 4 and sweeps of 90, 90 and 180 degrees,
        // starting at -90, which is the top.
        val total = data.items.sumOf { it.num.toDouble() }
        var start = -90f
        data.items.forEachIndexed { index, item ->
            slicePaint.color = COLORS[index % COLORS.size]
            // An all-zero chart draws nothing but the legend.
            val sweep = if (total > 0) (item.num.toDouble() / total * 360).toFloat() else 0f
            if (sweep > 0f) canvas.drawArc(oval, start, sweep, true, slicePaint)
            start += sweep
            // Legend rows are one line apart, and the first row sits one line below the pie's top
            // edge.
            val legendY = top + lineHeight * (index + 1)
            // The swatch is a half-line square starting at the middle of the width, painted in the
            // slice color just set.
            canvas.drawRect(width / 2f, legendY - lineHeight / 2, width / 2f + lineHeight / 2, legendY, slicePaint)
            // Only a PieChartItem carries des; any other item shows only its content.
            val des = (item as? PieChartItem)?.des.orEmpty()
            canvas.drawText("${item.content} $des", width / 2f + lineHeight, legendY, textPaint)
        }
        if (hole) {
            slicePaint.color = Color.WHITE
            // The hole radius is diameter / 4, which is half the pie's radius.
            canvas.drawCircle(oval.centerX(), oval.centerY(), diameter / 4, slicePaint)
        }
    }

    companion object {
        /**
         * Colors are picked by index modulo 6, so the seventh item reuses the first color.
         */
        private val COLORS = intArrayOf(
            0xFFFA3333.toInt(), 0xFFFFA940.toInt(), 0xFF36CFC9.toInt(),
            0xFF597EF7.toInt(), 0xFF9254DE.toInt(), 0xFF73D13D.toInt()
        )
    }
}
