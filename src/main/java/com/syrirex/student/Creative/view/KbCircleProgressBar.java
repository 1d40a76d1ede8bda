/*
 * Custom view that draws one white, round-capped ring arc showing progress against a maximum.
 * Callers change the value with setProgress from the UI thread or setProgressNotInUiThread from
 * another thread. Each triggers a redraw in which onDraw shrinks the area to a square and sizes
 * the stroke at 10dp. It then sweeps the arc clockwise from the bottom in proportion to mProgress
 * / mMaxProgress. The paint and bounds rectangle are created once and reset on every draw.
 */
package com.syrirex.student.Creative.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.syrirex.student.Utils.UI.scrollpicker.library.util.ScreenUtil;

public class KbCircleProgressBar extends View {
    private static final String TAG = "KbCircleProgressBar";
    private final Context mContext;
    private final RectF mRectF;
    private final Paint mPaint;
    private int mMaxProgress = 100;
    private int mProgress = 60;
    private final int mCircleLineStrokeWidth = 10;

    public KbCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mRectF = new RectF();
        mPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Used as the stroke width, not as a radius.
        int mRadius = ScreenUtil.dpToPx(10);

        // Forces a square anchored at the top-left, so the ring stays circular when the view is
        // wider or taller than it is high or wide.
        if (width != height) {
            height = Math.min(width, height);
            width = height;
        }

        mPaint.setAntiAlias(true);  //消除锯齿
        mPaint.setStrokeWidth(mRadius); //设置画笔宽度
        mPaint.setStyle(Paint.Style.STROKE);    //设置空心
        mPaint.setStrokeCap(Paint.Cap.ROUND);   //设置笔刷样式（此处为圆角）

        /* 圆弧外接矩形向内缩进半个画笔宽度，避免描边被裁切 */
        int centerX = 0 + mRadius / 2;
        int centerY = 0 + mRadius / 2;
        mRectF.left = centerX;
        mRectF.top = centerY;
        // The stroke is centered on the oval edge, so each side is inset by half its width to keep
        // the full stroke inside the view.
        mRectF.right = width - mRadius / 2;
        mRectF.bottom = height - mRadius / 2;


        canvas.drawColor(Color.TRANSPARENT);  //设置背景

        mPaint.setColor(Color.parseColor("#FFFFFF"));  //设置画笔颜色
        // Starts at 90 degrees, the bottom, because canvas angles run clockwise from three
        // o'clock. For example, 60 of 100 sweeps 216 degrees.
        canvas.drawArc(mRectF, 90, 360 * ((float) (mProgress) / (float) mMaxProgress), false, mPaint);

    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int mMaxProgress) {
        this.mMaxProgress = mMaxProgress;
    }

    /**
     * Values above the maximum are dropped with no redraw, while values below zero are still
     * accepted.
     */
    public void setProgress(int progress) {
        if (progress <= mMaxProgress) {
            mProgress = progress;
            invalidate();
        }
    }

    /**
     * Skips the maximum check, and postInvalidate lets the redraw be requested from any thread.
     */
    public void setProgressNotInUiThread(int mProgress) {
        this.mProgress = mProgress;
        this.postInvalidate();
    }
}
