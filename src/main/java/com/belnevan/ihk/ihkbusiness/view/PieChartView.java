/*
 * Draws an animated ring chart with optional labels. updateDate supplies label strings, slice
 * fractions and colours, rebuilds the paints, and starts an 800 ms animator that moves mAnimaAngle
 * from -90 to 270. Each onDraw paints every slice, a white inner disc, and then a white cover
 * wedge over the part not yet revealed, so the chart appears clockwise from 12 o'clock. Once the
 * animator ends and labels are on, each slice also gets a dot from dealPoint and a bent leader
 * line with a title and a value from dealRateText. The two methods share the paint's text
 * alignment and textRect.
 */
package com.belnevan.ihk.ihkbusiness.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.sdk.util.LOG;
import com.belnevan.ihk.sdk.util.PhoneUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

    private List<Integer> mColorList = new ArrayList<>();
    /**
     * Slice sizes are fractions of the whole (0.3 means 30%), multiplied by 360 when drawn. They
     * are matched to mColorList by index.
     */
    private List<Float> mRateList = new ArrayList<>();
    private Paint mPaint;
    private Paint mCoverPaint;
    private Context mContext;
    private float radius; //扇形图半径
    private float centerPointRadius;//小圆点半径
    private int xOffset;//系列标题与位置点Y轴方向变化距离
    private int yOffset;//系列标题与位置点X轴方向变化距离
    private int offLine;//图点到标题偏移线常量
    private Rect textRect;//系列标题
    private Rect textRect2;
    /**
     * Distance the label dot is pushed diagonally outward from the rim point.
     */
    private int divSmallCircle;//小圆点移动大小
    private float marginTop;//图形距离顶部大小常量
    /**
     * Horizontal length of the leader's straight run.
     */
    private float lineText;

    /**
     * Reset to 0 at the start of every onDraw, so the first slice always begins at 3 o'clock.
     * After that it is a running sum of whole-degree sweeps.
     */
    private int startAngle = 0;//扇形图起始角
    /**
     * Degrees taken off each slice's painted sweep without moving later slices; 0 leaves no gaps.
     */
    private int offset = 0;//分离

    /**
     * Written by dealRateText for the current label and read again straight away to place its
     * text.
     */
    private int drawType = -1;//0，左上；1，左下；2，右上；3，右下
    /**
     * dealRateText reads entries 0 to 3, so at least four strings are needed while labels are
     * shown.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Start angle of the white cover wedge: -90 hides the whole chart and 270 hides nothing.
     */
    private int mAnimaAngle = -90;

    /**
     * True from the first animator frame until the last one; labels are left out while it is true.
     */
    private boolean isAnimaRuning = false;
    private boolean isShowRateText;
    private int textAlpha = 255;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
        initData();
    }

    /**
     * Loads demo slices shown until updateDate replaces them. It must run after init because it
     * measures text with mPaint. The height it stores in textRect feeds dealPoint's upper/lower
     * test.
     */
    private void initData() {
        // 30 + 40 + 15 + 15 = 100, and each value is divided by 100 to give a fraction.
        float[] rateArr = {30f, 40f, 15f, 15f};
        int[] colorArr = {Color.RED, Color.BLUE, Color.YELLOW, Color.GRAY};
        for (int i = 0; i < rateArr.length; i++) {
            mRateList.add(rateArr[i] / 100);
            mColorList.add(colorArr[i]);
        }

        textRect = new Rect();
        if (!mRateList.isEmpty()) {
            String string = String.valueOf(mRateList.get(0)) + "%";
            mPaint.getTextBounds(string, 0, string.length(), textRect);
        }
    }

    /**
     * Runs from the constructor and again from updateDate. It makes both paints anew, dropping any
     * colour, alpha or alignment left on the old ones.
     */
    private void init() {
        //扇形图半径
        radius = mContext.getResources().getDimension(R.dimen.dp_80);

        centerPointRadius = mContext.getResources().getDimension(R.dimen.dp_3);

        //默认为20dp
        xOffset = PhoneUtil.dp2px(mContext, 20);

        //默认为5dp
        yOffset = PhoneUtil.dp2px(mContext, 5);

        //默认为10dp
        offLine = PhoneUtil.dp2px(mContext, 10);

        //默认为12dp
        int textSize = PhoneUtil.dp2px(mContext, 12);

        //默认为5dp
        divSmallCircle = PhoneUtil.dp2px(mContext, 5);
        // Gap from the view top to the top of the pie's bounding square.
        marginTop = mContext.getResources().getDimension(R.dimen.dp_37);

        lineText = mContext.getResources().getDimension(R.dimen.dp_80);
        LOG.INSTANCE.e("lineText 1:" + lineText);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(textSize);
        mPaint.setStrokeWidth(4f);

        mCoverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCoverPaint.setColor(Color.WHITE);
        mCoverPaint.setStyle(Paint.Style.FILL);
        mCoverPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bounding square of the pie: centred horizontally, top at marginTop, side 2 × radius, so
        // the centre's y is radius + marginTop.
        RectF oval = new RectF(getWidth() / 2f - radius, marginTop, getWidth() / 2f + radius, radius * 2 + marginTop);
        // Built fresh each frame. dealPoint appends one point per slice in order, so points.get(i)
        // belongs to slice i.
        List<Point> points = new ArrayList<>();
        startAngle = 0;
        for (int i = 0; i < mRateList.size(); i++) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mColorList.get(i));
            // The sweep is cut to whole degrees. Rates 0.3, 0.4, 0.15 and 0.15 give 108, 144, 54
            // and 54 degrees, starting at 0, 108, 252 and 306.
            canvas.drawArc(oval, startAngle, (int) (360 * mRateList.get(i)) - offset, true, mPaint);
            if (!isAnimaRuning && isShowRateText) {
                // Passing half the sweep makes dealPoint land on the middle angle of the slice, on
                // the rim.
                dealPoint(oval, startAngle, (360 * mRateList.get(i) - offset) / 2, points);
                Point point = points.get(i);
                mPaint.setColor(mColorList.get(i));
                // The alpha is set after setColor, because setColor replaces the alpha along with
                // the colour.
                mPaint.setAlpha(textAlpha);
                canvas.drawCircle(point.x, point.y, centerPointRadius, mPaint);
                dealRateText(canvas, point, i, points);
            }
            // Moves forward by the full sweep without offset, so offset opens a gap instead of
            // shifting later slices.
            startAngle += (int) (360 * mRateList.get(i));
        }
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
        mPaint.setStyle(Paint.Style.FILL);
        // A white disc of radius/1.5 turns the pie into a ring. With radius 240 px the hole is 320
        // px across and the ring 80 px thick.
        canvas.drawCircle(getWidth() / 2f, radius + marginTop, radius / 1.5f, mPaint);

        // The cover wedge's sweep is 360 - (mAnimaAngle + 90). At -90 it covers all 360 degrees;
        // at 90 it spans 90..270 and hides the left half; at 270 it is 0. It is drawn last so it
        // hides everything painted before it.
        canvas.drawArc(oval, mAnimaAngle, 360 - (mAnimaAngle + 90), true, mCoverPaint);
    }

    /**
     * 绘制系列标题及position类型
     */
    private void dealRateText(Canvas canvas, Point point, int i, List<Point> points) {
        Point point1 = i == 0 ? points.get(0) : points.get(i - 1);
        Log.i("point", point1.toString());
        // drawLines reads these as two segments, (0,1)-(2,3) and (4,5)-(6,7). Because 2,3 equal
        // 4,5, they form one bent leader: a short diagonal from the dot, then a horizontal run
        // ending at x = lines[6].
        float[] lines = new float[8];
        //起始X坐标
        lines[0] = point.x;
        //起始Y坐标
        lines[1] = point.y;

        // On the right half the text is left-aligned and the leader runs lineText to the right.
        if (point.x >= getWidth() / 2) {
            //X坐标在饼状图右侧
            mPaint.setTextAlign(Paint.Align.LEFT);
            lines[6] = point.x + lineText;
            // The upper-right test uses the threshold radius + centerPointRadius + xOffset +
            // yOffset + textRect height, the same expression dealPoint uses. The left side
            // compares with the pie centre instead.
            if (point.y <= radius + centerPointRadius + (xOffset + yOffset + textRect.height())) {
                //第一像限
                //坐标一
                lines[2] = point.x + yOffset;
                lines[3] = point.y - yOffset;
                //坐标二
                lines[4] = point.x + yOffset;
                lines[5] = point.y - yOffset;
                //结束Y坐标
                lines[7] = point.y - yOffset;
                drawType = 2;
            } else {
                //第四象限
                //坐标一
                lines[2] = point.x + offLine;
                lines[3] = point.y + offLine;
                //坐标二
                lines[4] = point.x + offLine;
                lines[5] = point.y + offLine;
                //结束Y坐标
                lines[7] = point.y + offLine;
                drawType = 3;
            }
        } else {
            //X坐标在饼状图左侧
            mPaint.setTextAlign(Paint.Align.RIGHT);
            // The left leader runs lineText - 20 px to the left of the dot.
            lines[6] = point.x - lineText + 20;
            // Compared with the pie centre's y, radius + marginTop.
            if (point.y <= radius + marginTop) {
                //第二象限
                //坐标一
                lines[2] = point.x - offLine;
                lines[3] = point.y - offLine;
                //坐标二
                lines[4] = point.x - offLine;
                lines[5] = point.y - offLine;
                //结束Y坐标
                lines[7] = point.y - offLine;
                drawType = 0;
            } else {
                //第三象限
                //坐标一
                lines[2] = point.x - yOffset;
                lines[3] = point.y + yOffset;
                //坐标二
                lines[4] = point.x - yOffset;
                lines[5] = point.y + yOffset;
                //结束Y坐标
                lines[7] = point.y + yOffset;
                drawType = 1;
            }
        }
        //画线
        canvas.drawLines(lines, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // The first slice is labelled with entries 0 and 1; every other slice uses entries 2 and
        // 3.
        if (i == 0) {
            textRect = new Rect();
            textRect2 = new Rect();
            // textRect is replaced here, so the next dealPoint call measures its upper-right
            // threshold with this title's height.
            mPaint.getTextBounds(mData.get(0), 0, mData.get(0).length(), textRect);
            mPaint.setColor(Color.parseColor(COLOR_333333));
            mPaint.setAlpha(textAlpha);
            // Right side (types 2, 3): left alignment at x = lines[6] - text width makes the text
            // end at the leader tip. Left side (types 0, 1): right alignment at lines[6] + width
            // makes it start at the tip. Titles sit above the leader and values offLine + 15 below
            // it.
            if (drawType == 3) {
                //系列标题(只针对于第四象限)
                canvas.drawText(mData.get(0), lines[6] - textRect.width(), lines[7] - textRect.height() + offLine - 15, mPaint);

                //百分比显示
                mPaint.setColor(Color.parseColor(COLOR_777777));
                mPaint.setAlpha(textAlpha);
                mPaint.getTextBounds(mData.get(1), 0, mData.get(1).length(), textRect2);
                canvas.drawText(mData.get(1), lines[6] - textRect2.width(), lines[7] + offLine + 15, mPaint);

            } else if (drawType == 1) {
                //系列标题(只针对于第三象限)
                canvas.drawText(mData.get(0), lines[6] + textRect.width(), lines[7] - 15, mPaint);

                //百分比显示
                mPaint.setColor(Color.parseColor(COLOR_777777));
                mPaint.setAlpha(textAlpha);
                mPaint.getTextBounds(mData.get(1), 0, mData.get(1).length(), textRect2);
                canvas.drawText(mData.get(1), lines[6] + textRect2.width(), lines[7] + offLine + 15, mPaint);

            } else if (drawType == 0) {
                //系列标题(只针对于第二象限)
                canvas.drawText(mData.get(0), lines[6] + textRect.width(), lines[7] - 15, mPaint);

                //百分比显示
                mPaint.setColor(Color.parseColor(COLOR_777777));
                mPaint.setAlpha(textAlpha);
                mPaint.getTextBounds(mData.get(1), 0, mData.get(1).length(), textRect2);
                canvas.drawText(mData.get(1), lines[6] + textRect2.width(), lines[7] + offLine + 15, mPaint);

            } else if (drawType == 2) {
                //系列标题(只针对于第一象限)
                canvas.drawText(mData.get(0), lines[6] - textRect.width(), lines[7] - textRect.height() + offLine - 15, mPaint);

                //百分比显示
                mPaint.setColor(Color.parseColor(COLOR_777777));
                mPaint.setAlpha(textAlpha);
                mPaint.getTextBounds(mData.get(1), 0, mData.get(1).length(), textRect2);
                canvas.drawText(mData.get(1), lines[6] - textRect2.width(), lines[7] + offLine + 15, mPaint);
            }
        } else {
            textRect = new Rect();
            textRect2 = new Rect();
            mPaint.getTextBounds(mData.get(2), 0, mData.get(2).length(), textRect);
            mPaint.setColor(Color.parseColor(COLOR_333333));
            mPaint.setAlpha(textAlpha);
            // Same placement rules as the first slice, applied to entries 2 and 3.
            if (drawType == 1 || drawType == 0) {
                //系列标题(左侧，第二、三象限)
                canvas.drawText(mData.get(2), lines[6] + textRect.width(), lines[7] - 15, mPaint);

                //百分比显示
                mPaint.setColor(Color.parseColor(COLOR_777777));
                mPaint.setAlpha(textAlpha);
                mPaint.getTextBounds(mData.get(3), 0, mData.get(3).length(), textRect2);
                canvas.drawText(mData.get(3), lines[6] + textRect2.width(), lines[7] + offLine + 15, mPaint);
            } else if (drawType == 2 || drawType == 3) {
                //系列标题(右侧，第一、四象限)
                canvas.drawText(mData.get(2), lines[6] - textRect.width(), lines[7] - textRect.height() + offLine - 15, mPaint);
                //百分比显示
                mPaint.setColor(Color.parseColor(COLOR_777777));
                mPaint.setAlpha(textAlpha);
                mPaint.getTextBounds(mData.get(3), 0, mData.get(3).length(), textRect2);
                canvas.drawText(mData.get(3), lines[6] - textRect2.width(), lines[7] + offLine + 15, mPaint);
            }
        }
    }

    private static final String COLOR_333333 = "#333333";
    private static final String COLOR_777777 = "#777777";

    /**
     * 添加坐标点并处理canvas所在象限形式
     *
     * @param oval       饼图矩形
     * @param startAngle 起始角
     * @param scanAngle  旋转角
     * @param points     角坐标集
     */
    private void dealPoint(RectF oval, float startAngle, float scanAngle, List<Point> points) {
        Path path = new Path();
        // The arc runs from the slice start through half its sweep. Its point at full length is
        // its end, which lies on the rim at the slice's middle angle.
        path.addArc(oval, startAngle, scanAngle);
        PathMeasure measure = new PathMeasure(path, false);
        float[] coor = new float[]{0, 0};
        //测量总长
        float length = measure.getLength();
        // Dividing by 1 keeps the full length, so coor receives the arc's end point.
        measure.getPosTan(length / 1, coor, null);
        float x = coor[0];
        float y = coor[1];

        Point point;
        // The side is judged against the view's horizontal centre. The alignment set here is set
        // again by dealRateText.
        if (x >= getWidth() / 2) {
            //X坐标在饼状图右侧
            mPaint.setTextAlign(Paint.Align.LEFT);
            // Above the threshold the dot is pushed up and right; below it, down and right.
            // Example: a rim point at (441,471) with divSmallCircle 15 becomes (456,486) in the
            // lower case.
            if (y <= radius + centerPointRadius + (xOffset + yOffset + textRect.height())) {
                //第一像限
                //坐标一
                point = new Point(Math.round(x) + divSmallCircle, Math.round(y) - divSmallCircle);
            } else {
                //第四象限
                //坐标一
                point = new Point(Math.round(x) + divSmallCircle, Math.round(y) + divSmallCircle);
            }
        } else {
            //X坐标在饼状图左侧
            mPaint.setTextAlign(Paint.Align.RIGHT);
            // Left half: the dot moves up-left above the pie centre and down-left below it.
            if (y <= radius + marginTop) {
                //第二象限
                //坐标一
                point = new Point(Math.round(x) - divSmallCircle, Math.round(y) - divSmallCircle);
            } else {
                //第三象限
                //坐标一
                point = new Point(Math.round(x) - divSmallCircle, Math.round(y) + divSmallCircle);
            }
        }
        // Appended, not inserted, so its index matches the slice's loop index.
        points.add(point);
    }

    /**
     * The three lists are stored as passed, and init rebuilds the paints. A new animator starts on
     * every call, hiding the chart again from 12 o'clock.
     */
    public void updateDate(List<String> list, List<Float> list1, List<Integer> listcolor, boolean isShowRateText) {
        this.isShowRateText = isShowRateText;
        this.mRateList = list1;
        this.mColorList = listcolor;
        this.mData = list;
        init();

        ValueAnimator angleValue = new ValueAnimator();
        // -90 to 270 is one full turn, revealed over 800 ms.
        angleValue.setIntValues(-90, 270);
        angleValue.setDuration(800);
        angleValue.addUpdateListener(animation -> {
            int angle = (int) animation.getAnimatedValue();
            // Set on every frame so labels stay hidden during the reveal.
            isAnimaRuning = true;
            mAnimaAngle = angle;

            LOG.INSTANCE.e("onAnimationUpdate:" + mAnimaAngle);

            invalidate();
            // The final frame delivers 270; clearing the flag and redrawing then adds the labels.
            if (mAnimaAngle == 270) {
                isAnimaRuning = false;
                invalidate();
            }

        });
        angleValue.start();
    }

    /**
     * The pattern ".00" gives exactly two decimals and no forced integer digit: 3.14159f becomes
     * "3.14" and 0.5f becomes ".50".
     */
    public String getFormatPercentRate(float z) {
        Float floatObject = new Float(z);
        DecimalFormat decimalFormat = new DecimalFormat("." + "00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(floatObject);//format 返回的是字符串
    }
}
