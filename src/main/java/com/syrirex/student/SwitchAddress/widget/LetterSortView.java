/*
 * Draws the 26 letters top to bottom in equal rows and turns a touch's y position into a row index
 * with the same row height. The field choose links the two: touch handling sets it and calls
 * invalidate, and onDraw paints that row in the highlight colour. A listener set through
 * setOnTouchChangedListener gets the letter on each change and a call when the finger lifts.
 */
package com.syrirex.student.SwitchAddress.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side bar of the letters A to Z. Touching or dragging over it reports the letter under the
 * finger (once per change of letter), and lifting the finger reports onTouchUp.
 */
public class LetterSortView extends View {

    /**
     * The array order fixes the rows: row i shows LETTERS[i], and the index a touch yields points
     * into this same array.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchChangedListener listener;
    /** Index of the letter under the finger, -1 while not touched. */
    private int choose = -1;

    public LetterSortView(Context context) {
        this(context, null);
    }

    public LetterSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchChangedListener(OnTouchChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrap content: one letter wide with some padding, one text line per letter high.
        int cell = (int) Math.ceil(paint.getFontSpacing());
        // Two cells wide, which leaves room for one letter plus half a cell on each side;
        // resolveSize applies the parent's exact or at-most limit.
        int width = resolveSize(cell * 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // One cell per letter, 26 cells, plus the vertical padding.
        int height = resolveSize(cell * LETTERS.length + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        // Rows divide the height the view really got, which can differ from the measured height;
        // for example, 520 px of content gives 20 px per row.
        float cell = (getHeight() - top - getPaddingBottom()) / (float) LETTERS.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#ff4a4a") : Color.parseColor("#666666"));
            // Ascent is negative, so subtracting (ascent + descent) / 2 moves the baseline down by
            // half the glyph height, which puts the glyph's middle on the row's middle.
            float y = top + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Checks for zero height before dividing. For example, with 520 px of content and y 105 px
        // below the top padding, 105 / 520 * 26 = 5.25, which truncates to 5, the letter F.
        int index = height <= 0 ? 0
                : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // Clamps the index, since a drag above or below the bar gives an index below 0 or above
        // 25.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only when the row changes, so a finger resting on one letter does not
                // repeat the callback or the redraw.
                if (index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN makes the view keep receiving the move and up
                // events that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared on lift or cancel, so no letter stays highlighted after the finger
                // leaves.
                choose = -1;
                if (listener != null) {
                    listener.onTouchUp();
                }
                invalidate();
                return true;
        }
        // Any other action falls through to the default View handling.
        return super.onTouchEvent(event);
    }

    public interface OnTouchChangedListener {
        /** The finger left the bar. */
        void onTouchUp();

        /** The finger moved onto another letter. */
        void onTouchChanged(String letter);
    }
}
