/*
 * Lists membership plans in a RecyclerView and tracks one highlighted row. The field state holds
 * the selected position. onBindViewHolder gives that row the bg_vip_open background and every
 * other row bg_vip_open_un. It also shows the discount, name, current price and struck-through
 * original price, and wires a click that stores the tapped position and reports it to the
 * listener. setState and refreshDataSet change the selection and rebind all rows. A click only
 * records the selection and leaves redrawing to whoever handles onItemClick, for example through
 * setState.
 */
package com.syrirex.student.VIP.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.VIP.model.VipGoodModel;

import java.util.List;

public class VipGoodsAdapter extends RecyclerView.Adapter<VipGoodsAdapter.FlexViewHolder> {

    private Context mContext;
    private List<VipGoodModel.DataBean> dataBean;
    private VipGoodsAdapter.OnItemClickListener listener;
    /**
     * Index of the highlighted row. It starts at 0, so the first plan is highlighted before any
     * click.
     */
    private int state = 0;

    public VipGoodsAdapter(List<VipGoodModel.DataBean> dataBean, Context mContext){
        this.dataBean = dataBean;
        this.mContext = mContext;
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle,tvOriginalPrice,tvPriceNow,tvDiscount;
        LinearLayout layout;

        FlexViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPriceNow = view.findViewById(R.id.tv_price_now);
            tvOriginalPrice = view.findViewById(R.id.tv_originalPrice);
            tvDiscount = view.findViewById(R.id.tv_discount);
            layout = view.findViewById(R.id.ll_layout);
        }

    }

    public interface OnItemClickListener{
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(VipGoodsAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_good, parent, false);
        VipGoodsAdapter.FlexViewHolder flexViewHolder = new VipGoodsAdapter.FlexViewHolder(view);
        return flexViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VipGoodsAdapter.FlexViewHolder holder, int position) {

        if (position == state){
            holder.layout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_vip_open));
        }else {
            holder.layout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_vip_open_un));
        }

        // %.1f rounds the discount to one decimal, so 8.5 prints as 8.5折 and 7 as 7.0折.
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        holder.tvDiscount.setText(String.format("%.1f",dataBean.get(position).getDiscount())+"折");
        holder.tvTitle.setText(dataBean.get(position).getName());
        holder.tvPriceNow.setText(getStr(dataBean.get(position).getPrice()));
        holder.tvOriginalPrice.setText("¥"+getStr(dataBean.get(position).getOriginalPrice()));
        // The strike-through flag is OR-ed into the existing paint flags so other flags stay set.
        // Applying it again on a recycled holder changes nothing.
        holder.tvOriginalPrice.setPaintFlags(holder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a click does nothing at all, not even record the selection.
                if(listener!=null){
                    // Records the tapped row but does not call notify, so the highlight moves only
                    // on a later rebind.
                    state = position;
                    listener.onItemClick(view,state);
                }
            }
        });

    }

    public int getState(){
        return state;
    }

    public void setState(int state){
        this.state = state;
        notifyDataSetChanged();
    }

    /**
     * Puts the selection back on row 0 and rebinds every row. The adapter keeps the caller's list
     * reference, so changes made to that list show up after this call.
     */
    public void refreshDataSet(){
        state = 0;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataBean.size();
    }


    /**
     * Drops the decimals for whole amounts and otherwise shows two: 30.0 gives "30", 29.9 gives
     * "29.90", and 19.999 gives "20.00", because Math.round(19.999) is 20, which differs from
     * 19.999.
     */
    public String getStr(double d){
        if (Math.round(d) == d){
            return String.format("%.0f", d);
        }else {
            return String.format("%.2f", d);
        }

    }

}
