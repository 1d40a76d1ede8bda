/*
 * Supplies the rows of a wheel picker to a RecyclerView. The builder fills one adapter instance,
 * and build pads the caller's items with null rows before and after them so that every item, the
 * first and last included, can be scrolled into the selected slot. isItem tells real rows from
 * padding. Every row is forced to the fixed item height, which ScrollPickerView multiplies by the
 * visible row count for its own height. The view calls updateView and notifySelected as rows move
 * and come to rest.
 */
package com.syrirex.student.Utils.UI.scrollpicker.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Utils.UI.scrollpicker.library.IViewProvider;
import com.syrirex.student.Utils.UI.scrollpicker.library.provider.DefaultItemViewProvider;
import com.syrirex.student.Utils.UI.scrollpicker.library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a ScrollPickerView: the items, with blank rows before and after them so that the first
 * and the last item can reach the selected slot. Built with ScrollPickerAdapterBuilder.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.ScrollPickerAdapterHolder> {

    /**
     * Hears which row came to rest in the selected slot; the row's tag is what the provider set.
     */
    public interface OnScrollListener {
        void onScrolled(View currentItemView);
    }

    /**
     * Fixed row height in dp. getItemHeight converts it on each call, so the rows and the view's
     * measured height always use the same pixel value.
     */
    private static final int ITEM_HEIGHT_DP = 44;

    private final List<T> dataList = new ArrayList<>();
    private final Context context;
    private IViewProvider viewProvider;
    private OnScrollListener onScrollListener;
    /**
     * These defaults put the slot in the middle of three visible rows, which gives one blank row
     * above the items and one below.
     */
    private int selectedItemOffset = 1;
    private int visibleItemNumber = 3;
    private int lineColor = Color.parseColor("#F2F2F2");
    /**
     * Number of real items, set in build. Unlike getItemCount, it leaves out the blank rows.
     */
    private int itemCount;

    private ScrollPickerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ScrollPickerAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewProvider.resLayout(), parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Every row gets exactly getItemHeight pixels whatever its layout says, because the view's
        // height and the slot position are both computed from that value.
        lp.height = getItemHeight();
        view.setLayoutParams(lp);
        return new ScrollPickerAdapterHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ScrollPickerAdapterHolder holder, int position) {
        T item = dataList.get(position);
        viewProvider.onBindView(holder.itemView, item);
        // Blank rows hold null. The provider still binds them, but they stay invisible, so they
        // take up space without showing anything.
        holder.itemView.setVisibility(item == null ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public int getItemHeight() {
        return ScreenUtil.dpToPx(ITEM_HEIGHT_DP);
    }

    public int getSelectedItemOffset() {
        return selectedItemOffset;
    }

    public int getVisibleItemNumber() {
        return visibleItemNumber;
    }

    public int getLineColor() {
        return lineColor;
    }

    /**
     * Whether the row shows a real item (not one of the blank rows).
     */
    public boolean isItem(int position) {
        // Example: offset 1 with 5 items puts the real rows at positions 1 to 5, while positions 0
        // and 6 are padding.
        return position >= selectedItemOffset && position < selectedItemOffset + itemCount;
    }

    /**
     * Marks the row in the selected slot and tells the listener.
     */
    public void updateView(View itemView, boolean isSelected) {
        viewProvider.updateView(itemView, isSelected);
    }

    public void notifySelected(View selected) {
        if (onScrollListener != null) {
            onScrollListener.onScrolled(selected);
        }
    }

    public static class ScrollPickerAdapterHolder extends RecyclerView.ViewHolder {
        ScrollPickerAdapterHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ScrollPickerAdapterBuilder<T> {

        private final ScrollPickerAdapter<T> adapter;
        /**
         * The caller's list is kept as given and is only copied into the adapter when build runs.
         */
        private List<T> items = new ArrayList<>();

        public ScrollPickerAdapterBuilder(Context context) {
            adapter = new ScrollPickerAdapter<>(context);
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<T> list) {
            items = list == null ? new ArrayList<>() : list;
            return this;
        }

        /**
         * Which of the visible rows (from 0 at the top) is the selected slot.
         */
        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            // A negative offset becomes 0. The upper bound is applied in build, because
            // visibleItemNumber may still change after this call.
            adapter.selectedItemOffset = Math.max(0, offset);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int number) {
            adapter.visibleItemNumber = Math.max(1, number);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            adapter.lineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> provider) {
            adapter.viewProvider = provider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnScrolledListener(OnScrollListener listener) {
            adapter.onScrollListener = listener;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            if (adapter.viewProvider == null) {
                adapter.viewProvider = new DefaultItemViewProvider();
            }
            // Clamped here so that the order of the setter calls does not matter: offset 5 with 3
            // visible rows becomes 2, the bottom row.
            adapter.selectedItemOffset = Math.min(adapter.selectedItemOffset, adapter.visibleItemNumber - 1);
            // Cleared first so that a second build does not add the items twice. Every build
            // returns the same adapter instance.
            adapter.dataList.clear();
            for (int i = 0; i < adapter.selectedItemOffset; i++) {
                adapter.dataList.add(null);
            }
            adapter.dataList.addAll(items);
            // These rows fill the window below the slot. With 3 visible rows and offset 1 there is
            // one blank row, and with offset 2 there are none. For example, 5 items at offset 1
            // give 1 + 5 + 1 = 7 rows.
            for (int i = 0; i < adapter.visibleItemNumber - adapter.selectedItemOffset - 1; i++) {
                adapter.dataList.add(null);
            }
            adapter.itemCount = items.size();
            return adapter;
        }
    }
}
