/*
 * Draws a vertical stack of horizontal gradient bars, one per item, with the item's label above
 * each bar and its value text just past the bar's right end. submitData stores the items and their
 * maximum, then in a posted block rebuilds the rectFs, shaders and layouts lists, indexed like
 * datas, and starts an animator that grows every bar from its left edge. onDraw only reads those
 * lists and draws nothing until the posted block has filled them. Height comes from the width and
 * numberOfBar, not from the number of items.
 */
package com.belnevan.ihk.order.weidget.chart

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.belnevan.ihk.order.R

@SuppressLint("CustomViewStyleable")
class HorizontalChart @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Items from the latest submitData; their indexes match rectFs, shaders and layouts once the
     * posted rebuild has run.
     */
    private val datas = mutableListOf<BarChartItem>()
    private val animator by lazy {
        // Runs from 0 to 100, read as the percent of each bar's final length that is shown.
        ValueAnimator.ofInt(0, 100).apply {
            duration = 500
        }
    }
    /**
     * onDraw sets each bar's gradient as this paint's shader before drawing it.
     */
    private val rectPaint: Paint by lazy {
        Paint().apply {
            // fffa3333 is declared further down, but this lazy block runs on first use, after all
            // property initializers have run.
            color = fffa3333
            style = Paint.Style.FILL
        }
    }
    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            color = this@HorizontalChart.color(R.color.ff333333)
            style = Paint.Style.FILL
            textSize = dimension(R.dimen.dp_12)
        }
    }

    /**
     * offsetX is every bar's left edge; dp_250 is the length of a bar whose value equals max.
     */
    private val offsetX = dimension(R.dimen.dp_15)
    private val offsetY = dimension(R.dimen.dp_4)
    private val dp_15 = dimension(R.dimen.dp_15)
    private val dp_4 = dimension(R.dimen.dp_4)
    private val dp_32 = dimension(R.dimen.dp_32)
    private val dp_250 = dimension(R.dimen.dp_250)

    private val fffa3333 = color(R.color.fffa3333)
    private val befa3333 = color(R.color.befa3333)

    private val shaders = arrayListOf<Shader>()
    private val rectFs = arrayListOf<RectF>()

    private val layouts = arrayListOf<Layout>()

    /**
     * Only used by onMeasure to size the height; set from the max_number_of_bar attribute.
     */
    private var numberOfBar = DEFAULT_NUMBER_OF_BAR

    /**
     * 每一项的最大值
     */
    private var max = 0f

    /**
     * 进度条值
     */
    private var barValue: ((Number) -> String)? = null

    init {
        if (context != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.HorizontalChart, defStyleAttr, 0
            )
            numberOfBar =
                typedArray.getInt(R.styleable.HorizontalChart_max_number_of_bar, DEFAULT_NUMBER_OF_BAR)
            typedArray.recycle()
        }
    }

    fun string(res: Int, vararg formatArgs: Any) = context.getString(res, *formatArgs)

    fun dimension(res: Int) = context.resources.getDimension(res)

    fun color(res: Int) = ContextCompat.getColor(context, res)

    /**
     * Formats each value for the text drawn past its bar; without it num.toString() is drawn.
     */
    fun setBarValue(block: (Number) -> String) {
        barValue = block
    }


    @SuppressLint("CheckResult")
    fun submitData(values: List<BarChartItem>?) {
        // Cancelled before datas changes, so the old update listener stops resizing rectFs while
        // they are replaced.
        animator.cancel()
        datas.clear()
        values?.apply {
            datas.addAll(values)
        }
        // Empty input gives max 0, and every ratio then falls back to 0, so bars have zero length.
        max = if (datas.isNotEmpty()) datas.maxOf { it.num.toFloat() } else 0f

        post {

            animator.cancel()
            // Dropped so repeated submitData calls do not stack update listeners.
            animator.removeAllUpdateListeners()

            animator.addUpdateListener {
                var value: Int = it.animatedValue.toString().toInt()
                datas.forEachIndexed { index, element ->
                    val ratio = max.takeIf { it != 0f }?.let {
                        (element.num.toFloat() / max)
                    } ?: 0f
                    // Example: num 30, max 60, value 50 gives right = offsetX + 0.5 * dp_250 *
                    // 0.5, a quarter of dp_250.
                    rectFs[index].right = offsetX + ratio * dp_250 / 100 * value
                }

                invalidate()
            }

            rectFs.clear()
            shaders.clear()
            layouts.clear()

            datas.forEachIndexed { index, barChartItem ->
                val a = index + 1

                val rightX = max.takeIf { it != 0f }?.let {
                    (barChartItem.num.toFloat() / max)
                } ?: 0f

                // Rows repeat every dp_32 + dp_15: index 0 spans offsetY + dp_32 to offsetY +
                // dp_32 + dp_15, so each bar is dp_15 tall and the dp_32 gap above it holds the
                // label.
                val rect = RectF(
                    offsetX,
                    offsetY + (dp_32 * a) + ((a - 1) * dp_15),
                    offsetX + rightX * dp_250,
                    offsetY + a * dp_32 + ((a) * dp_15)
                )

                // The gradient spans the bar's full final width and is clamped, so while animating
                // a shorter bar shows only its start.
                val shader = LinearGradient(
                    rect.left,
                    rect.centerY(),
                    rect.right,
                    rect.centerY(),
                    fffa3333,
                    befa3333,
                    Shader.TileMode.CLAMP
                )

                shaders.add(shader)
                rectFs.add(rect)

                val text = barChartItem.content
                val boring = BoringLayout.isBoring(text, textPaint)
                // Text width is the view's measured width minus padding and minus offsetX on both
                // sides.
                val width = measuredWidth - paddingLeft - paddingRight - (rect.left * 2)
                // If building the layout throws, no layout is added for this item.
                runCatching {
                    layouts.add(
                        if (boring != null) {
                            // Single-line label, cut with an ellipsis at the end to fit width.
                            BoringLayout(
                                text, textPaint, width.toInt(),
                                Layout.Alignment.ALIGN_NORMAL, 1.5f, 0f, boring, false,
                                TextUtils.TruncateAt.END, width.toInt()
                            )
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width.toInt()).build()
                            } else {
                                // Negative width is clamped to 0 only on this branch.
                                StaticLayout(
                                    text, textPaint, if (width < 0) 0 else width.toInt(), Layout.Alignment.ALIGN_NORMAL, 1.5f, 0f, false
                                )
                            }
                        }
                    )
                }
            }

            animator.start()

            invalidate()
        }
    }

    /**
     * Returns the internal list itself, so later submitData changes show through it.
     */
    fun getData(): List<BarChartItem> {
        return datas
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureSpecW = MeasureSpec.getSize(widthMeasureSpec)
        val w: Float = measureSpecW.toFloat()
        // Example: width 360 with 5 bars gives 14 + 175 + 44 + 14 = 247 px high; the sum scales by
        // width / 360.
        val h: Float = (w / 360) * (14 + numberOfBar * 35 + (numberOfBar - 1) * 11 + 14)
        setMeasuredDimension(w.toInt(), h.toInt())
    }

    /**
     * Offset that turns a vertical text centre into the baseline y.
     */
    private fun Paint.baseline(): Float {
        val fontMetrics = fontMetrics
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) return

        // Empty until submitData's posted block has built the rectangles.
        if (rectFs.isEmpty()) return

        var textHeight: Float
        var baseline: Float

        datas.forEachIndexed { index, barChartItem ->
            runCatching {

                val fontMetrics = textPaint.fontMetrics
                textHeight = fontMetrics.bottom - fontMetrics.top
                baseline = textPaint.baseline()

                rectPaint.shader = shaders[index]

                val rectF = rectFs[index]
                canvas.drawRect(rectF, rectPaint)

                val value = barValue?.invoke(barChartItem.num) ?: barChartItem.num.toString()

                canvas.drawText(
                    value,
                    rectF.right + dp_4,
                    rectF.bottom - (dp_32 - textHeight) / 2 + baseline,
                    textPaint
                )

                val save = canvas.save()
                // Moves the origin up by dp_15 + dp_4 from the bar's top, so the label sits in the
                // gap above the bar.
                canvas.translate(rectF.left, rectF.top - dp_15 - dp_4)
                layouts[index].draw(canvas)
                canvas.restoreToCount(save)
            }
        }
    }

    companion object {
        const val DEFAULT_NUMBER_OF_BAR = 5
    }
}
