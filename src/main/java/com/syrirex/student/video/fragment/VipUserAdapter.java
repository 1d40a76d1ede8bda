/*
 * Feeds a RecyclerView one item_vip_pay_user row per QuestionRecentPayUserDao, each row showing
 * only that record's pay info text.
 */
package com.syrirex.student.video.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;

import java.util.List;

public class VipUserAdapter extends RecyclerView.Adapter<VipUserAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied. After changing this list, the caller must notify the adapter
     * for the rows to update.
     */
    private List<QuestionRecentPayUserDao> data;

    public VipUserAdapter(Context mContext, List<QuestionRecentPayUserDao> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_pay_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuestionRecentPayUserDao model = data.get(position);
        // Only the text view is filled; the row's other views keep whatever the layout gives them.
        holder.tvTitle.setText(model.getPayInfo());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.layout);
            // The row layout must contain tv_text, or binding a row fails when it sets the text.
            this.tvTitle = view.findViewById(R.id.tv_text);
        }
    }
}
