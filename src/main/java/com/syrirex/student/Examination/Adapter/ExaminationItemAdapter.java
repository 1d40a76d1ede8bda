/*
 * Lists exam entries as tiles, each showing a title and a background drawable taken from its
 * ExaminationItemDao. Taps are forwarded by position to the subclass's onItemClickListener.
 */
package com.syrirex.student.Examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Examination.model.ExaminationItemDao;
import com.syrirex.student.R;

import java.util.List;

public abstract class ExaminationItemAdapter extends RecyclerView.Adapter<ExaminationItemAdapter.ViewHolder> {

    private Context mContext;
    private List<ExaminationItemDao> data;

    public ExaminationItemAdapter(Context mContext, List<ExaminationItemDao> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exam_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExaminationItemDao dao = data.get(position);
        holder.tvTitle.setText(dao.getTitle());
        // getResId has to be a valid drawable resource id, or the resource lookup throws.
        holder.layout.setBackground(mContext.getResources().getDrawable(dao.getResId()));
        // A click reports the position the row was bound at.
        holder.layout.setOnClickListener((v) -> onItemClickListener(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Subclasses decide what opening an entry does, and position indexes the list passed to the
     * constructor.
     */
    public abstract void onItemClickListener(int position);

    /**
     * Caches the title text and the clickable container of item_exam_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private View layout;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }

}
