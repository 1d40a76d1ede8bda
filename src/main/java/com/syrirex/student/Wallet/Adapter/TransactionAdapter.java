/*
 * Lists wallet transactions, each row showing a short time, an income or expense label and icon, a
 * signed amount and the balance. The full date-time string from the record is reparsed on every
 * bind and rebuilt into a month-day and hour-minute form. The icon is loaded with Glide using the
 * adapter's context. The caller's list and context come in through the constructor,
 * item_wallet_transaction_info is inflated for each holder, and taps on the row layout go to the
 * OnItemClickListener set through setOnItemClickListener.
 */
package com.syrirex.student.Wallet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.Wallet.model.TransListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.FlexViewHolder> {

    private Context mContext;
    private List<TransListModel.DataBean> dataBeanList;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public  TransactionAdapter(List<TransListModel.DataBean> dataBeanList, Context mContext){
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
    }

    //创建ViewHolder
    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_transaction_info, parent, false);
        FlexViewHolder holder = new FlexViewHolder(view);
        return  holder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {


        // A new formatter is made on each bind. The transaction time text must begin in this
        // pattern: parse reads from the start and ignores trailing text, and text that does not
        // match throws ParseException.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(dataBeanList.get(position).getTranTime());
            // Date.getMonth is zero-based, hence the +1 below, and each part under 10 gets a
            // leading 0. A time in month 3, day 5 at 8:07 becomes 03-05  08:07, with two spaces
            // between the date and the time; year and seconds are dropped.
            String tranTime = "";
            //取出月
            if (date.getMonth() + 1 < 10) {
                tranTime = tranTime + "0" + (date.getMonth() + 1);
            } else {
                tranTime = tranTime + (date.getMonth() + 1);
            }
            tranTime = tranTime + "-";
            //取出日
            if (date.getDate() < 10) {
                tranTime = tranTime + "0" + (date.getDate());
            } else {
                tranTime = tranTime + (date.getDate());
            }
            tranTime = tranTime + "  ";
            //取出时
            if (date.getHours() < 10) {
                tranTime = tranTime + "0" + (date.getHours());
            } else {
                tranTime = tranTime + (date.getHours());
            }
            tranTime = tranTime + ":";
            //取出分
            if (date.getMinutes() < 10) {
                tranTime = tranTime + "0" + (date.getMinutes());
            } else {
                tranTime = tranTime + (date.getMinutes());
            }

            holder.tvTime.setText(tranTime);


        } catch (ParseException e) {
            // On a parse failure only the stack trace is printed, and the time view keeps whatever
            // text it had.
            e.printStackTrace();
        }

        // A flag of 1 means an expense, with the expense icon and a leading minus, and 0 means
        // income, with a plus. Any other value sets only the type label and leaves the icon and
        // amount views as they were.
        if(dataBeanList.get(position).getIpFlag() == 1){
            holder.tvType.setText("支出");
            // Glide loads the local mipmap into the image view, cropped to fill it, with its
            // automatic disk-cache strategy.
            Glide.with(mContext).load(R.mipmap.icon_expenditure)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivPhoto);

            // An amount of 3.5 becomes -3.50 here and +3.50 in the income branch.
            holder.tvTranAmt.setText("-" + String.format("%.2f", dataBeanList.get(position).getTranAmt()));
        }else if(dataBeanList.get(position).getIpFlag() == 0){
            holder.tvType.setText("收入");
            Glide.with(mContext).load(R.mipmap.icon_income)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivPhoto);

            holder.tvTranAmt.setText("+" + String.format("%.2f", dataBeanList.get(position).getTranAmt()));
        }else{
            holder.tvType.setText("不明参数");
        }

        // The balance is shown after a fixed prefix, to two decimals, whatever the flag is.
        holder.tvBalance.setText("余额" + String.format("%.2f", dataBeanList.get(position).getBalance()));

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the index this row was bound with, not the record itself.
                listener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Looks up the row layout, four text views and the icon view once, when the holder is created.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView tvType;
        TextView tvTime;
        TextView tvTranAmt;
        TextView tvBalance;
        LinearLayout linearLayout;
        ImageView ivPhoto;

        FlexViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ll_item_transaction);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_tranDate);
            tvTranAmt = itemView.findViewById(R.id.tv_tranAmt);
            tvBalance = itemView.findViewById(R.id.tv_balance);
            ivPhoto = itemView.findViewById(R.id.photo);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
