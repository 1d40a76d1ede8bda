/*
 * Binds a list of agent-account binding entries into RecyclerView rows built from the item_order
 * layout. The adapter keeps the list reference it is given, so the caller changes rows by changing
 * that list. Each bind reads one entry and writes its user name, total amount, bind date and pay
 * count into four text views that ViewHolder looks up once per row.
 */
package com.syrirex.student.agentuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.agentuser.model.AgentAccountBindingDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AgentUserBindingAdapter extends RecyclerView.Adapter<AgentUserBindingAdapter.ViewHolder> {



    private Context mContext;
    private List<AgentAccountBindingDao.Data> data;
    public AgentUserBindingAdapter(Context context, List<AgentAccountBindingDao.Data> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AgentAccountBindingDao.Data dis = data.get(position);
        holder.tvTitle.setText(dis.getUserName());
        // The plus sign is added whatever the amount's sign, and the amount is rounded to two
        // decimals: a total of 12.5 shows as "+12.50".
        holder.tvAmount.setText("+"+String.format("%.2f",dis.getTotalAmount()));
        // The bind time is read as epoch milliseconds by Date and shown as year-month-day after
        // the "bind time" label; a new formatter is made on every bind.
        holder.tvTime.setText("绑定时间："+(new SimpleDateFormat("yyyy-MM-dd")).format(new Date(dis.getBindTime())));
        // The payType view is reused to show the pay count: a count of 3 yields "支付次数3" (pay count
        // 3).
        holder.tvOldAmount.setText(String.format("支付次数%d",dis.getPayNumber()));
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
        /**
         * The views are looked up once when the row is created, so binding does not search the
         * view tree each time a row scrolls into view.
         */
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
