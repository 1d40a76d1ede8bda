package com.syrirex.student.Creative.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Upload / compression progress ring with the percentage written in its middle: a faint full
 * circle as the track, a white arc from the top whose sweep is progress / maxProgress of the
 * circle, and "N%" centred inside.
 */
public class KbWithWordsCircleProgressBar extends View {
    private final RectF mRectF = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMaxProgress = 100;
    private int mProgress = 0;

    public KbWithWordsCircleProgressBar(Context context) {
        this(context, null);
    }

    public KbWithWordsCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = Math.min(dp(4), size / 8f);
        float left = (getWidth() - size) / 2f + stroke / 2;
        float top = (getHeight() - size) / 2f + stroke / 2;
        mRectF.set(left, top, left + size - stroke, top + size - stroke);
        mPaint.setStrokeWidth(stroke);

        // 轨道
        mPaint.setColor(Color.parseColor("#55FFFFFF"));
        canvas.drawArc(mRectF, 0, 360, false, mPaint);
        // 进度
        mPaint.setColor(Color.WHITE);
        canvas.drawArc(mRectF, -90, 360 * ((float) mProgress / (float) mMaxProgress), false, mPaint);

        // 百分比文字
        mTextPaint.setTextSize(size / 4.5f);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = mRectF.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(getPercent() + "%", mRectF.centerX(), baseline, mTextPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int def = (int) dp(80);
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    private int getPercent() {
        return mMaxProgress <= 0 ? 0 : mProgress * 100 / mMaxProgress;
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // 超出范围的值截到 0..max
        mProgress = Math.max(0, Math.min(progress, mMaxProgress));
        invalidate();
    }
}
