/*
 * Shows a list of address records in a RecyclerView, one item_address row per entry.
 * onCreateViewHolder inflates the row, and FlexViewHolder looks up its five views once.
 * onBindViewHolder then fills those views from the list entry at that position. It also wires the
 * two icons to the single listener registered through setOnItemClickListener, passing the position
 * and a flag that tells which icon was tapped.
 */
package com.syrirex.student.Address.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Address.model.AddressModel;
import com.syrirex.student.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.FlexViewHolder> {

    /**
     * Kept as the caller's list reference; getItemCount and every bind read it directly, so it
     * must not be null.
     */
    private List<AddressModel.DataBean> dataBeans;
    /**
     * May stay null; both icon handlers check it before calling, so taps are ignored until a
     * listener is set.
     */
    private AddressAdapter.OnItemClickListener listener;
    private Context mContext;

    public AddressAdapter(List<AddressModel.DataBean> dataBeans, Context ctx){
        this.dataBeans = dataBeans;
        this.mContext = ctx;
    }

    @Override
    public AddressAdapter.FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        return new AddressAdapter.FlexViewHolder(view);
    }

    public void setOnItemClickListener(AddressAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AddressAdapter.FlexViewHolder holder, int position) {
        holder.tvConsignee.setText(dataBeans.get(position).getConsignee());
        holder.tvMobile.setText(dataBeans.get(position).getMobile());
        // The four parts are joined in the order province, city, area, detail, with no separator
        // between them.
        holder.tvDetailedAddr.setText(dataBeans.get(position).getProvinceName()+dataBeans.get(position).getCityName()+dataBeans.get(position).getAreaName()+dataBeans.get(position).getDetailedAddr());
        // Only an isDefault value of exactly 1 shows icon_select; any other value shows
        // icon_unselect.
        holder.ivDefault.setBackgroundResource(dataBeans.get(position).getIsDefault()==1?R.mipmap.icon_select:R.mipmap.icon_unselect);
        holder.ivDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the position captured when this row was bound; it is not re-read at
                    // click time.
                    listener.onItemClick(position,1);
                }
            }
        });
        // Uses the same listener as the default icon, told apart only by the flag.
        holder.ivEdit.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position,2);
            }
        });
    }

    public int getItemCount() {
        return dataBeans.size();
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView tvConsignee;
        TextView tvMobile;
        TextView tvDetailedAddr;
        ImageView ivEdit;
        ImageView ivDefault;
        public FlexViewHolder(View itemView) {
            super(itemView);

            tvConsignee =  itemView.findViewById(R.id.item_address_tv_consignee);
            tvMobile =  itemView.findViewById(R.id.item_address_tv_mobile);
            tvDetailedAddr = itemView.findViewById(R.id.item_address_tv_detailedAddr);
            ivEdit = itemView.findViewById(R.id.item_address_iv_edit);
            ivDefault = itemView.findViewById(R.id.item_address_iv_default);
        }
    }

    public interface OnItemClickListener {
        /** flag: 1 = default icon clicked, 2 = edit icon clicked */
        void onItemClick(int position,int flag);
    }

}
