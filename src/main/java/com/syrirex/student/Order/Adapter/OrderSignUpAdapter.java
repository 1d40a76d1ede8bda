/*
 * Lists sign-up orders in a RecyclerView using the item_order_signup row: institution, course
 * name, price, a coloured status label and a course photo. onBindViewHolder maps each status code
 * to a label and colour, and loads the photo through Glide with rounded corners. A click on a
 * row's root layout goes to an optional OnItemClickListener, which the hosting code sets through
 * setOnItemClickListener before or after the adapter is attached. The data list is held by
 * reference, as the other order adapters do.
 */
package com.syrirex.student.Order.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syrirex.student.Order.model.OrderSignUpModel;
import com.syrirex.student.R;

import java.util.List;

public class OrderSignUpAdapter extends RecyclerView.Adapter<OrderSignUpAdapter.FlexViewHolder> {

    private Context mContext;

    private List<OrderSignUpModel.DataBean> dataBeans;

    /**
     * Stays null until setOnItemClickListener is called; clicks before that are ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener{
        /**
         * The id argument receives the adapter position of the clicked row, not any field of the
         * record.
         */
        void onItemClick(View view, int id);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public OrderSignUpAdapter(Context mContext, List<OrderSignUpModel.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_signup, parent, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, int position) {
        holder.tvInsName.setText(dataBeans.get(position).getInsName());
        holder.tvCourseName.setText(dataBeans.get(position).getCourseName());
        // Price is formatted as it is, with no division by 100, unlike the fee fields in the other
        // order adapters.
        holder.tvPrice.setText(String.format("%.2f", dataBeans.get(position).getPrice()));

        // Codes -1 to 7 each get a fixed label and one of three grey or red colours. Codes 5 and 7
        // show the same completed text, and any other code falls to the default label in red.
        // Colour is set in every branch, which matters because recycled holders would otherwise
        // keep the colour of an earlier row.
        switch (dataBeans.get(position).getStatus()) {
            case -1:
                holder.tvStatus.setTextColor(Color.parseColor("#5C5C5C"));
                holder.tvStatus.setText("已取消");
                break;
            case 0:
                holder.tvStatus.setTextColor(Color.parseColor("#FF3131"));
                holder.tvStatus.setText("待支付");
                break;
            case 1:
                holder.tvStatus.setTextColor(Color.parseColor("#FF3131"));
                holder.tvStatus.setText("已支付");
                break;
            case 2:
                holder.tvStatus.setTextColor(Color.parseColor("#FF3131"));
                holder.tvStatus.setText("退款申请中");
                break;
            case 3:
                holder.tvStatus.setTextColor(Color.parseColor("#5C5C5C"));
                holder.tvStatus.setText("已退款");
                break;
            case 4:
                holder.tvStatus.setTextColor(Color.parseColor("#C5C5C5"));
                holder.tvStatus.setText("退款失败");
                break;
            case 5:
                holder.tvStatus.setTextColor(Color.parseColor("#FF3131"));
                holder.tvStatus.setText("已完成");
                break;
            case 6:
                holder.tvStatus.setTextColor(Color.parseColor("#C5C5C5"));
                holder.tvStatus.setText("五次不过");
                break;
            case 7:
                holder.tvStatus.setTextColor(Color.parseColor("#FF3131"));
                holder.tvStatus.setText("已完成");
                break;
            default:
                holder.tvStatus.setTextColor(Color.parseColor("#FF3131"));
                holder.tvStatus.setText("未知状态码");
        }

        // RoundedCorners takes its radius in pixels, so the 4 here does not scale with screen
        // density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4));
        // Glide.with(mContext) ties the request to that context's lifecycle. The placeholder shows
        // while the image loads, and AUTOMATIC lets Glide choose what to cache on disk based on
        // the source.
        Glide.with(mContext)
                .load(dataBeans.get(position).getCoursePhoto())
                .centerCrop()
                .placeholder(R.mipmap.p_default_p)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivCoursePhoto);

        // A new click listener is set on every bind and replaces the one left on a recycled view.
        // It captures the position at bind time, so it relies on a rebind after the list changes.
        holder.rlItemOrderSingUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Drives how many rows RecyclerView requests, so it must match dataBeans after every
        // change the adapter is told about.
        return dataBeans.size();
    }


    /**
     * Holds the six views found once per inflated row so that binding does not repeat
     * findViewById.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {

        TextView tvInsName;
        TextView tvStatus;
        TextView tvCourseName;
        TextView tvPrice;
        ImageView ivCoursePhoto;
        RelativeLayout rlItemOrderSingUp;

        public FlexViewHolder(View view) {
            super(view);
            tvInsName = view.findViewById(R.id.tv_insName);
            tvStatus = view.findViewById(R.id.tv_status);
            tvCourseName = view.findViewById(R.id.tv_courseName);
            tvPrice = view.findViewById(R.id.tv_price);
            ivCoursePhoto = view.findViewById(R.id.iv_coursePhoto);
            rlItemOrderSingUp = view.findViewById(R.id.rl_item_order_singUp);
        }
    }
}
