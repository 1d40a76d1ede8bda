// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart view. It draws the line
// data sets between the axis ranges: filled area, line (straight or smoothed), circles and icons,
// limit lines, and the x labels and left-axis labels. No touch, zoom, legend or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View implements LineDataProvider {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    /**
     * Only stored; the library draws the grid background and handles drag, scale and pinch zoom by
     * these flags.
     */
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * density);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** The real chart animates the line in; here it is just drawn. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? 30 * density : 10 * density);
        float right = getWidth() - getPaddingRight() - 10 * density;
        float top = getPaddingTop() + 10 * density;
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? 20 * density : 10 * density);
        if (right <= left || bottom <= top) {
            return;
        }
        float[] xRange = range(xAxis, true);
        float[] yRange = range(axisLeft, false);
        Frame f = new Frame(left, top, right, bottom, xRange, yRange);

        drawLabels(canvas, f);
        // Limit lines are always drawn before the data, without labels or a check of their enabled
        // flag; the library draws them over the data by default, labelled.
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = f.y(line.getLimit());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * density);
            paint.setPathEffect(line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(left, y);
            path.lineTo(right, y);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set instanceof LineDataSet && set.getEntryCount() > 0) {
                drawDataSet(canvas, (LineDataSet) set, f);
            }
        }
    }

    private void drawLabels(Canvas canvas, Frame f) {
        if (xAxis.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Labels are evenly spaced from min to max, as the library does only for a forced
            // count, and always sit below the plot, though the library's x axis defaults to TOP.
            int count = xAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = f.xMin + (f.xMax - f.xMin) * i / (count - 1);
                canvas.drawText(format(value), f.x(value), f.bottom + 14 * density, textPaint);
            }
        }
        if (axisLeft.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            int count = axisLeft.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = f.yMin + (f.yMax - f.yMin) * i / (count - 1);
                canvas.drawText(format(value), f.left - 4 * density, f.y(value) + 4 * density, textPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, Frame f) {
        List<Entry> values = set.getValues();
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = f.x(values.get(i).getX());
            float y = f.y(values.get(i).getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float px = f.x(values.get(i - 1).getX());
                float py = f.y(values.get(i - 1).getY());
                float mid = (px + x) / 2;
                line.cubicTo(mid, py, mid, y, x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            // Without a formatter the fill reaches the axis minimum; the library's default
            // formatter often fills to zero instead.
            float fillValue = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : f.yMin;
            float fillY = f.y(fillValue);
            Path fill = new Path(line);
            fill.lineTo(f.x(values.get(values.size() - 1).getX()), fillY);
            fill.lineTo(f.x(values.get(0).getX()), fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            canvas.save();
            canvas.clipPath(fill);
            if (drawable != null) {
                drawable.setBounds((int) f.left, (int) f.top, (int) f.right, (int) f.bottom);
                drawable.draw(canvas);
            } else {
                canvas.drawColor(Color.argb(85, Color.red(set.getFillColor()),
                        Color.green(set.getFillColor()), Color.blue(set.getFillColor())));
            }
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        for (Entry entry : values) {
            float x = f.x(entry.getX());
            float y = f.y(entry.getY());
            // Circles are always solid and value text is never drawn, unlike the library's circle
            // holes and drawn values.
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
            Drawable icon = entry.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (12 * density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (12 * density);
                icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w / 2, (int) y + h / 2);
                icon.draw(canvas);
            }
        }
    }

    /** The axis range: the custom minimum/maximum where set, else the data's. */
    private float[] range(AxisBase axis, boolean horizontal) {
        // The exact data extent is used; the library's y axis adds 10% space above and below by
        // default.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                float v = horizontal ? e.getX() : e.getY();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (min > max) {
            min = 0;
            max = 1;
        }
        if (axis.isAxisMinCustom()) {
            min = axis.getAxisMinimum();
        }
        if (axis.isAxisMaxCustom()) {
            max = axis.getAxisMaximum();
        }
        if (max <= min) {
            max = min + 1;
        }
        return new float[]{min, max};
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.format("%.1f", value);
    }

    /** Maps data values into the drawing area. */
    private static final class Frame {
        final float left, top, right, bottom, xMin, xMax, yMin, yMax;

        Frame(float left, float top, float right, float bottom, float[] xRange, float[] yRange) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.xMin = xRange[0];
            this.xMax = xRange[1];
            this.yMin = yRange[0];
            this.yMax = yRange[1];
        }

        float x(float value) {
            return left + (value - xMin) / (xMax - xMin) * (right - left);
        }

        float y(float value) {
            return bottom - (value - yMin) / (yMax - yMin) * (bottom - top);
        }
    }
}
