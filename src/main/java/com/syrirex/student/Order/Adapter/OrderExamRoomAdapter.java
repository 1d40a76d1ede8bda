/*
 * Lists exam-room orders in a RecyclerView using the shared item_order row. Each bound row shows
 * the pay number as its title, the fee as a negative amount, the exam room name in the pay-type
 * slot and the creation time. FlexViewHolder caches the four text views when the row is inflated,
 * so binding only sets text.
 */
package com.syrirex.student.Order.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Order.model.OrderExamRoomModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.Data.DataUtil;

import java.util.List;

public class OrderExamRoomAdapter extends RecyclerView.Adapter<OrderExamRoomAdapter.FlexViewHolder> {

    private Context mContext;

    private List<OrderExamRoomModel.DataBean> dataBeans;

    public OrderExamRoomAdapter(Context mContext, List<OrderExamRoomModel.DataBean> dataBeans) {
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

        // The record is fetched once here and then read four times below.
        OrderExamRoomModel.DataBean model = dataBeans.get(position);

        holder.orderTitle.setText("订单号：" + model.getPayNo());

        // The fee is divided by 100 as a float and printed with two decimals after a minus sign,
        // so 1250 shows as -12.50.
        holder.orderFee.setText("-" + String.format("%.2f", model.getFee() / 100f));

        // The pay-type view is reused for the exam room name and is never hidden in this adapter,
        // so every row shows it.
        holder.orderPayType.setText(String.format("考场名称：%s", model.getExamRoomName()));

        // The creation time goes to DataUtil as a string, with null as the second argument.
        holder.orderTime.setText(DataUtil.timeStamp2Date(String.valueOf(model.getCreateTime()), null));

    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor would throw here on the first layout.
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
