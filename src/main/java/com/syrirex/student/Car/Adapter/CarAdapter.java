/*
 * Shows a list of car entries in a RecyclerView, one inflated item_car_info row per entry, with
 * the plate number as text and a background picked from the plate type. Taps on a row's info image
 * are passed to the listener set through setOnItemClickListener.
 */
package com.syrirex.student.Car.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Car.model.CarModel;
import com.syrirex.student.R;

import java.util.List;

public class CarAdapter extends RecyclerView.Adapter< CarAdapter.FlexViewHolder > {

    /**
     * Context used only to get the LayoutInflater for new rows.
     */
    private Context mContext;
    /**
     * The adapter keeps this list reference as given, so its size and order are what getItemCount
     * and onBindViewHolder read.
     */
    private List< CarModel.DataBean > dataBeans;
    private OnItemClickListener listener;

    public CarAdapter(List< CarModel.DataBean > dataBeans, Context activity) {
        this.dataBeans = dataBeans;
        this.mContext = activity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_info, parent, false);

        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FlexViewHolder holder, final int position) {
        holder.tvCarCode.setText(dataBeans.get(position).getLicensePlateNumber());
        // Plate type 1 uses the blue gradient drawable and type 2 the green one. Type 3 and any
        // other value do not set a background here.
        if (dataBeans.get(position).getLicensePlateType() == 1){
            holder.rlCar.setBackgroundResource(R.drawable.gradient_blue_radius7_);
        }else if (dataBeans.get(position).getLicensePlateType() == 2){
            holder.rlCar.setBackgroundResource(R.drawable.gradient_greed_radius7);
        }else if (dataBeans.get(position).getLicensePlateType() == 3){

        }
        // The position captured here is the one at bind time, and the click is forwarded to the
        // listener field as it stands when the tap happens.
        holder.ivCarInfo.setOnClickListener(v -> listener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlCar;
        TextView tvCarCode;
        ImageView ivCarInfo;

        public FlexViewHolder(View itemView) {
            super(itemView);
            rlCar = itemView.findViewById(R.id.item_car_rl);
            tvCarCode = itemView.findViewById(R.id.item_car_tv_code);
            ivCarInfo = itemView.findViewById(R.id.item_car_iv_info);
        }
    }
}
