/*
 * Shows consumption records in a RecyclerView, with one item_order row for each entry of the list
 * given to the constructor. onCreateViewHolder inflates a row, and FlexViewHolder looks up its
 * four text views once. onBindViewHolder then fills in the title, duration and time from the
 * record at that position, and hides the pay-type view.
 */
package com.syrirex.student.Order.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Order.model.OrderSimulatorConsumeListModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.Data.DataUtil;

import java.util.List;

public class OrderConsumeAdapter extends RecyclerView.Adapter<OrderConsumeAdapter.FlexViewHolder> {

    private Context mContext;

    /**
     * The list is kept by reference, not copied, so a caller that changes it must notify the
     * adapter to keep getItemCount and the rows in step.
     */
    private List<OrderSimulatorConsumeListModel.DataBean.DataBeanX> dataBeans;

    public OrderConsumeAdapter(Context mContext, List<OrderSimulatorConsumeListModel.DataBean.DataBeanX> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false gives the row the parent's layout params but leaves attaching it to
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, int position) {
        holder.orderTitle.setText(dataBeans.get(position).getTypeString());
        // Operating hours is divided by 60 and shown with two decimals, so 90 becomes 1.50
        // followed by the minute label; String.format here follows the default locale.
        holder.orderFee.setText(String.format("%.2f", dataBeans.get(position).getOperatingHours() / 60f) + "分钟");
        holder.orderTime.setText(DataUtil.timeStamp2Date(String.valueOf(dataBeans.get(position).getCreateTime()), null));
        // GONE frees the space the pay-type view would take in the shared row layout.
        holder.orderPayType.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }


    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView orderTitle;

        TextView orderTime;

        TextView orderFee;

        TextView orderPayType;


        public FlexViewHolder(View view) {
            super(view);
            orderTitle = view.findViewById(R.id.it_order_tv_title);
            orderTime = view.findViewById(R.id.it_order_tv_time);
            orderFee = view.findViewById(R.id.it_order_tv_fee);
            orderPayType = view.findViewById(R.id.it_order_tv_payType);
        }
    }
}
