/*
 * Animates the add icon flying across the view: startAdding places the bitmap at a given point and
 * moves it toward the left edge and down to the bottom. The two animators only update drawX and
 * drawY and call invalidate, and onDraw turns those values into a size-by-size rectangle on each
 * frame. Nothing is drawn until startAdding first runs.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import com.belnevan.ihk.ihkbusiness.R

class AddingAnimationView : View {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {

    }

    lateinit var xValueAnimator: ValueAnimator
    lateinit var yValueAnimator: ValueAnimator

    var mBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_btn_add)
    /**
     * This is the side length in pixels of the drawn square, and the whole bitmap in src is scaled
     * into it.
     */
    var size = resources.getDimension(R.dimen.dp_19)
    lateinit var tagertRect: Rect
    var src: Rect = Rect(0, 0, mBitmap.width, mBitmap.height)
    /**
     * Nothing in this class sets drawable back to false, so the icon stays drawn at its end point
     * after the animation.
     */
    var drawable = false
    var drawX = 0f
    var drawY = 0f
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!drawable) return
        // For example, with size 38 px and a start of (300, 100), the first frame draws into (300,
        // 100, 338, 138).
        tagertRect = Rect(
            drawX.toInt(),
            drawY.toInt(), (drawX + size).toInt(), (drawY + size).toInt()
        )
        canvas?.drawBitmap(mBitmap, src, tagertRect, null)
    }

    fun startAdding(x: Int, y: Int) {
        drawable = true

        drawX = x.toFloat()
        drawY = y.toFloat()
        the@ run {
            // X moves linearly to size / 2 while y accelerates from the start to the view's
            // height. Both run together for 400 ms, so the icon traces a curve that speeds up as
            // it falls.
            xValueAnimator = ValueAnimator.ofFloat(drawX, size / 2)
            yValueAnimator = ValueAnimator.ofFloat(drawY, height.toFloat())

            xValueAnimator.addUpdateListener { animation: ValueAnimator? ->
                drawX = animation?.animatedValue as Float
                invalidate()
            }
            yValueAnimator.addUpdateListener { animation: ValueAnimator? ->
                drawY = animation?.animatedValue as Float
                invalidate()
            }

            xValueAnimator.duration = 400
            yValueAnimator.duration = 400

            xValueAnimator.interpolator = LinearInterpolator()
            yValueAnimator.interpolator = AccelerateInterpolator()

            AnimatorSet().apply {
                play(xValueAnimator).with(yValueAnimator)
            }.start()
        }
    }

}
