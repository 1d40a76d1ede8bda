package com.syrirex.student.Utils.UI;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;

/**
 * Wraps a list adapter and shows an empty view in its place once a load has finished with no rows.
 * dataClear says a load is under way (nothing is shown for an empty list), dataDownload that it has
 * finished.
 */
public class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 7;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;
    private final Context context;
    private final int emptyLayoutId;
    private final String errorMsg;
    private boolean loaded;

    /**
     * An adapter without load states: the empty view shows whenever the list is empty.
     */
    @SuppressWarnings("rawtypes")
    public EmptyAdapter(RecyclerView.Adapter inner, Context context) {
        this(inner, context, R.layout.fragment_empty, null);
        loaded = true;
    }

    @SuppressWarnings("rawtypes")
    public EmptyAdapter(RecyclerView.Adapter inner, Context context, int emptyLayoutId, String errorMsg) {
        this.inner = inner;
        this.context = context;
        this.emptyLayoutId = emptyLayoutId;
        this.errorMsg = errorMsg;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A new load starts: the list is being emptied, no empty view until it has finished.
     */
    public void dataClear() {
        loaded = false;
        notifyDataSetChanged();
    }

    /**
     * The load has finished: rows or, if there are none, the empty view.
     */
    public void dataDownload() {
        loaded = true;
        notifyDataSetChanged();
    }

    private boolean showEmpty() {
        return loaded && inner.getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        return showEmpty() ? 1 : inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmpty() ? TYPE_EMPTY : inner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_EMPTY) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View empty = LayoutInflater.from(context).inflate(emptyLayoutId, frame, false);
        frame.addView(empty);
        TextView text = new TextView(context);
        text.setText(errorMsg != null ? errorMsg : "暂无数据");
        text.setTextColor(Color.parseColor("#999999"));
        text.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dip2px(context, 40);
        text.setPadding(0, padding, 0, padding);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != TYPE_EMPTY) {
            inner.onBindViewHolder(holder, position);
        }
    }
}
