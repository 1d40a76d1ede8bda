/*
 * Shows class-hour rows built from plain string arrays, copying four array slots into four text
 * views per row. The caller passes the list and a context, and the adapter inflates
 * item_class_hour for each holder. Binding does no formatting, so each string appears exactly as
 * given.
 */
package com.syrirex.student.Wallet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;

import java.util.List;

public class ClassHourAdapter extends RecyclerView.Adapter<ClassHourAdapter.FlexViewHolder> {

    private Context mContext;
    /**
     * Each array must hold at least four entries: name, hour count, amount and total amount, at
     * indices 0 to 3. A shorter array throws ArrayIndexOutOfBoundsException on bind, and any extra
     * entries are ignored.
     */
    private List<String[]> strList;


    public  ClassHourAdapter(List<String[]> strList, Context mContext){
        this.strList = strList;
        this.mContext = mContext;
    }

    //创建ViewHolder
    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_hour, parent, false);
        FlexViewHolder holder = new FlexViewHolder(view);
        return  holder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {

        // The index order here must match the order in which each array is filled.
        holder.tvName.setText(strList.get(position)[0]);
        holder.tvCountHour.setText(strList.get(position)[1]);
        holder.tvAmount.setText(strList.get(position)[2]);
        holder.tvSunAmount.setText(strList.get(position)[3]);

    }

    @Override
    public int getItemCount() {
        return strList.size();
    }

    /**
     * Caches the four text views once per holder, so binding only sets text.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvCountHour;
        TextView tvAmount;
        TextView tvSunAmount;


        FlexViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_class_hour_name);
            tvCountHour = itemView.findViewById(R.id.tv_class_hour_countHour);
            tvAmount = itemView.findViewById(R.id.tv_class_hour_Amount);
            tvSunAmount = itemView.findViewById(R.id.tv_class_hour_sunAmount);
        }
    }

}
