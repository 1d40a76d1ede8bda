/*
 * Turns a RecyclerView into a wheel picker whose height is fixed by the adapter's row height and
 * visible row count. While the list moves, each scroll step re-marks the row nearest the slot
 * without telling the listener. When scrolling stops, settle scrolls that row's center onto the
 * slot's center. The idle state that follows that scroll runs settle again, which now finds no
 * distance and selects the row. After the first layout with rows, and after each adapter change,
 * the nearest row is selected without scrolling. With an adapter that is not a
 * ScrollPickerAdapter, the measuring, marking and divider lines are all skipped.
 */
package com.syrirex.student.Utils.UI.scrollpicker.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Utils.UI.scrollpicker.library.adapter.ScrollPickerAdapter;

/**
 * A vertical wheel picker: shows visibleItemNumber rows of a ScrollPickerAdapter, lets them come to
 * rest with one row in the selected slot (between two divider lines), highlights that row and tells
 * the adapter's listener about it.
 */
public class ScrollPickerView extends RecyclerView {

    /**
     * Paint for the two divider lines. Its color is read from the adapter on every draw.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The row last reported to the listener. Null means nothing has been selected since the
     * adapter was set, which makes onLayout select one.
     */
    private View selectedView;

    public ScrollPickerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A stroke of one dp in pixels, so the lines look equally thick at every screen density.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                highlight(false);
            }
        });
    }

    @Nullable
    private ScrollPickerAdapter<?> pickerAdapter() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof ScrollPickerAdapter ? (ScrollPickerAdapter<?>) adapter : null;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // Cleared so that the next layout selects a row of the new adapter.
        selectedView = null;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter != null) {
            // Example: 88-pixel rows and 3 visible rows make the view exactly 264 pixels high,
            // whatever the parent asked for.
            heightSpec = MeasureSpec.makeMeasureSpec(adapter.getItemHeight() * adapter.getVisibleItemNumber(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (selectedView == null && getChildCount() > 0) {
            // Posted so that it runs after this layout pass has placed the children, because
            // nearestToSlot reads their positions.
            post(() -> highlight(true));
        }
    }

    private int slotCenter(ScrollPickerAdapter<?> adapter) {
        // Center of the slot in view coordinates. For 88-pixel rows at offset 1 this is 88 + 44 =
        // 132.
        return adapter.getItemHeight() * adapter.getSelectedItemOffset() + adapter.getItemHeight() / 2;
    }

    @Nullable
    private View nearestToSlot(ScrollPickerAdapter<?> adapter) {
        int center = slotCenter(adapter);
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            // Blank rows are skipped, so padding can never be selected. On a tie the earlier child
            // wins, because only a strictly smaller distance replaces it.
            if (position == NO_POSITION || !adapter.isItem(position)) {
                continue;
            }
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - center);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /**
     * Marks the row nearest the slot; tells the listener when asked to.
     */
    private void highlight(boolean notify) {
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter == null) {
            return;
        }
        View nearest = nearestToSlot(adapter);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every visible child is updated, blank rows included, so only the nearest row looks
            // selected.
            adapter.updateView(child, child == nearest);
        }
        if (notify && nearest != null) {
            selectedView = nearest;
            adapter.notifySelected(nearest);
        }
    }

    /**
     * Moves the nearest row into the slot; once it is there, selects it.
     */
    private void settle() {
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter == null) {
            return;
        }
        View nearest = nearestToSlot(adapter);
        if (nearest == null) {
            return;
        }
        // A child centered at 150 with the slot center at 132 gives 18, which scrolls the content
        // up by 18 pixels. When that scroll ends, settle comes back here and finds 0.
        int delta = (nearest.getTop() + nearest.getBottom()) / 2 - slotCenter(adapter);
        if (delta != 0) {
            smoothScrollBy(0, delta);
        } else {
            highlight(true);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter == null) {
            return;
        }
        linePaint.setColor(adapter.getLineColor());
        // The lines mark the slot's top and bottom edges, at 88 and 176 for 88-pixel rows at
        // offset 1. They are drawn in view coordinates, so they stay fixed while the rows move.
        float top = adapter.getItemHeight() * adapter.getSelectedItemOffset();
        float bottom = top + adapter.getItemHeight();
        c.drawLine(0, top, getWidth(), top, linePaint);
        c.drawLine(0, bottom, getWidth(), bottom, linePaint);
    }
}
