/*
 * Lists community posts in a RecyclerView. Each row shows the title, author name, like count, a
 * circular avatar and a rounded cover image, and shows a time bar only for posts whose classType
 * is 2. Both pictures load through Glide with a placeholder while pending. Rows are read by index
 * from the caller's list, and a tap on a row's root layout passes the bound position to the
 * listener set by setOnItemClickListener.
 */
package com.syrirex.student.Home.Adapter;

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

/**
 * adapter 只需要处理数据，不处理事件，把事件放在fragmet或者activity中处理
 **/
public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.FlexViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to the list reach the RecyclerView once the
     * adapter is notified.
     */
    private List<CommunityModel.DataBean> dataBeanList;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public CommunityAdapter(List<CommunityModel.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.mContext = context;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_community, parent, false);
        FlexViewHolder holder = new FlexViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(FlexViewHolder holder, final int position) {
        holder.tvTitle.setText(dataBeanList.get(position).getTitle());
        holder.tvUserName.setText(dataBeanList.get(position).getUserName());
        // For example, likeNumber 12 is shown as "12 点赞".
        holder.tvLikeNumber.setText(dataBeanList.get(position).getLikeNumber() + " 点赞");
        // The avatar is center-cropped and then passed through GlideCircleWithBorder with
        // arguments 1 and #f2f2f2.
        Glide.with( this.mContext)
                .load(dataBeanList.get(position).getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(this.mContext, 1, Color.parseColor("#f2f2f2")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivHeadImg);

        // A new transform is made on every bind, with radius dip2px(5) and all four corners
        // enabled, and it is applied to the cover below.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 5));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        // Both branches are needed because a recycled holder keeps the visibility from its
        // previous post; otherwise a classType 2 row's time bar would show on other posts.
        if (dataBeanList.get(position).getClassType()== 2){
            holder.itemLlVideoTime.setVisibility(View.VISIBLE);
        } else {
            holder.itemLlVideoTime.setVisibility(View.GONE);
        }
        // Glide replaces any pending request on the same ImageView, so a recycled row does not end
        // up showing an earlier post's cover.
        Glide.with(this.mContext)
                .load(dataBeanList.get(position).getCoverImgUrl())
                .centerCrop()
                .placeholder(R.mipmap.p_default_c)
                .transform(roundedCornersTransform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivCoverImg);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was last bound.
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base value, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * ViewHolder复用
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCoverImg;
        ImageView ivHeadImg;
        TextView tvTitle;
        TextView tvUserName;
        TextView tvLikeNumber;
        ConstraintLayout relativeLayout;
        LinearLayout itemLlVideoTime;

        /**
         * Finds each row view once per holder, so each bind only assigns values.
         */
        FlexViewHolder(View itemView) {
            super(itemView);
            ivCoverImg = (ImageView) itemView.findViewById(R.id.iv_coverImg);
            ivHeadImg = (ImageView) itemView.findViewById(R.id.item_community_iv_headImg);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvUserName = (TextView) itemView.findViewById(R.id.item_community_tv_userName);
            tvLikeNumber = (TextView) itemView.findViewById(R.id.item_community_tv_likeNumber);
            relativeLayout = (ConstraintLayout) itemView.findViewById(R.id.item_community_rl);
            itemLlVideoTime=(LinearLayout) itemView.findViewById(R.id.item_community_ll_time);
        }
    }
}
