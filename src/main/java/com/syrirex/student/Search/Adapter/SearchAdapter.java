/*
 * Shows a list of strings as tappable labels inflated from one layout, each restyled with a grey
 * stroked background and grey text on every bind. Taps go to the listener set through
 * setOnItemClickListener, which receives the label view, its text and its position.
 */
package com.syrirex.student.Search.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.FlexViewHolder> {
    private List<String> daos;
    private Context mContext;
    private OnItemClickListener listener;

    public SearchAdapter(List<String> daos, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(SearchAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_content_type, parent, false);
        return new FlexViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final FlexViewHolder holder, final int position) {

        holder.itemTvLabel.setText(daos.get(position));
        // Background and colour are reset on every bind, so a recycled label returns to the grey
        // style even if a caller restyled that view after a tap.
        holder.itemTvLabel.setBackgroundResource(R.drawable.stroke_grey_radius15_);
        holder.itemTvLabel.setTextColor(Color.parseColor("#5c5c5c"));

        // A new click listener replaces the one from the previous item on each bind; the text and
        // position it reports are looked up from the list when the tap happens, using the bound
        // position.
        holder.itemTvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.itemTvLabel, daos.get(position), position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Size of the caller's list as it is now.
        return daos.size();
    }

    //点击事件接口
    public interface OnItemClickListener {
        public void onItemClick(View v, String text, int position);
    }


    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView itemTvLabel;


        public FlexViewHolder(View view) {
            super(view);
            itemTvLabel = (TextView) view.findViewById(R.id.item_tv_label);
        }
    }


}
