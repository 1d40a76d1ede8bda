/*
 * Shows a list of purchasable combos in a RecyclerView, one row per DataBean, with each row
 * showing a name and a price and one row highlighted as selected. The selection is held as an
 * index: onBindViewHolder compares it with each row's adapter position. The host sets it through
 * setSelectedId and must then rebind rows for them to restyle. Row clicks go to the registered
 * Listener with the row's position, and the adapter itself never changes the selection on a click.
 */
package com.syrirex.student.LongStudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.LongStudent.model.CheckRemoteUserVipResultModel;
import com.syrirex.student.R;

import java.util.List;

public class RemoteEduComboAdapter extends RecyclerView.Adapter<RemoteEduComboAdapter.ViewHolder> {
    private Context mContext;
    private List<CheckRemoteUserVipResultModel.DataBean> data;
    private Listener mListener;

    /**
     * Starts at 0, so the first row is highlighted until another index is set.
     */
    private Integer selectedId = 0;

    public RemoteEduComboAdapter(Context mContext, List<CheckRemoteUserVipResultModel.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public void setOnItemClickListener(Listener mListener) {
        this.mListener = mListener;
    }

    /**
     * Returns true only when the value actually changes. It does not notify the adapter, so rows
     * keep their old styling until they are rebound.
     */
    public boolean setSelectedId(Integer selectedId) {
        if (this.selectedId.equals(selectedId)) {
            return false;
        }
        this.selectedId = selectedId;
        return true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_remote_edu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CheckRemoteUserVipResultModel.DataBean bean = data.get(position);
        boolean isSelected = selectedId == position;

        if (bean.getType() == null) {
            // Prices are stored in hundredths: a price of 1990 becomes 19.90 after the float
            // division and the %.2f format.
            holder.tvNormal.setText(String.format("%s ¥%.2f", bean.getName(), (float) bean.getPrice() / 100));
        } else {
            holder.tvNormal.setText(String.format("%s ¥%.2f", bean.getName(), (float) bean.getPrice() / 100));
        }
        // The original price is shown only when the bean has a non-null type.
        holder.tvOriginalPrice.setVisibility(bean.getType() == null ? View.GONE : View.VISIBLE);
        holder.tvOriginalPrice.setText(String.format(" ¥ %.2f", (float) bean.getOriginalPrice() / 100));
        // OR-ing the strike-through flag keeps the other paint flags and changes nothing when a
        // recycled view already has it.
        holder.tvOriginalPrice.setPaintFlags(holder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvNormal.setTextColor(isSelected ? Color.WHITE : Color.parseColor("#1B0808"));
        holder.tvOriginalPrice.setTextColor(!isSelected ? Color.parseColor("#9A9A9A") : Color.WHITE);

        holder.tvTag.setVisibility(!isSelected ? View.GONE : View.VISIBLE);
        holder.layout.setSelected(isSelected);
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks, with the position captured when the row was bound.
        holder.layout.setOnClickListener(view -> {
            Listener listener = this.mListener;
            if (listener != null) {
                listener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private TextView tvTag;
        private TextView tvNormal;
        private TextView tvOriginalPrice;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            tvTag = view.findViewById(R.id.tv_tag);
            tvNormal = view.findViewById(R.id.tv_normal);
            tvOriginalPrice = view.findViewById(R.id.tv_original_price);
        }
    }

    public interface Listener {
        void onItemClickListener(int position);
    }
}
