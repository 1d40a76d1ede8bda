/*
 * Shows agent account records in item_order rows in one of two modes chosen by index. With index 0
 * the fourth text view shows the balance before the operation; with any other index it shows the
 * order's settlement status. setData and setIndex each replace state and call
 * notifyDataSetChanged, so every visible row is rebound with the new list or mode. The owning
 * fragment switches the mode and the list together.
 */
package com.syrirex.student.agentuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.P;
import com.syrirex.student.agentuser.model.AgentAccountRecordDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AgentUserRecordAdapter extends RecyclerView.Adapter<AgentUserRecordAdapter.ViewHolder> {



    private Context mContext;
    private List<AgentAccountRecordDao.Data> data;
    /**
     * Display mode: 0 shows the balance and any other value shows the order status. It stays 0
     * until setIndex is called.
     */
    private int index;
    public AgentUserRecordAdapter(Context context, List<AgentAccountRecordDao.Data> data) {
        mContext = context;
        this.data = data;
    }

    /**
     * Keeps the given list reference and redraws every row, with no diffing against the old list.
     */
    public void setData(List<AgentAccountRecordDao.Data> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AgentAccountRecordDao.Data dis = data.get(position);
        holder.tvTitle.setText(dis.getBName());
        // An ipFlag of 0 means credit and any other value means debit: ipFlag 1 with an amount of
        // 8 shows "-8.00".
        holder.tvAmount.setText((dis.getIpFlag() == 0?"+":"-") + String.format("%.2f",dis.getOpAmount()));
        holder.tvTime.setText((new SimpleDateFormat("yyyy-MM-dd")).format(new Date(dis.getCreateTime())));
        P.c("===========>"+index);
        if (index == 0) {
            // An old amount of 50 gives "余额50.00" (balance 50.00).
            holder.tvOldAmount.setText(String.format("余额%.2f",dis.getOpOldAmount()));
        }else {
            String str = "";
            // Statuses 0, 1 and 2 map to pending settlement, settled and refunded. Any other value
            // leaves the text empty, so only the "order status" label shows.
            if (dis.getStatus() == 0) {
                str = "待结算";
            }else if (dis.getStatus() == 1) {
                str = "已结算";
            } else if (dis.getStatus() == 2) {
                str = "订单已退款";
            }
            holder.tvOldAmount.setText("订单状态："+str);

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private View layout;
        private TextView tvTitle;
        private TextView tvAmount;
        private TextView tvTime;
        private TextView tvOldAmount;
        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvTitle = (TextView) itemView.findViewById(R.id.it_order_tv_title);
            tvAmount = (TextView) itemView.findViewById(R.id.it_order_tv_fee);
            tvTime = (TextView) itemView.findViewById(R.id.it_order_tv_time);
            tvOldAmount = (TextView) itemView.findViewById(R.id.it_order_tv_payType);
        }

    }
}
