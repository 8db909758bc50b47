/*
 * Draws a set of counted parts as a pie chart, a flat ring, or a ring with a thin inner band. Each
 * part spans an angle in proportion to its share of allCount. Callers set allCount first, then add
 * parts with addPart, which refuses any part that would push the running total past allCount.
 * onDraw reads the parts list, allCount, the colours and the widths on every pass. The setters
 * only store values and do not request a redraw.
 */
package com.ou.android.customui;

import app.core2.AppCompatUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.view.CircleViewStyle;
import app.view.LabelValue;

import java.util.ArrayList;

/**
 * 环状百分比图
 */
@SuppressLint({"DrawAllocation", "DrawAllocation", "DrawAllocation"})
public class CircleGraphView extends View {
    // Colour resource ids. The background one is resolved once in initView, and the 3D one is
    // resolved on every draw in the Ring3D style.
    public int bgColorResId = 2131034194;
    public int ring3DColorResId = 2131034193;
    /**
     * 环状百分比图总个数
     */
    public int allCount;
    /**
     * 背景颜色值
     */
    public int bgColor;

    // Stroke widths in pixels. In both ring styles the ring's outer edge sits on the view's
    // shorter half-size. In the 3D style, ring3DWidth is the thin band laid along the ring's inner
    // edge.
    public float ringWidth = 40f;
    public float ring3DWidth = 8f;
    public boolean bgColorShow = true;

    /**
     * 存放各个部分
     */
    public ArrayList<LabelValue> parts;
    /**
     * 画图样式
     */
    public CircleViewStyle circleViewStyle = CircleViewStyle.CircleViewStylePan;

    /**
     * 初始化BGColor
     */
    public final void initView() {
        // Only the resource id in force at this moment is used, so changing bgColorResId later has
        // no effect unless this runs again. An existing parts list is kept.
        bgColor = AppCompatUtils.getColorCompat(getContext(), bgColorResId);
        if (null == parts) {
            parts = new ArrayList<>();
        }
    }

    public CircleGraphView(Context context) {
        super(context);
        initView();
    }

    public CircleGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CircleGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * 向CircleGraphView对象传递每个部分所占用的个数
     *
     * @param label 部分名称
     * @param count 占用个数
     * @param color 颜色
     */
    public final void addPart(String label, int count, int color) {
        // Example: allCount 10 with parts of 3 and 4. Adding 3 makes 10 and is kept, while adding
        // 4 makes 11 and is only logged and dropped. Negative counts pass this check.
        int sum = 0;
        for (LabelValue it : parts) {
            sum = sum + it.count;
        }
        if (sum + count > allCount) {
            Log.e("TECircleGraphView", "addPart>>>sum of parts count must less than allCount !!!");
            return;
        }
        LabelValue part = new LabelValue(label, count);
        // The colour travels in the part's index field, and onDraw reads it back as the paint
        // colour.
        part.index = color;
        parts.add(part);
    }

    public int getAllCount() {
        return allCount;
    }

    public int getBgColor() {
        return bgColor;
    }

    public CircleViewStyle getCircleViewStyle() {
        return circleViewStyle;
    }

    public float getRing3DWidth() {
        return ring3DWidth;
    }

    public float getRingWidth() {
        return ringWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画图
        int width = getWidth();
        int height = getHeight();
        // A style that matches none of these cases draws nothing after super.onDraw.
        switch (this.circleViewStyle) {
            case CircleViewStylePan: // 饼状图
                //设置矩形大小为全部view的大小
                RectF oval1 = new RectF(0, 0, width, height);
                //设置画笔
                Paint paint1 = new Paint();
                paint1.setStyle(Paint.Style.FILL_AND_STROKE);
                paint1.setAntiAlias(true);

                // The background is drawn when it is switched on or when allCount is zero. It is a
                // circle of the shorter half-size, while the wedges fill oval1, the whole view, so
                // on a non-square view the wedges form an ellipse that extends beyond that circle.
                if (allCount == 0 || bgColorShow) {
                    float centerX = width / 2.0f;
                    float centerY = height / 2.0f;
                    float radius = Math.min(centerX, centerY);
                    paint1.setColor(bgColor);
                    canvas.drawCircle(centerX, centerY, radius, paint1);
                }
                // Angles start at -90, the top of the circle, and run clockwise. Example: allCount
                // 100 and a part of 25 sweep 90 degrees, from -90 to 0, and the next part starts
                // at 0. Zero-count parts are drawn here with a zero sweep.
                float curValue1 = -90;
                float otherValue1;
                for (LabelValue item : parts) {
                    otherValue1 = curValue1 + item.count * 1f / allCount * 360;
                    paint1.setColor(item.index);
                    canvas.drawArc(oval1, curValue1, otherValue1 - curValue1, true, paint1);
                    curValue1 = otherValue1;
                }
                break;
            case CircleViewStyleRing: // 环图-平面
                // 设置画笔
                Paint paint2 = new Paint();
                paint2.setStrokeWidth(ringWidth);
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setAntiAlias(true);

                // 画圆
                float centerX = width / 2.0f;
                float centerY = height / 2.0f;
                // Pulling the radius in by half the stroke keeps the stroke inside the view.
                // Example: width 200, height 300 and ringWidth 40 give centre x 100 and radius 80,
                // so the stroke spans 60 to 100 from the centre.
                float radius = Math.min(centerX, centerY) - ringWidth / 2;
                // 设置矩形大小为圆的半径
                RectF oval2 = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

                if (allCount == 0 || bgColorShow) {
                    // bg
                    paint2.setColor(bgColor);
                    canvas.drawArc(oval2, 0, 360, false, paint2);
                }

                // ring
                float curValue2 = -90;
                float otherValue2;
                for (LabelValue item : parts) {
                    // Zero-count parts are skipped here, unlike in the pie branch; they would add
                    // no angle anyway.
                    if (item.count == 0) continue;
                    otherValue2 = curValue2 + item.count * 1f / allCount * 360;
                    paint2.setColor(item.index);
                    // Each arc is drawn 0.7 degrees longer than its share, so it runs slightly
                    // under the start of the next part. curValue2 still advances by the exact
                    // share.
                    canvas.drawArc(oval2, curValue2, otherValue2 - curValue2 + 0.7f, false, paint2);
                    curValue2 = otherValue2;
                }
                break;
            case CircleViewStyleRing3D: // 环图-3D
                // 设置画笔
                Paint paint3 = new Paint();
                paint3.setStrokeWidth(ringWidth);
                paint3.setStyle(Paint.Style.STROKE);
                paint3.setAntiAlias(true);

                // 画圆
                float centerX3 = width / 2.0f;
                float centerY3 = height / 2.0f;
                // Same geometry as the flat ring: the outer edge of the stroke touches the shorter
                // half-size.
                float radius3 = Math.min(centerX3, centerY3) - ringWidth / 2;
                // 设置矩形大小为圆的半径
                RectF oval3 = new RectF(centerX3 - radius3, centerY3 - radius3, centerX3 + radius3, centerY3 + radius3);

                if (allCount == 0 || bgColorShow) {
                    // bg
                    paint3.setColor(bgColor);
                    canvas.drawArc(oval3, 0, 360, false, paint3);
                }

                // ring
                float curValue3 = -90;
                float otherValue3;
                for (LabelValue item : parts) {
                    if (item.count == 0) continue;
                    otherValue3 = curValue3 + item.count * 1f / allCount * 360;
                    paint3.setColor(item.index);
                    canvas.drawArc(oval3, curValue3, otherValue3 - curValue3 + 0.7f, false, paint3);
                    curValue3 = otherValue3;
                }

                // The same paint is reused with the thin width for the inner band. Its radius is
                // the outer limit, less half the thin width, less the difference of the widths.
                // With limit 100, ringWidth 40 and ring3DWidth 8, that is 100 - 4 - 32 = 64. The
                // band then spans 60 to 68 and shares its inner edge with the main ring, which
                // spans 60 to 100.
                paint3.setStrokeWidth(ring3DWidth);
                paint3.setStyle(Paint.Style.STROKE);
                paint3.setAntiAlias(true);
                // 内圆
                radius3 = Math.min(centerX3, centerY3) - ring3DWidth / 2 - (ringWidth - ring3DWidth);
                // 设置矩形大小为圆的半径
                RectF oval4 = new RectF(centerX3 - radius3, centerY3 - radius3, centerX3 + radius3, centerY3 + radius3);
                // The colour is looked up from ring3DColorResId on each draw, so a changed id
                // shows at the next redraw.
                paint3.setColor(AppCompatUtils.getColorCompat(getContext(), ring3DColorResId));
                canvas.drawArc(oval4, 0, 360, false, paint3);
                break;
        }
    }

    /**
     * 所有个数
     *
     * @param allCount the allCount to set
     */
    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    /**
     * 设置背景颜色
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * 是否显示BG圆环
     *
     * @param bgColorShow
     */
    public void setBgColorShow(boolean bgColorShow) {
        this.bgColorShow = bgColorShow;
    }

    /**
     * 设置画图样式
     */
    public void setCircleViewStyle(CircleViewStyle cstyle) {
        this.circleViewStyle = cstyle;
    }


    /**
     * 设置3D圆环宽度
     */
    public void setRing3DWidth(float ring3DWidth) {
        this.ring3DWidth = ring3DWidth;
    }

    /**
     * 设置圆环宽度
     *
     * @param ringWidth
     */
    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
    }
}
