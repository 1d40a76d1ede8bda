/*
 * Glide bitmap transformation that turns a picture into a circle with an optional ring around its
 * edge. The ring width is given in dp and turned into pixels once, in the constructor. transform
 * cuts a centred square from the source, paints it through a shader as a filled circle onto a
 * bitmap taken from Glide's pool, then strokes the ring on top. equals, hashCode and
 * updateDiskCacheKey all use the pixel width and the colour, so Glide can tell transformations
 * with different rings apart in its caches.
 */
package com.syrirex.student.Utils.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to a circle and draws a ring of the given width (dp)
 * and colour around it (head pictures).
 */
public class GlideCircleWithBorder extends BitmapTransformation {

    private static final String ID = "com.syrirex.student.Utils.UI.GlideCircleWithBorder";

    private final float borderWidth;
    private final int borderColor;
    private final Paint borderPaint;

    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        this.borderWidth = context.getResources().getDisplayMetrics().density * borderWidth;
        this.borderColor = borderColor;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(this.borderWidth);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The side is the shorter edge less half the ring width. For a 200x300 source with a 6 px
        // ring, size is 197, and x and y become 1 and 51.
        int size = (int) (Math.min(toTransform.getWidth(), toTransform.getHeight()) - borderWidth / 2);
        if (size <= 0) {
            size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        }
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            // A stroke is centred on its path, so a radius of r less half the width keeps the
            // whole ring inside the bitmap.
            canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleWithBorder)) {
            return false;
        }
        GlideCircleWithBorder other = (GlideCircleWithBorder) o;
        return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(borderWidth) * 17 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + "/" + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
