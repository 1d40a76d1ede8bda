/*
 * Shows service shortcuts as icon-and-name cells in a RecyclerView. Each icon is loaded through
 * Glide with a placeholder and 12-pixel rounded corners. A tap on the icon, not on the name,
 * reports the bound position to the listener given to setOnItemClickListener. That listener is
 * called without a null check, so it has to be set before any tap.
 */
package com.syrirex.student.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.R;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.FlexViewHolder> {

    private Context mContext;
    private List<ServerModel.DataBean> dataBeanList;

    public interface OnItemClickListener{
        void onItemClick(View view, int potison);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Used only from the icon's click handler.
     */
    private OnItemClickListener listener;

    public ServiceAdapter(List<ServerModel.DataBean> dataBeanList, Context mContext) {
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps item_service's layout params
        // while leaving the attaching to RecyclerView.
        View flexView = LayoutInflater.from(mContext).inflate(R.layout.item_service, parent, false);
        FlexViewHolder viewHolder = new FlexViewHolder(flexView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, final int position) {
        holder.tvName.setText(dataBeanList.get(position).getName());

        // RoundedCorners takes its radius in pixels, so 12 is not scaled by screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(mContext)
                .load(dataBeanList.get(position).getIcon())
                .centerCrop()
                .placeholder(R.mipmap.p_default_p)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)// 设置硬盘存储缓存来自远程的内容
                .into(holder.ivIcon);

        //设置资源跳转
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not the holder's current position.
                listener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the count follows any change the caller makes to
        // that list.
        return dataBeanList.size();
    }

    /**
     * Holds the icon and name views, found once when the cell is created.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {
        //图标
        ImageView ivIcon;
        //名称
        TextView tvName;
        FlexViewHolder(View itemView) {
            super(itemView);
           ivIcon = itemView.findViewById(R.id.item_service_iv_icon);
           tvName = itemView.findViewById(R.id.item_service_tv_name);

        }
    }
}
