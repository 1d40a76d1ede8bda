/*
 * RecyclerView layout manager that splits items into pages of rows times columns cells. Each page
 * is one content width wide, and the pages are scrolled sideways by a single offset. Every layout
 * pass scraps all views and places every item again from offsetX, not only the visible ones.
 * scrollHorizontallyBy clamps the offset to the page range and shifts the attached children.
 * scrollToPosition only records the target page, which the next layout turns into an offset.
 */
package com.syrirex.student.Utils.UI.HorizontalPage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns, filled row by row, the pages side by side; the list
 * scrolls sideways a page (the list's width) at a time together with PagingScrollHelper.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private int offsetX = 0;
    private int pendingPage = -1;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // Rows and columns below 1 become 1, so perPage is never 0.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int perPage() {
        return rows * columns;
    }

    public int getPageCount() {
        // Rounds up: 13 items at 2x3 per page gives (13-1)/6+1 = 3 pages.
        return getItemCount() == 0 ? 0 : (getItemCount() - 1) / perPage() + 1;
    }

    private int maxOffset() {
        return Math.max(0, (getPageCount() - 1) * pageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || pageWidth() <= 0) {
            offsetX = 0;
            return;
        }
        if (pendingPage >= 0) {
            offsetX = pendingPage * pageWidth();
            pendingPage = -1;
        }
        // Clamped on every layout, so a shorter list or a narrower view cannot leave the offset
        // past the last page.
        offsetX = Math.max(0, Math.min(offsetX, maxOffset()));
        int itemWidth = pageWidth() / columns;
        int itemHeight = pageHeight() / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage();
            int inPage = i % perPage();
            // Example for 2 rows x 3 columns and a page width of 900: item 8 is on page 1 in
            // column 2 of row 0, so left = padding + 900 + 600 - offsetX.
            int left = getPaddingLeft() + page * pageWidth() + (inPage % columns) * itemWidth - offsetX;
            int top = getPaddingTop() + (inPage / columns) * itemHeight;
            View view = recycler.getViewForPosition(i);
            addView(view);
            // The width and height beyond one cell are passed as used space, so the child is
            // measured to fit a single cell.
            measureChildWithMargins(view, pageWidth() - itemWidth, pageHeight() - itemHeight);
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        // consumed can be smaller than dx at either end; returning it tells RecyclerView how much
        // of the drag was used.
        int consumed = target - offsetX;
        offsetX = target;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (perPage() > 0 && position >= 0) {
            pendingPage = position / perPage();
            requestLayout();
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getPageCount() * pageWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }
}
