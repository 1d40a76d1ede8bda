/*
 * Renders a list of VipQuestionDao entries in a RecyclerView, one item_vip_question row per entry
 * showing its title and body. The adapter keeps the caller's list rather than a copy, so later
 * changes need a notify call to appear.
 */
package com.syrirex.student.VIP.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.VIP.model.VipQuestionDao;

import java.util.List;

public class VipQuestionAdapter extends RecyclerView.Adapter<VipQuestionAdapter.ViewHolder> {

    private Context mContext;
    private List<VipQuestionDao> data;

    public VipQuestionAdapter(Context mContext,List<VipQuestionDao> data){
        this.mContext = mContext;
        this.data = data;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private View layout;
        private TextView tvTitle,tvBody;

        public ViewHolder(View view){
            super(view);
            layout = view.findViewById(R.id.layout);
            tvTitle = view.findViewById(R.id.tv_title);
            tvBody = view.findViewById(R.id.tv_body);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_question,parent,false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Reads by position straight from the caller's list. The list must not be null, since
        // getItemCount calls size() on it.
        VipQuestionDao dao = data.get(position);
        holder.tvTitle.setText(dao.getTitle());
        holder.tvBody.setText(dao.getBody());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
