/*
 * Shows exam-room areas as a row of selectable tabs, inflating one item view per area and writing
 * the area name into it. The selected tab is tracked as a position index in selectedId, and a row
 * is drawn as selected when its position equals that index. Taps are passed as positions to an
 * optional Listener, and the owner chooses what to select via setSelectedId. The owner must then
 * refresh the adapter, because changing the selection does not redraw rows itself.
 */
package com.syrirex.student.examroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.examroom.model.ExamRoomAreaDao;

import java.util.List;

public class ExamRoomTabAdapter extends RecyclerView.Adapter<ExamRoomTabAdapter.ViewHolder> {

    private Listener mListener;
    private Context mContext;
    private List<ExamRoomAreaDao.Data> data;
    /**
     * Holds the position of the selected tab, not an area id; it starts at 0, so the first tab is
     * drawn as selected until changed.
     */
    private Integer selectedId = 0;

    public ExamRoomTabAdapter(Context context , List<ExamRoomAreaDao.Data> areaDaoData){
        this.mContext = context;
        this.data = areaDaoData;
    }

    public void setOnItemClickListener(Listener listener){
        mListener = listener;
    }

    /**
     * Returns false and leaves state as it is when the value matches the current one, so a caller
     * can skip a refresh; for example, 2 then 2 gives true then false.
     */
    public boolean setSelectedId(Integer selectedId){
        if (this.selectedId.equals(selectedId)) return false;
        this.selectedId = selectedId;
        return true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exam_tab,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ExamRoomAreaDao.Data data = this.data.get(position);
        holder.tvTitle.setText(data.getAreaName());
        // The Integer is unboxed here, so this is a numeric comparison with the row position.
        holder.layout.setSelected(this.selectedId == position);
        // The position is captured when the row is bound, so the listener gets the index the row
        // had at that moment.
        holder.layout.setOnClickListener(view -> {
                if(mListener != null){
                    mListener.onItemClickListener(position);
                }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private View layout;
        private TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface Listener{
        void onItemClickListener(int position);
    }

}
