/*
 * Shows a list of ContentTypeDao labels in a RecyclerView as single-choice tags. The item whose
 * isState flag is true gets a red outline and red text, and every other item gets a grey outline
 * and black text. Tapping a label with a listener registered marks that item as the only selected
 * one, reports the tap, and then rebinds all rows so the highlight moves. The list is kept by
 * reference, not copied, so the selection lives in the caller's ContentTypeDao objects.
 */
package com.syrirex.student.Creative.Apadter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Creative.model.ContentTypeDao;
import com.syrirex.student.R;

import java.util.List;

public class ContentTypeAdapter extends RecyclerView.Adapter<ContentTypeAdapter.FlexViewHolder> {
    private List<ContentTypeDao> daos;
    private Context mContext;
    private OnItemClickListener listener;
    public ContentTypeAdapter(List<ContentTypeDao> daos, Context mContext){
        this.daos = daos;
        this.mContext = mContext;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        public void onItemClick(View view, int position);
    }
    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_content_type, parent, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, final int position) {
        holder.itemTvLabel.setText(daos.get(position).getStr());
        // Both branches set the background and the text colour because holders are recycled;
        // without the else, a reused row could keep the red styling of an earlier selected item.
        if(daos.get(position).isState)
        {
            holder.itemTvLabel.setBackgroundResource(R.drawable.stroke_red_solid_white_radius15);
            holder.itemTvLabel.setTextColor(Color.parseColor("#ff0000"));
        }else {
            holder.itemTvLabel.setBackgroundResource(R.drawable.stroke_grey_radius15);
            holder.itemTvLabel.setTextColor(Color.parseColor("#000000"));
        }
        holder.itemTvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection only changes when a listener is set. Tapping position 2 of four items
                // leaves only item 2 with state true.
                if(listener != null){
                    for(int i = 0; i<daos.size(); i++){
                        if(i != position){
                            daos.get(i).setState(false);
                        }else {
                            daos.get(i).setState(true);
                        }
                    }
                    // position is the value captured when this row was bound.
                    listener.onItemClick(holder.itemTvLabel, position);
                }
                // Runs even with no listener, and redraws every row because the previously
                // selected item can be anywhere in the list.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return daos.size();
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvLabel;

        public FlexViewHolder(View view) {
            super(view);
            itemTvLabel = (TextView) view.findViewById(R.id.item_tv_label);
        }
    }
}
