/*
 * Draws the parent ring, then writes the progress as a whole percentage centred on it. setProgress
 * updates mPercent with each progress change, so onDraw only formats the stored number.
 */
package com.syrirex.student.Creative.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Upload / compression progress ring: the ring of KbCircleProgressBar with the percentage written
 * in its middle.
 */
public class KbWithWordsCircleProgressBar extends KbCircleProgressBar {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPercent;

    public KbWithWordsCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Sets the ring and the text to zero together when the view is created.
        setProgress(0);
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        // Progress above the maximum keeps the last percentage. With a maximum of 200, progress 50
        // gives 50*100/200 = 25. Integer division rounds down, so 1 of 3 shows 33.
        if (progress <= getMaxProgress()) {
            mPercent = progress * 100 / getMaxProgress();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text is sized and centred on the smaller side: a 90-pixel side gives 20-pixel text.
        // Subtracting half of ascent plus descent moves the baseline so the glyphs sit in the
        // vertical middle.
        float size = Math.min(getWidth(), getHeight());
        mTextPaint.setTextSize(size / 4.5f);
        canvas.drawText(mPercent + "%", size / 2, size / 2 - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }
}
