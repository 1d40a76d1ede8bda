/*
 * Lists the profit-share entries nested in a StudentReserveModel. Each row shows a stage label,
 * the amount to two decimals and a fixed status label. The adapter keeps the caller's list and
 * context, inflates item_share_profit for each holder and fills it on bind, with no tap handling.
 */
package com.syrirex.student.Wallet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.Wallet.model.StudentReserveModel;

import java.util.List;

public class ShareProfitAdapter extends RecyclerView.Adapter<ShareProfitAdapter.FlexViewHolder> {

    private Context mContext;
    private List<StudentReserveModel.DataBean.ShareProfitListBean> dataBeanList;

    public  ShareProfitAdapter(List<StudentReserveModel.DataBean.ShareProfitListBean> dataBeanList, Context mContext){
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
    }

    //创建ViewHolder
    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params only; RecyclerView attaches the inflated view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_profit, parent, false);
        FlexViewHolder holder = new FlexViewHolder(view);
        return  holder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {


        // Assigned on every branch, default included, so the label is always set.
        String typeName;

        // Same stage mapping as the other appropriation adapters: codes 1 to 10 each pick their
        // own label, so 10 gives the case-10 label, while 0 or 11 falls to the default label.
        switch (dataBeanList.get(position).getStageShareProfit()) {
            case 1:
                typeName = "平台服务费";
                break;
            case 2:
                typeName = "首批费用";
                break;
            case 3:
                typeName = "录入流水号";
                break;
            case 4:
                typeName = "科目一";
                break;
            case 5:
                typeName = "科目二";
                break;
            case 6:
                typeName = "科目三";
                break;
            case 7:
                typeName = "科目四";
                break;
            case 8:
                typeName = "五次不过";
                break;
            case 9:
                typeName = "退费退款";
                break;
            case 10:
                typeName = "教练分润";
                break;
            default:
                typeName = "未知";
                break;
        }

        holder.tvName.setText(typeName);
        // Rounds to two decimals with the default locale, so 3.5 shows as 3.50.
        holder.tvAmount.setText(String.format("%.2f", dataBeanList.get(position).getShareProfitAmount()));
        // Every row gets the same fixed status label, and no field of the entry is read for it.
        holder.tvState.setText("已拨款");

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Caches the name, amount and status views once per holder.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvAmount;
        TextView tvState;

        FlexViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_shareProfit_name);
            tvAmount = itemView.findViewById(R.id.tv_shareProfit_amount);
            tvState = itemView.findViewById(R.id.tv_shareProfit_state);
        }
    }

}
