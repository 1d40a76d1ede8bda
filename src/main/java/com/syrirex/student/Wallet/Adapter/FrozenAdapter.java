/*
 * Lists frozen-balance records, showing each record's frozen amount twice (once bare, once after a
 * fixed prefix) along with its creation time. The adapter keeps the caller's list and context and
 * inflates item_frozen for each holder. On bind it fills the views and sends taps on the row
 * layout to the OnItemClickListener set through setOnItemClickListener.
 */
package com.syrirex.student.Wallet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Wallet.model.FrozenDao;

import java.util.List;

public class FrozenAdapter extends RecyclerView.Adapter<FrozenAdapter.FlexViewHolder> {

    private Context mContext;
    private List<FrozenDao.DataBean> dataBeanList;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public  FrozenAdapter(List<FrozenDao.DataBean> dataBeanList, Context mContext){
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
    }

    //创建ViewHolder
    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_frozen, parent, false);
        FlexViewHolder holder = new FlexViewHolder(view);
        return  holder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {

        // Rounds to two decimals with String.format, so an amount of 3.5 shows as 3.50.
        holder.tvFreezeAmount.setText(String.format("%.2f",dataBeanList.get(position).getFreezeAmount()));
        // The same amount, after a fixed prefix label, fills the second view; 3.5 becomes the
        // label followed by 3.50.
        holder.tvFreezeAmount_.setText("冻结余额" + String.format("%.2f",dataBeanList.get(position).getFreezeAmount()));
        // The creation time is turned into text with String.valueOf and formatted to minute
        // precision by DataUtil.timeStamp2Date.
        holder.tvCreateTime.setText(DataUtil.timeStamp2Date(String.valueOf(dataBeanList.get(position).getCreateTime()),"yyyy-MM-dd HH:mm"));

        // The lambda captures the position passed to this bind, so the listener receives that
        // index rather than the record.
        holder.linearLayout.setOnClickListener(v -> listener.onItemClick(v, position));

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView tvFreezeAmount;
        TextView tvCreateTime;
        TextView tvFreezeAmount_;
        LinearLayout linearLayout;

        FlexViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ll_layout);
            tvFreezeAmount = itemView.findViewById(R.id.tv_freezeAmount);
            tvCreateTime = itemView.findViewById(R.id.tv_createTime);
            tvFreezeAmount_ = itemView.findViewById(R.id.tv_freezeAmount_);
        }
    }

    /**
     * Receives the tapped view and the list index the row was bound with.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
