/*
 * Draws a filled triangle into the drawable's bounds, pointing toward the edge chosen at
 * construction; the paint holds the colour, and alpha or colour-filter changes redraw it.
 */
package com.syrirex.student.change.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Small filled triangle used as the arrow of a tip bubble. The direction says where the tip
 * points: TOP (12), BOTTOM (13), LEFT (14) or RIGHT (15); the triangle fills the view's bounds.
 */
public class TriangleDrawable extends Drawable {

    public static final int TOP = 12;
    public static final int BOTTOM = 13;
    public static final int LEFT = 14;
    public static final int RIGHT = 15;

    private final int arrowDirection;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * arrowDirection should be one of the four constants; any other value is drawn as BOTTOM.
     */
    public TriangleDrawable(int arrowDirection, int bgColor) {
        this.arrowDirection = arrowDirection;
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // A new path on each draw keeps the shape in step with the current bounds.
        Path path = new Path();
        switch (arrowDirection) {
            // TOP puts the base along the bottom edge and the apex at the top centre; for example,
            // bounds 0,0,20,10 give the points (0,10), (10,0) and (20,10).
            case TOP:
                path.moveTo(b.left, b.bottom);
                path.lineTo(b.exactCenterX(), b.top);
                path.lineTo(b.right, b.bottom);
                break;
            case LEFT:
                path.moveTo(b.right, b.top);
                path.lineTo(b.left, b.exactCenterY());
                path.lineTo(b.right, b.bottom);
                break;
            case RIGHT:
                path.moveTo(b.left, b.top);
                path.lineTo(b.right, b.exactCenterY());
                path.lineTo(b.left, b.bottom);
                break;
            // Unknown directions fall through to BOTTOM: the base runs along the top edge and the
            // apex is at the bottom centre.
            case BOTTOM:
            default:
                path.moveTo(b.left, b.top);
                path.lineTo(b.exactCenterX(), b.bottom);
                path.lineTo(b.right, b.top);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners around the triangle are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
