/*
 * Binds the same coupon entries as CouponAdapter, but inflates rows from item_couponjd. Each row
 * shows a title, a "¥"-prefixed price and a dotted date range, and its use button reports the
 * row's type, course id and id to a listener. The constructor's list is held directly and is read
 * on every bind. A listener has to be set through setOnItemClickListener before rows are tapped,
 * since clicks call it directly.
 */
package com.syrirex.student.Coupon.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Coupon.model.CouponListModel;
import com.syrirex.student.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public  class  CouponjdAdapter extends RecyclerView.Adapter<CouponjdAdapter.FlexViewHolder>{
    /**
     * Not copied, so the adapter reflects whatever the caller's list contains at bind time.
     */
    private List<CouponListModel.DataBean> daos;
    private Context mContext;
    /**
     * Remains null until setOnItemClickListener assigns it.
     */
    private CouponjdAdapter.OnItemClickListener listener;

    public CouponjdAdapter(List<CouponListModel.DataBean> daos, Context context) {
        this.daos =daos;
        this.mContext = context;
    }
    public void setOnItemClickListener(CouponjdAdapter.OnItemClickListener listener) {
        this.listener= listener;

    }
    @Override
    public CouponjdAdapter.FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the parent's layout params and leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_couponjd, parent, false);
        return new CouponjdAdapter.FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CouponjdAdapter.FlexViewHolder holder, final int position) {
        // Each row shows the title and the price with a "¥" prefix, and clears the type label. The
        // use button reads "去核销" when the type is "2" and its layout label otherwise.
        holder.tvTitle.setText(daos.get(position).getTitle());
        holder.tvPrice.setText("¥"+daos.get(position).getPrice());
        // Reset on every bind because holders are reused across rows.
        holder.tvType.setText("");
        if("2".equals(daos.get(position).getType())){
            holder.tvUse.setText("去核销");
        } else {
            // Restores the label saved when the holder was made, undoing "去核销" left over from an
            // earlier type "2" row.
            holder.tvUse.setText(holder.useText);
        }
        // A fresh formatter for each bind, with the pattern year.month.day.
        DateFormat formatter   =   new   SimpleDateFormat("yyyy.MM.dd");
        String time = "";
        if (daos.get(position).getStartTime() != null && !daos.get(position).getStartTime().equals("")) {
            String   str   =   formatter.format(daos.get(position).getStartTime());
            time +=str;
        }
        // The end part always carries a leading "-", so a row with only an end value shows "-"
        // followed by that date.
        if (daos.get(position).getEndTime() != null && !daos.get(position).getEndTime().equals("")) {
            String   str   =   formatter.format(daos.get(position).getEndTime());
            time +="-"+str;
        }
        holder.tvTime.setText(time);
        // Replaced on every bind so the handler always belongs to the row currently shown.
        holder.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time together with that entry's type,
                // course id and id.
                listener.onItemClick(v, position,daos.get(position).getType(),daos.get(position).getCourseId(),daos.get(position).getId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return daos.size();
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvPrice,tvTime,tvType,tvUse;
        CharSequence useText;

        public FlexViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvUse = (TextView) view.findViewById(R.id.tv_use);
            // Saved before the first bind, so it is the label from item_couponjd itself.
            useText = tvUse.getText();
        }
    }
    public interface OnItemClickListener {
        /**
         * cId is filled from the entry's getId().
         */
        void onItemClick(View itemView, int position,String type,String courseId,int cId);
    }
}
