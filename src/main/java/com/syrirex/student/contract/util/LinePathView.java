package com.syrirex.student.contract.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: the finger draws smooth strokes with the pen colour and width in force when the
 * stroke is made. Strokes are kept on their own transparent layer and the background colour is
 * laid under them when drawn or saved, so changing the background keeps the signature.
 */
public class LinePathView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /** The stroke being drawn; finished strokes go to strokeLayer. */
    private final Path path = new Path();
    private Bitmap strokeLayer;
    private Canvas strokeCanvas;
    private int backColor = Color.TRANSPARENT;
    private float lastX, lastY;
    /** Area covered by all strokes since the last clear(); empty when nothing was drawn. */
    private final RectF strokeBounds = new RectF();

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(10);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = strokeLayer;
        strokeLayer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        strokeCanvas = new Canvas(strokeLayer);
        if (old != null) {
            strokeCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backColor);
        if (strokeLayer != null) {
            canvas.drawBitmap(strokeLayer, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                // A tap with no move still leaves a dot.
                path.lineTo(x + 0.1f, y);
                include(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                include(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                include(x, y);
                if (strokeCanvas != null) {
                    strokeCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                return super.onTouchEvent(event);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void include(float x, float y) {
        float r = paint.getStrokeWidth() / 2;
        RectF dot = new RectF(x - r, y - r, x + r, y + r);
        if (strokeBounds.isEmpty()) {
            strokeBounds.set(dot);
        } else {
            strokeBounds.union(dot);
        }
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
        invalidate();
    }

    public void setPaintWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    /**
     * Wipes the signature.
     */
    public void clear() {
        path.reset();
        strokeBounds.setEmpty();
        if (strokeLayer != null) {
            strokeLayer.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /**
     * The pad as a bitmap: the background colour with the signature on it. With clearBlank the
     * bitmap is cut down to the signature plus a margin of blank pixels on each side (the whole
     * pad when nothing was drawn).
     */
    public Bitmap saveToBitmap(boolean clearBlank, int blank) {
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backColor);
        if (strokeLayer != null) {
            canvas.drawBitmap(strokeLayer, 0, 0, null);
        }
        canvas.drawPath(path, paint);
        if (!clearBlank || strokeBounds.isEmpty()) {
            return bitmap;
        }
        Rect crop = new Rect();
        strokeBounds.roundOut(crop);
        crop.inset(-blank, -blank);
        if (!crop.intersect(0, 0, w, h)) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    /**
     * The signature cut down to the area the strokes cover.
     */
    public Bitmap saveCroppedImage() {
        return saveToBitmap(true, 0);
    }

    /**
     * A copy of bitmap scaled by the factor (0.1f gives a tenth of each side), at least 1 x 1.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
