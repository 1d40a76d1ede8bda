/*
 * Lists occupation entries by name, one row per Model.DataBean. The caller's list and context come
 * in through the constructor, and each holder inflates item_occupation_code. Binding sets the name
 * text, and a tap on the row layout reports the view and the row's index to the listener set
 * through setOnItemClickListener.
 */
package com.syrirex.student.Wallet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.Wallet.model.Model;

import java.util.List;

public class OccCodeAdapter extends RecyclerView.Adapter<OccCodeAdapter.FlexViewHolder> {

    private Context mContext;
    private List<Model.DataBean> dataBeanList;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public  OccCodeAdapter(List<Model.DataBean> dataBeanList, Context mContext){
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
    }

    //创建ViewHolder
    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but left unattached, since RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_occupation_code, parent, false);
        FlexViewHolder holder = new FlexViewHolder(view);
        return  holder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {

        // Only the name is shown; no other field of the entry is read here.
        holder.textView.setText(dataBeanList.get(position).getName());

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the index as it was when this row was bound.
                listener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Finds the row layout and name view once, so each bind only sets the text and the listener.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        LinearLayout linearLayout;

        FlexViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.llLayout);
            textView = itemView.findViewById(R.id.tv_occName);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
