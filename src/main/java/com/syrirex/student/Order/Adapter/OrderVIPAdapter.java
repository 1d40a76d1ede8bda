/*
 * Lists VIP purchase orders in a RecyclerView using the shared item_order row. Each row shows the
 * pay number as its title, the fee as a negative amount and the creation time, with the pay-type
 * view hidden. The caller's list is stored by reference and read by position in onBindViewHolder
 * and by size in getItemCount.
 */
package com.syrirex.student.Order.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Order.model.OrderVipModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.Data.DataUtil;

import java.util.List;

public class OrderVIPAdapter extends RecyclerView.Adapter<OrderVIPAdapter.FlexViewHolder> {

    private Context mContext;

    private List<OrderVipModel.DataBean> dataBeans;

    public OrderVIPAdapter(Context mContext, List<OrderVipModel.DataBean> dataBeans) {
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
        // The title joins a fixed label with the record's pay number.
        holder.orderTitle.setText("订单号:" +  dataBeans.get(position).getPayNo());
        // Fee is in hundredths; 9900 divided by 100f is shown as -99.00. Formatting follows the
        // default locale.
        holder.orderFee.setText("-" + String.format("%.2f", dataBeans.get(position).getFee() / 100f));
        // This adapter never makes the view visible again, which is consistent because its holders
        // come only from this adapter.
        holder.orderPayType.setVisibility(View.GONE);
        // The creation time is turned into a string and formatted by DataUtil, with null as the
        // second argument.
        holder.orderTime.setText(DataUtil.timeStamp2Date(String.valueOf(dataBeans.get(position).getCreateTime()), null));

    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }


    /**
     * Caches the four text views of item_order; the ids match those used by the other item_order
     * adapters.
     */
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
