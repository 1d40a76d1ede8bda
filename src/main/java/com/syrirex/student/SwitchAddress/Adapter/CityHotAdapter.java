/*
 * RecyclerView adapter that shows the city name of each CityInfo in a label inflated from
 * item_city_hot and reports taps on that label to a listener. The list is stored as passed, not
 * copied, so changes to it appear only once the caller notifies the adapter. The click callback
 * hands back the tapped label, its position and the matching CityInfo.
 */
package com.syrirex.student.SwitchAddress.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.SwitchAddress.ob.CityInfo;

import java.util.List;

public class CityHotAdapter extends RecyclerView.Adapter<CityHotAdapter.FlexViewHolder> {

    /**
     * Same list object the caller passed in; getItemCount and every bind read from it directly.
     */
    private List<CityInfo> data;
    private Context mContext;


    /**
     * Set through setOnItemClickListener; it stays null until then.
     */
    private OnItemClickListener listener;

    public CityHotAdapter(List<CityInfo> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_hot, parent, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FlexViewHolder holder, final int position) {
        holder.itemTvLabel.setText(data.get(position).getCity());
        holder.itemTvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must run
                // before any label can be tapped. The position is the one captured when this row
                // was bound.
                listener.onItemClick(holder.itemTvLabel, position, data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView itemTvLabel;

        public FlexViewHolder(View itemView) {
            super(itemView);
            // The label is looked up once per holder, so binding a recycled row only sets its text
            // and click handler.
            itemTvLabel = (TextView) itemView.findViewById(R.id.item_tv_label);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, CityInfo cityinfo);
    }

}
