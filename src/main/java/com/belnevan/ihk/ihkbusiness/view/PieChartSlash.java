/*
 * Draws one diagonal line across the view, and setType picks its direction. Types 0 and 1 use the
 * take-away colour, and any other type uses the eat-in colour. Every coordinate comes from the
 * width alone, so the line only runs from corner to corner when the view is square. Each line ends
 * dp_4 short of one corner.
 */
package com.belnevan.ihk.ihkbusiness.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belnevan.ihk.ihkbusiness.R;

/**
 *  自定义view 画斜杠
 */
public class PieChartSlash extends View {
    private Paint mPaint;
    private double mAngle = 45;
    private int padding;
    private int type =0;
    private Context context;
    public PieChartSlash(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PieChartSlash(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PieChartSlash(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);// 防止边缘的锯齿
        mPaint.setDither(true);
        // Line thickness comes from the dp_2 dimension, so it scales with screen density.
        mPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.dp_2));
        mPaint.setColor(getResources().getColor(R.color.pieChart_takeway));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Type 0 runs from the top-left corner down to a point dp_4 in from the bottom-right. Type
        // 1 runs from the bottom-left corner up to a point dp_4 in from the top-right. Type 2, and
        // any value other than 0, 1 or 3, draws nothing.
        if(type == 0){//外卖
            canvas.drawLine(0,0,width-context.getResources().getDimension(R.dimen.dp_4),width-context.getResources().getDimension(R.dimen.dp_4),mPaint);
        }else if(type == 1){
            canvas.drawLine(0,width,width-context.getResources().getDimension(R.dimen.dp_4),context.getResources().getDimension(R.dimen.dp_4),mPaint);
        }else if(type == 2){

        }else if(type == 3){//内餐
            // Runs from dp_4 inside the bottom-left corner up to the exact top-right corner.
            canvas.drawLine(context.getResources().getDimension(R.dimen.dp_4),width-context.getResources().getDimension(R.dimen.dp_4),width,0,mPaint);
        }
    }
    /**
     * Stores the type, changes the colour for it and redraws. It works whether or not the view has
     * been laid out yet.
     */
    public void setType(int type) {
        this.type = type;
        if(type == 0||type == 1){
            mPaint.setColor(getResources().getColor(R.color.pieChart_takeway));
        }else{
            mPaint.setColor(getResources().getColor(R.color.pieChart_eatin));
        }
        invalidate();
    }
}
