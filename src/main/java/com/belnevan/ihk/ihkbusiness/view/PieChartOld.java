/*
 * Draws a ring chart. onDraw adds up the values given to setData and turns each value into a sweep
 * of value/total × 360 degrees. It paints a coloured wedge for each value, then a 3-degree white
 * wedge after it, and finally a background-coloured disc over the middle so only a ring is left.
 * onSizeChanged must run before drawing, because it builds both bounding squares from the view
 * width. The startAngle field moves forward while wedges are drawn and is put back at the end of
 * each onDraw, so every redraw starts at -94 degrees.
 */
package com.belnevan.ihk.ihkbusiness.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.ihkbusiness.util.CalcUtils;
import com.belnevan.ihk.sdk.util.LOG;

import java.util.List;

public class PieChartOld extends View {
    private List<Integer> data;
    private Paint mChartPaint, mCenterPaint;
    /**
     * Degrees clockwise from 3 o'clock, so -94 starts the first wedge 4 degrees before 12 o'clock.
     */
    private float startAngle=-94;
    private RectF mRectF,centerF;
    private List<Integer> colors;
    private int dataAll;

    public PieChartOld(Context context) {
        super(context);
        init();
    }
    public PieChartOld(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }
    public PieChartOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        mChartPaint = new Paint();
        mChartPaint.setAntiAlias(true);// 防止边缘的锯齿
        mChartPaint.setDither(true);
        mChartPaint.setStrokeWidth(100);
        mChartPaint.setStyle(Paint.Style.FILL);

        mCenterPaint = new Paint();
        mCenterPaint.setAntiAlias(true);// 防止边缘的锯齿
        mCenterPaint.setDither(true);
        mCenterPaint.setStrokeWidth(100);
        mCenterPaint.setStyle(Paint.Style.FILL);
        mCenterPaint.setColor(ColorUtils.getColor(R.color.background));

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dataAll =0;
        // The total is worked out again on every draw. setData must have been called first, and
        // colors needs at least as many entries as data.
        for(int dd:data){
            dataAll+=dd;
        }
        LOG.INSTANCE.e("data_all:"+dataAll);
        float initialAngle = startAngle;
        for(int i=0;i<data.size();i++){
            double result = CalcUtils.divide(this.data.get(i).doubleValue(),(double) dataAll);
            result = CalcUtils.multiply(result,360.0);
            LOG.INSTANCE.e("结果:"+result);
            int mc = colors.get(i);
            float scan = (float)result;
            drawColor(canvas,mc,startAngle,scan);
            float gap =3;
            // The gap also moves the start angle forward. With four values everything drawn spans
            // 360 + 12 degrees, so the end wraps past where the first slice began.
            drawColor(canvas,Color.WHITE,startAngle+=scan,gap);
            startAngle += gap;
        }
        // Restoring the field keeps later redraws from starting where this one ended.
        startAngle = initialAngle;
        // A full circle in the inner square covers the wedges' centres and leaves the ring.
        drawCenter(canvas,-90,360);
    }

    private void drawColor(Canvas canvas, int color, float startAngle, float scan) {
        mChartPaint.setColor(color);
        canvas.drawArc(mRectF,startAngle,scan,true,mChartPaint);
    }
    private void drawCenter(Canvas canvas, float startAngle, float scan) {
        canvas.drawArc(centerF,startAngle,scan,true,mCenterPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: w = 600 gives centerW = 100, an outer square of 0..600 and an inner square of
        // 100..500. That leaves a 400 px hole and a 100 px thick ring. Height is never used.
        int centerW = w/6;
        mRectF = new RectF(0,0,w,w);
        centerF =  new RectF(centerW,centerW,w-centerW,w-centerW);
    }

    /**
     * Both lists are stored as given, and invalidate schedules the redraw that uses them.
     */
    public void setData(List<Integer> data, List<Integer> colors) {
        this.data = data;
        this.colors = colors;
        invalidate();
    }
}
