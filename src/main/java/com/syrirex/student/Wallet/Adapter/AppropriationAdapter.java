/*
 * Shows a list of appropriation records, one row per DataBean, each with a stage label and a
 * formatted time. The list and context come in through the constructor and are kept by reference,
 * so getItemCount always reads the caller's current list. onCreateViewHolder inflates
 * item_appropriation and FlexViewHolder caches its views once; onBindViewHolder fills them and
 * attaches a tap handler to the row layout. Taps go to the OnItemClickListener given through
 * setOnItemClickListener, which must be set before any row is tapped.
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
import com.syrirex.student.Wallet.model.AppropriationListModel;

import java.util.List;

public class AppropriationAdapter extends RecyclerView.Adapter<AppropriationAdapter.FlexViewHolder> {

    private Context mContext;
    private List<AppropriationListModel.DataBean> dataBeanList;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public  AppropriationAdapter(List<AppropriationListModel.DataBean> dataBeanList, Context mContext){
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
    }

    //创建ViewHolder
    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so the layout params resolve, but not attached, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_appropriation, parent, false);
        FlexViewHolder holder = new FlexViewHolder(view);
        return  holder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {

        // Every branch of the switch below assigns this, including default, so it is definitely
        // assigned and the click handler can capture it.
        String typeName;

        // Codes 1 to 10 each pick their own fixed label; any other value, such as 0 or 11, gets
        // the default label.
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
        // The time value is turned into text with String.valueOf and handed, with a
        // minute-precision pattern, to DataUtil.timeStamp2Date.
        holder.tvTime.setText(DataUtil.timeStamp2Date(String.valueOf(dataBeanList.get(position).getShareProfitTime()),"yyyy-MM-dd HH:mm"));

        // A new handler is attached on each bind and replaces the one left from the record this
        // holder showed before.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int sent here is the record's id rather than its list index, and the label
                // chosen above travels with it.
                listener.onItemClick(v, dataBeanList.get(position).getId(),typeName);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the live size of the caller's list, so the caller must notify the adapter after
        // changing that list.
        return dataBeanList.size();
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvTime;
        LinearLayout linearLayout;

        FlexViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ll_layout);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Called on a row tap; with this adapter the int argument carries the record id.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position,String name);
    }
}
