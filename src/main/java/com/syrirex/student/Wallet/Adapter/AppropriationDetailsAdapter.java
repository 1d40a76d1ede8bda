/*
 * Shows appropriation detail records, where each row holds the stage label in two views, a
 * coloured trading status, the order number, the amount to two decimals, two formatted times and a
 * remark. The adapter keeps the caller's list and context from the constructor and inflates
 * item_appropriation_details for each holder. onBindViewHolder fills every view, and there is no
 * tap handling. The stage-code labels are the same set used by AppropriationAdapter and
 * ShareProfitAdapter.
 */
package com.syrirex.student.Wallet.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Wallet.model.AppropriationDetailsListModel;

import java.util.List;

public class AppropriationDetailsAdapter extends RecyclerView.Adapter<AppropriationDetailsAdapter.FlexViewHolder> {

    private Context mContext;
    private List<AppropriationDetailsListModel.DataBean> dataBeanList;


    public  AppropriationDetailsAdapter(List<AppropriationDetailsListModel.DataBean> dataBeanList, Context mContext){
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
    }

    //创建ViewHolder
    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with the parent for layout params only; RecyclerView attaches it
        // later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_appropriation_details, parent, false);
        FlexViewHolder holder = new FlexViewHolder(view);
        return  holder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {


        // Every branch of the switch below assigns this, so the label is always set before use.
        String typeName;

        // Codes 1 to 10 each map to their own label; any other value, such as 0 or 11, shows the
        // default label.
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

        holder.tvProfit.setText(typeName);
        // A second view in the layout gets the same stage label.
        holder.tvProfit_.setText(typeName);
        // The trading status is a boxed value, so null is checked first; switching on null would
        // throw a NullPointerException while unboxing.
        if(dataBeanList.get(position).getTradingStatus()==null){
            holder.tvStatus.setText("参数异常");
            holder.tvStatus.setTextColor(Color.parseColor("#F75858"));
        }else {
            // Only code 2 gets the green colour, and every other outcome is red. Codes 0 to 4 have
            // their own labels, and code 4 shares its label with the null case.
            switch (dataBeanList.get(position).getTradingStatus()) {
                case 0:
                    holder.tvStatus.setText("待清分 ");
                    holder.tvStatus.setTextColor(Color.parseColor("#F75858"));
                    break;
                case 1:
                    holder.tvStatus.setText("已拒绝");
                    holder.tvStatus.setTextColor(Color.parseColor("#F75858"));
                    break;
                case 2:
                    holder.tvStatus.setText("已清分");
                    holder.tvStatus.setTextColor(Color.parseColor("#47D25E"));
                    break;
                case 3:
                    holder.tvStatus.setText("清分失败");
                    holder.tvStatus.setTextColor(Color.parseColor("#F75858"));
                    break;
                case 4:
                    holder.tvStatus.setText("参数异常");
                    holder.tvStatus.setTextColor(Color.parseColor("#F75858"));
                    break;
                // Reached for any code outside 0 to 4, such as 5 or -1.
                default:
                    holder.tvStatus.setText("已取消");
                    holder.tvStatus.setTextColor(Color.parseColor("#F75858"));
                    break;
            }
        }

        holder.tvOrderNo.setText(dataBeanList.get(position).getShareProfitOrderNo());
        // Rounds to two decimals with the default locale, so an amount of 3.5 shows as 3.50.
        holder.tvAmount.setText(String.format("%.2f", dataBeanList.get(position).getShareProfitAmount()));
        // Both times are turned into text with String.valueOf and formatted by
        // DataUtil.timeStamp2Date to seconds, not minutes as in AppropriationAdapter.
        holder.tvStudentConfirmTime.setText(DataUtil.timeStamp2Date(String.valueOf(dataBeanList.get(position).getStudentConfirmTime()),"yyyy-MM-dd HH:mm:ss"));
        holder.tvShareProfitTime.setText(DataUtil.timeStamp2Date(String.valueOf(dataBeanList.get(position).getShareProfitTime()),"yyyy-MM-dd HH:mm:ss"));
        holder.tvRemark.setText(dataBeanList.get(position).getRemark());

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Looks up all eight text views of the detail row once, when the holder is created.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView tvProfit;
        TextView tvStatus;
        TextView tvOrderNo;
        /**
         * This view receives the same stage label as tvProfit.
         */
        TextView tvProfit_;
        TextView tvAmount;
        TextView tvStudentConfirmTime;
        TextView tvShareProfitTime;
        TextView tvRemark;

        FlexViewHolder(View itemView) {
            super(itemView);
            tvProfit = itemView.findViewById(R.id.tv_Profit);
            tvStatus = itemView.findViewById(R.id.tv_Status);
            tvOrderNo = itemView.findViewById(R.id.tv_OrderNo);
            tvProfit_ = itemView.findViewById(R.id.tv_Profit_);
            tvAmount = itemView.findViewById(R.id.tv_Amount);
            tvStudentConfirmTime = itemView.findViewById(R.id.tv_StudentConfirmTime);
            tvShareProfitTime = itemView.findViewById(R.id.tv_ShareProfitTime);
            tvRemark = itemView.findViewById(R.id.tv_Remark);
        }
    }
}
