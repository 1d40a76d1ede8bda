/*
 * Shows subject-record entries in a RecyclerView, one item_subject_record row per
 * ConfirmListModel.DataBean. Binding fills four text fields: completion time, score, subject and a
 * color-coded status. The adapter keeps the caller's list itself, so item count and binding read
 * whatever it holds at that moment.
 */
package com.syrirex.student.SubjectRecord.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.SubjectRecord.model.ConfirmListModel;
import com.syrirex.student.Utils.Data.DataUtil;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.FlexViewHolder> {
    private List<ConfirmListModel.DataBean> daos;
    private Context mContext;
    private OnItemClickListener listener;

    public RecordAdapter(List<ConfirmListModel.DataBean> daos, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecordAdapter.FlexViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subject_record, viewGroup, false);
        return new RecordAdapter.FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordAdapter.FlexViewHolder viewHolder, int i) {
        // Entries with bType 0 are skipped; the row's texts are cleared and nothing else is shown.
        if (daos.get(i).getBType()==0){
            // Clearing matters because holders are recycled: without it a reused row would keep a
            // previous entry's time, score and status.
            viewHolder.tvTime.setText("");
            viewHolder.tvCompleteValue.setText("");
            viewHolder.tvType.setText("");
            viewHolder.tvStatus.setText("");
            return;
        }
        // completeTime is turned into a string and formatted by DataUtil as year-month-day
        // hour:minute.
        viewHolder.tvTime.setText(DataUtil.timeStamp2Date(String.valueOf( daos.get(i).getCompleteTime()),"yyyy-MM-dd HH:mm"));
        // Score gets the 分 (points) suffix, e.g. 85 shows as 85分.
        viewHolder.tvCompleteValue.setText(daos.get(i).getCompleteValue()+"分");
        // Stays 未知 (unknown) for any bType outside 1 to 4; 1 to 4 become subjects one to four.
        String type="未知";
        switch (daos.get(i).getBType()){
            case 1:
                type="科目一";
                break;
            case 2:
                type="科目二";
                break;
            case 3:
                type="科目三";
                break;
            case 4:
                type="科目四";
                break;
        }
        viewHolder.tvType.setText(type);
        // The color is reset first because a recycled row may still carry a pending or confirmed
        // color; statuses 2 to 4 keep this default.
        viewHolder.tvStatus.setTextColor(Color.parseColor("#C5C5C5"));
        // Status is a string code: 0 pending, 1 confirmed, 2 rejected, 3 confirmed by the system,
        // 4 expired; any other code sets no text.
        switch (daos.get(i).getStatus()){
            case "0":
                viewHolder.tvStatus.setTextColor(Color.parseColor("#FFC028"));
                viewHolder.tvStatus.setText("待确认");
                break;
            case "1":
                viewHolder.tvStatus.setTextColor(Color.parseColor("#47D25E"));
                viewHolder.tvStatus.setText("已确认");
                break;
            case "2":
                viewHolder.tvStatus.setText("已拒绝");
                break;
            case "3":
                viewHolder.tvStatus.setText("系统确认");
                break;
            case "4":
                viewHolder.tvStatus.setText("已失效");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return daos.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the four TextViews found once per inflated row, so binding needs no view lookups.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvCompleteValue;
        TextView tvType;
        TextView tvStatus;


        public FlexViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType=itemView.findViewById(R.id.tv_bType);
            tvTime=itemView.findViewById(R.id.tv_completeTime);
            tvCompleteValue=itemView.findViewById(R.id.tv_completeValue);
            tvStatus=itemView.findViewById(R.id.tv_status);

        }
    }
}
