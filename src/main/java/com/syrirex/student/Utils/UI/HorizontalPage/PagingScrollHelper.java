/*
 * A fling picks the page next to currentPage from the sign of the velocity along the scroll axis,
 * and each return to idle either scrolls on to the nearest whole page or, once aligned there,
 * records it in currentPage and reports it. currentPage is the one state shared by the fling,
 * settle and scrollToPosition paths. setUpRecycleView has to come first, as every other call does
 * nothing or gives 0 without a list.
 */
package com.syrirex.student.Utils.UI.HorizontalPage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a RecyclerView turn whole pages (its width, or height for a vertical list): a fling turns
 * one page, a drag settles on the nearest page. The listener hears of every new page the user
 * turns to; scrollToPosition turns to a page without telling it.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    private boolean horizontal = true;
    private int currentPage = 0;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                settle();
            }
        }
    };

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            int velocity = horizontal ? velocityX : velocityY;
            // Only the sign counts: currentPage 2 with velocityX -800 gives page 1, and zero
            // velocity stays on page 2.
            int page = currentPage + (velocity > 0 ? 1 : velocity < 0 ? -1 : 0);
            smoothTo(clamp(page));
            // Returning true consumes the fling, so the list makes no free fling of its own.
            return true;
        }
    };

    public void setUpRecycleView(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView == mRecyclerView) {
            return;
        }
        // Unhooks the previous list so it stops paging once a new one is attached.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(flingListener);
        recyclerView.addOnScrollListener(scrollListener);
        updateLayoutManger();
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * Reads the direction again after the list got a new layout manager; back to the first page.
     */
    public void updateLayoutManger() {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            horizontal = layoutManager.canScrollHorizontally();
        }
        currentPage = 0;
    }

    public int getPageCount() {
        int size = pageSize();
        if (mRecyclerView == null || size <= 0) {
            return 0;
        }
        int range = horizontal ? mRecyclerView.computeHorizontalScrollRange() : mRecyclerView.computeVerticalScrollRange();
        // Rounds up: a range of 2500 on a 1000 px page gives 3 pages, and never fewer than 1.
        return Math.max(1, (range + size - 1) / size);
    }

    /**
     * Turns to the given page.
     */
    public void scrollToPosition(int page) {
        if (mRecyclerView == null) {
            return;
        }
        // Set before scrolling, so the idle settle finds the page unchanged and calls no listener.
        currentPage = Math.max(0, page);
        smoothTo(currentPage);
    }

    private int pageSize() {
        if (mRecyclerView == null) {
            return 0;
        }
        return horizontal ? mRecyclerView.getWidth() : mRecyclerView.getHeight();
    }

    private int offset() {
        return horizontal ? mRecyclerView.computeHorizontalScrollOffset() : mRecyclerView.computeVerticalScrollOffset();
    }

    private int clamp(int page) {
        return Math.max(0, Math.min(page, getPageCount() - 1));
    }

    private void smoothTo(int page) {
        int size = pageSize();
        // Before layout the size is 0 and there is nothing to scroll to.
        if (size <= 0) {
            return;
        }
        // For page 2, size 1000 and offset 1700, delta is 300.
        int delta = page * size - offset();
        if (delta != 0) {
            if (horizontal) {
                mRecyclerView.smoothScrollBy(delta, 0);
            } else {
                mRecyclerView.smoothScrollBy(0, delta);
            }
        }
    }

    private void settle() {
        int size = pageSize();
        if (size <= 0) {
            return;
        }
        int offset = offset();
        // Nearest page: an offset of 1400 on a 1000 px page gives page 1, and 1600 gives page 2.
        int page = clamp(Math.round(offset / (float) size));
        // Not yet aligned: the next idle state checks again, and the page is reported only then.
        if (offset != page * size) {
            smoothTo(page);
            return;
        }
        if (page != currentPage) {
            currentPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(page);
            }
        }
    }
}
