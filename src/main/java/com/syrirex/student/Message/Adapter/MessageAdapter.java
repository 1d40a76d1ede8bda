/*
 * Binds a list of message records to rows of one inflated layout that holds two alternative
 * groups: a plain title-and-text row and a contract row. onBindViewHolder picks the group by
 * splitting the content on "&", fills it in, and shows or hides a marker image from the record's
 * view value. It then wires click and long-click handlers that report the row position to the
 * OnItemClickListener set through setOnItemClickListener. That listener must be set before rows
 * are tapped, because the handlers call it directly.
 */
package com.syrirex.student.Message.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Message.model.MessageInfosModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.Data.DataUtil;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.FlexViewHolder> {
    /**
     * Stored by reference, so getItemCount and binding read the caller's list directly and see its
     * later edits once the adapter is notified.
     */
    private List<MessageInfosModel.DataBean> dataBeanList;
    private Context mContext;

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks get the tapped row view and the position captured when that row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);

    }

    public MessageAdapter(List<MessageInfosModel.DataBean> dataBeanList, Context mContext) {
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, final int position) {
        // The time text comes from the record's createTime, turned into a string and passed to
        // DataUtil.timeStamp2Date with a null second argument.
        holder.tvTime.setText(DataUtil.timeStamp2Date(String.valueOf(dataBeanList.get(position).getCreateTime()), null));
        // Null content becomes an empty string so the split always has input; an empty string
        // splits into one part and so takes the plain-text branch.
        String context = dataBeanList.get(position).getContent() != null ? dataBeanList.get(position).getContent() : "";
        // Contract messages are "&"-separated key=value parts; other messages are plain text
        String[] strings = context.split("&");
        // Five or more parts select the contract layout; part 0 is ignored and parts 1 to 4 have
        // their key prefixes stripped. For example
        // a&contractUrl=h&contractNo=7&insName=Foo&orderId=9 gives five parts, contractUrl h and
        // insName Foo, and since h lacks http the else branch runs.
        if (strings.length >= 5) {
            String contractUrl = strings[1].replace("contractUrl=", "");
            String contractNo = strings[2].replace("contractNo=", "");
            String insName = strings[3].replace("insName=", "");
            String orderId = strings[4].replace("orderId=", "");
            // Title and click handlers are set only when the URL part contains "http". Otherwise
            // the contract layout is still shown with the title, no image and no click handlers.
            if (contractUrl.contains("http")) {
                holder.tvTitle2.setText(insName);
                holder.tvContext2.setText("合同");
                // The text is set and then hidden, so only the title shows in the contract row.
                holder.tvContext2.setVisibility(View.GONE);
                // A view value of 1 hides the marker image; any other value shows it.
                if (dataBeanList.get(position).getViewValue() == 1) {
                    holder.imageView2.setVisibility(View.GONE);
                } else {
                    holder.imageView2.setVisibility(View.VISIBLE);
                }
                holder.relativeLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The marker is hidden at once, before the listener runs, so the row
                        // changes without waiting for a rebind.
                        holder.imageView2.setVisibility(View.GONE);
                        listener.onItemClick(view, position);
                    }
                });

                holder.relativeLayout2.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View view) {

                        listener.onLongItemClick(view, position);
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                });
            } else {
                holder.tvTitle2.setText(insName);
                holder.imageView2.setVisibility(View.GONE);
                // Holders are recycled, so both handlers must be cleared here; otherwise a reused
                // row would keep an earlier record's handlers and position.
                holder.relativeLayout2.setOnClickListener(null);
                holder.relativeLayout2.setOnLongClickListener(null);
            }
            // Both groups get their visibility set on every bind so a recycled holder never shows
            // the group left from an earlier record.
            holder.relativeLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout.setVisibility(View.GONE);
        } else {
            holder.relativeLayout2.setVisibility(View.GONE);
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(dataBeanList.get(position).getTitle());
            holder.tvContext.setText(dataBeanList.get(position).getContent());
            if (dataBeanList.get(position).getViewValue() == 1) {
                holder.imageView.setVisibility(View.GONE);
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
            }

            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.imageView.setVisibility(View.GONE);
                    listener.onItemClick(view, position);
                }
            });

            holder.linearLayout.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {

                    listener.onLongItemClick(view, position);
                    return true;
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Looks up both groups' views once per inflated row, so binding only sets values; the fields
     * ending in 2 belong to the contract group.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvTitle, tvContext;
        ImageView imageView;
        LinearLayout linearLayout;


        TextView tvTitle2, tvContext2;
        ImageView imageView2;
        RelativeLayout relativeLayout2;

        FlexViewHolder(View view) {
            super(view);
            tvTime = (TextView) view.findViewById(R.id.item_message_tv_time);
            tvTitle = (TextView) view.findViewById(R.id.item_message_tv_title);
            tvContext = (TextView) view.findViewById(R.id.item_message_tv_context);
            imageView = (ImageView) view.findViewById(R.id.item_message_iv);
            linearLayout = (LinearLayout) view.findViewById(R.id.item_message_ll);


            tvTitle2 = (TextView) view.findViewById(R.id.item_message_tv_title2);
            tvContext2 = (TextView) view.findViewById(R.id.item_message_tv_context2);
            imageView2 = (ImageView) view.findViewById(R.id.item_message_iv2);
            relativeLayout2 = (RelativeLayout) view.findViewById(R.id.item_message_ll2);
        }
    }
}
