/*
 * Lists top-up payments in a RecyclerView, with one item_order row for each record in the caller's
 * list. Every row gets the same fixed title, plus the fee as a negative amount, the completion
 * time and a pay-type text taken from the record. The view holder looks up the row's text views
 * once, so onBindViewHolder only sets text on cached views.
 */
package com.syrirex.student.Order.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Order.model.OrderSimulatorPayListModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.Data.DataUtil;

import java.util.List;

public class OrderPayAdapter extends RecyclerView.Adapter<OrderPayAdapter.FlexViewHolder> {

    private Context mContext;

    private List<OrderSimulatorPayListModel.DataBeanX.DataBean> dataBeans;

    public OrderPayAdapter(Context mContext, List<OrderSimulatorPayListModel.DataBeanX.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, int position) {
        // The title is the same constant for every row; nothing from the record is used here.
        holder.orderTitle.setText("学时充值");
        // Fee is stored in hundredths; for example 5000 is divided by 100f and shown as -50.00.
        holder.orderFee.setText("-" + String.format("%.2f",dataBeans.get(position).getFee() / 100f));
        // Uses the completion time, not the creation time used by the other order lists.
        holder.orderTime.setText(DataUtil.timeStamp2Date(String.valueOf(dataBeans.get(position).getCompleteTime()), null));
        // The pay-type text comes straight from the record's getPayTypeString.
        holder.orderPayType.setText(dataBeans.get(position).getPayTypeString());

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
