/*
 * Draws a label connector for a pie chart: a horizontal line across the middle height, a slanted
 * line from its inner end into one corner, and a filled dot of radius dp_4 in that corner. setType
 * picks the corner (0 bottom-right, 1 top-right, 2 bottom-left, 3 top-left) and the colour, then
 * redraws. Any other type draws nothing. Positions come from the current width and height, so the
 * shape follows whatever size the layout gives the view.
 */
package com.belnevan.ihk.ihkbusiness.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.belnevan.ihk.ihkbusiness.R;

/**
 * 饼图标注连接线：横线加斜线，末端带小圆点
 */
public class PieChartSlashNew extends View {
    private Paint mPaint;
    private int type = 0;
    private Context context;
    /**
     * Dot radius, also used as the inset that keeps the dot inside the view edges.
     */
    private float ballRadius;
    /**
     * Horizontal distance from the dot-side edge at which the middle line stops and the slant
     * begins.
     */
    private float dx;
    public PieChartSlashNew(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PieChartSlashNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PieChartSlashNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);// 防止边缘的锯齿
        mPaint.setDither(true);
        mPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.dp_2));
        mPaint.setColor(ColorUtils.getColor(R.color.pieChart_takeway));
        ballRadius = context.getResources().getDimension(R.dimen.dp_4);
        dx = context.getResources().getDimension(R.dimen.dp_12);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (type == 0) {//右下角
            canvas.drawLine(0, height / 2f,
                    width - dx, height / 2f, mPaint);//中间线
            // The dot centre is inset by ballRadius so the circle touches the right and bottom
            // edges. Example: a 100×40 px view with ballRadius 4 and dx 12 draws the middle line
            // from (0,20) to (88,20) and the slant on to the dot at (96,36).
            canvas.drawCircle(width - ballRadius, height - ballRadius, ballRadius, mPaint);
            canvas.drawLine(width - dx, height / 2f,
                    width - ballRadius, height - ballRadius, mPaint);//斜线
        } else if (type == 1) {//右上角
            canvas.drawLine(0, height / 2f,
                    width - dx, height / 2f, mPaint);//中间线
            // Same as type 0 but the dot sits at the top-right, so the slant rises from the middle
            // line instead of falling.
            canvas.drawCircle(width - ballRadius, ballRadius, ballRadius, mPaint);
            canvas.drawLine(width - dx, height / 2f,
                    width - ballRadius, ballRadius, mPaint);//斜线
        } else if (type == 2) {//左下角
            // Mirror of type 0: the middle line starts dx from the left edge and runs to the right
            // edge, and the slant goes down to the bottom-left dot.
            canvas.drawLine(dx, height / 2f,
                    width, height / 2f, mPaint);//中间线
            canvas.drawCircle(ballRadius, height - ballRadius, ballRadius, mPaint);
            canvas.drawLine(ballRadius, height - ballRadius,
                    dx, height / 2f, mPaint);//斜线
        } else if (type == 3) {//左上角
            canvas.drawLine(dx, height / 2f,
                    width, height / 2f, mPaint);//中间线
            // The dot touches the top and left edges; the slant joins it to the left end of the
            // middle line.
            canvas.drawCircle(ballRadius, ballRadius, ballRadius, mPaint);
            canvas.drawLine(ballRadius, ballRadius,
                    dx, height / 2f, mPaint);//斜线
        }
    }

    /**
     * Types 0 and 1 (the right-hand corners) get the take-away colour and all others the eat-in
     * colour. invalidate makes the new corner show on the next frame.
     */
    public void setType(int type) {
        this.type = type;
        if (type == 0 || type == 1) {
            mPaint.setColor(ColorUtils.getColor(R.color.pieChart_takeway));
        } else {
            mPaint.setColor(ColorUtils.getColor(R.color.pieChart_eatin));
        }
        invalidate();
    }
}
