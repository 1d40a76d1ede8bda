/*
 * Shows a list of community posts in a RecyclerView, one item_community row per
 * CommunityModel.DataBean in the list handed to the constructor. onCreateViewHolder inflates a row
 * and FlexViewHolder looks up its views once. onBindViewHolder then fills them from the bean at
 * that position and loads the avatar and cover through Glide. Row taps go to the
 * OnItemClickListener, so setOnItemClickListener must be called before any row can be clicked. The
 * adapter keeps the caller's list reference itself, so changes to that list appear once the caller
 * notifies the adapter.
 */
package com.syrirex.student.StudyCar.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.FlexViewHolder> {

    /**
     * Backing list shared with the caller. getItemCount reads its size, so it must not be null.
     */
    private List<CommunityModel.DataBean> dataBeanList;
    private Context mContext;
    private OnItemClickListener listener;

    /**
     * 设置监听控制
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener. Rows bound before this call still reach the new one,
        // because onClick reads this field at click time.
        this.listener = listener;
    }

    public CommunityAdapter(List<CommunityModel.DataBean> dataBeanList, Context mContext)
    {
        this.dataBeanList = dataBeanList;
        this.mContext = mContext ;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it. The RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_community, parent, false);
        FlexViewHolder flexViewHolder = new FlexViewHolder(view);
        return flexViewHolder;
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, int position) {
        holder.tvTitle.setText(dataBeanList.get(position).getTitle());
        holder.tvUserName.setText(dataBeanList.get(position).getUserName());
        holder.tvLikeNumber.setText((dataBeanList.get(position).getLikeNumber() +" 点赞"));
        // The avatar is center-cropped and drawn as a circle with a width-1 border in the #f2f2f2
        // colour. The default portrait shows while it loads.
        Glide.with(mContext)
                .load(dataBeanList.get(position).getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#f2f2f2")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivHeadImg);
        // The corner radius is 5 passed through dip2px. A new transform is built on every bind,
        // with all four corners rounded.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 5));
        transform.setNeedCorner(true, true, true, true);
        Glide.with(mContext)
                .load(dataBeanList.get(position).getCoverImgUrl())
                .centerCrop()
                .placeholder(R.mipmap.p_default_c)
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivCoverImg);
        // Class type 2 shows the time row and every other value hides it. Both branches are needed
        // because a recycled holder keeps the visibility set for its previous item.
        if (dataBeanList.get(position).getClassType() == 2){
            holder.itemLlVideoTime.setVisibility(View.VISIBLE);
        }else {
            holder.itemLlVideoTime.setVisibility(View.GONE);
        }
        // A fresh listener replaces the one left by the holder's previous item. It captures the
        // position it was bound at, so a click reports that index even if the list has shifted
        // without a rebind.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return dataBeanList.size();
    }

    /**
     * Caches each row's views so that a bind skips findViewById.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCoverImg;
        TextView tvTitle;
        ImageView ivHeadImg;
        TextView tvUserName;
        TextView tvLikeNumber;
        /**
         * Named relativeLayout, but it holds the ConstraintLayout that receives row clicks.
         */
        ConstraintLayout relativeLayout;
        LinearLayout itemLlVideoTime;

        FlexViewHolder(View itemView){
            super(itemView);
            ivCoverImg = itemView.findViewById(R.id.iv_coverImg);
            ivHeadImg = itemView.findViewById(R.id.item_community_iv_headImg);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvUserName = itemView.findViewById(R.id.item_community_tv_userName);
            tvLikeNumber = itemView.findViewById(R.id.item_community_tv_likeNumber);
            relativeLayout = itemView.findViewById(R.id.item_community_rl);
            itemLlVideoTime = itemView.findViewById(R.id.item_community_ll_time);
        }
    }

    //声明监听的接口，在此接口中定义触发事件的时候要执行的方法
    public interface OnItemClickListener {
        /**
         * Receives the tapped view and the adapter position captured at bind time.
         */
        void onItemClick(View view,int position);
    }

}
