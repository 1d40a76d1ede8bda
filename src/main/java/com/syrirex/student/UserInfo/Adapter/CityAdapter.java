/*
 * Shows a list of CityDao entries as clickable text labels in a RecyclerView, coloring the entry
 * whose isState flag is set red and the others black. When a listener is registered, clicking a
 * label clears the flag on every other entry, sets it on the clicked one, and reports the label
 * view and position to the listener. The whole list is then redrawn so the colors follow the new
 * selection. The adapter keeps the caller's list reference, so the selection changes it makes are
 * visible to whoever holds that list.
 */
package com.syrirex.student.UserInfo.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.UserInfo.model.CityDao;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.FlexViewHolder>{

    /**
     * Backing list as passed in; its size gives the row count and its entries' flags are rewritten
     * on click.
     */
    private List<CityDao> cityDaos;

    /**
     * Optional; while it is null a click leaves the selection unchanged but still triggers a
     * redraw.
     */
    private OnItemClickListener listener;

    private Context mContext ;

    public CityAdapter(List<CityDao> cityDaos, Context mContext) {
        this.cityDaos = cityDaos;
        this.mContext = mContext;
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_city, viewGroup, false);
        return new FlexViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, final int position) {
        holder.itemTvLabel.setText(cityDaos.get(position).getStr());
        // Reads the public field directly, which returns the same value as isState().
        if(cityDaos.get(position).isState){
            holder.itemTvLabel.setTextColor(Color.parseColor("#ff0000"));

        }else{
            holder.itemTvLabel.setTextColor(Color.parseColor("#000000"));
        }
        // A fresh click handler is set at every bind and captures that bind's position.
        holder.itemTvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // 只选中被点击的一项
                    for(int i=0;i<cityDaos.size();i++){
                        if(i!=position){
                            cityDaos.get(i).setState(false);
                        }else{
                            cityDaos.get(i).setState(true);
                        }
                    }
                    // Called after the flags are updated, so the listener already sees the new
                    // selection in the list.
                    listener.onItemClick(holder.itemTvLabel, position);
                }
                // Runs whether or not a listener is set, rebinding every row so each one picks up
                // its current color.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return cityDaos.size();
    }

    /**
     * Caches the label TextView, which is looked up once per inflated row rather than on every
     * bind.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView itemTvLabel;

        public FlexViewHolder(View itemView) {
            super(itemView);
            itemTvLabel = (TextView) itemView.findViewById(R.id.item_tv_label);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
