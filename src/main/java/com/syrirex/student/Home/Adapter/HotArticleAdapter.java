/*
 * Binds a list of community posts to cards in a RecyclerView. Each card shows the title, author
 * and like count, a circular bordered avatar, and a cover image with all four corners rounded. The
 * video-time strip is shown only when the post's class type is 2. The list is kept by reference,
 * and a tap on a card's root layout is passed, with the position captured at bind time, to the
 * listener from setOnItemClickListener. That listener is called without a null check, so it has to
 * be set before the first tap.
 */
package com.syrirex.student.Home.Adapter;

import android.content.Context;
import android.graphics.Color;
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

public class HotArticleAdapter extends RecyclerView.Adapter<HotArticleAdapter.FlexViewHolder> {

    private Context mContext;
    /**
     * This is the caller's own list instance, read on every bind and count. Changing it therefore
     * needs a matching notify call on the adapter.
     */
    private List<CommunityModel.DataBean> dataBeanList;
    private HotArticleAdapter.OnItemClickListener listener;

    /**
     * Receives the tapped view and the adapter position the card had when it was last bound.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int potison);
    }
    public void setOnItemClickListener(HotArticleAdapter.OnItemClickListener listener){
        this.listener = listener;
    }
    public HotArticleAdapter(List<CommunityModel.DataBean> dataBeanList, Context mContext) {
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated with no parent, so it is not attached here; RecyclerView attaches
        // the returned view itself.
        View flexView = View.inflate(mContext, R.layout.item_hot_article, null);

        FlexViewHolder viewHolder = new FlexViewHolder(flexView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, final int position) {
        holder.tvTitle.setText(dataBeanList.get(position).getTitle());
        holder.tvUserName.setText(dataBeanList.get(position).getUserName());
        // The count is joined with a literal label, so a value of 12 is shown as "12 点赞".
        holder.tvLikeNumber.setText(dataBeanList.get(position).getLikeNumber()+" 点赞");

        //使用Glide加载图片缓存机制,加载头像圆角+边框
        Glide.with(mContext)
                .load(dataBeanList.get(position).getHeadImg())// 加载图片
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(mContext, 1,Color.parseColor("#f2f2f2")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivHeadImg);

        // 设置圆角
        DensityUtil d = new DensityUtil();
        // The corner radius is the DensityUtil.dip2px result for 5. A new transform is built on
        // each bind.
        float px = d.dip2px(mContext, 5);
        RoundedCornersTransform mTransformation = new RoundedCornersTransform(mContext,px);
        //设置哪个圆角有效
        mTransformation.setNeedCorner(true, true, true, true);
        // The placeholder shows until the cover arrives. AUTOMATIC lets Glide decide per source
        // what goes into the disk cache.
        Glide.with(mContext)
                .load(dataBeanList.get(position).getCoverImgUrl())
                .centerCrop()
                .placeholder(R.mipmap.p_default_c)
                .transform(mTransformation)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivCoverImg);

        // Both branches set the visibility because a recycled holder keeps the strip state of the
        // item it showed before.
        if(dataBeanList.get(position).getClassType() == 2){//判断资源类型:2 视频
            holder.itemLlVideoTime.setVisibility(View.VISIBLE);
        }else{
            holder.itemLlVideoTime.setVisibility(View.GONE);
        }

        //设置跳转
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the final parameter captured at bind time; it is not looked up
                // again when the click happens.
                listener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Looks up each child view once per inflated card, so binding never searches the view tree
     * again.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {
        //资源封面
        ImageView ivCoverImg;
        //用户信息
        ImageView ivHeadImg;
        TextView tvTitle,tvUserName,tvLikeNumber;
        //资源
        ConstraintLayout relativeLayout;
        //视频资源封面下边布局
        LinearLayout itemLlVideoTime;
        FlexViewHolder(View itemView) {
            super(itemView);
            ivCoverImg = (ImageView) itemView.findViewById(R.id.iv_coverImg);
            ivHeadImg = itemView.findViewById(R.id.item_community_iv_headImg);
            tvTitle =itemView.findViewById(R.id.tv_title);
            tvUserName = itemView.findViewById(R.id.item_community_tv_userName);
            tvLikeNumber = itemView.findViewById(R.id.item_community_tv_likeNumber);
            // Despite its name this field holds a ConstraintLayout. It is the card root whose
            // clicks are forwarded.
            relativeLayout = itemView.findViewById(R.id.item_community_rl);
            itemLlVideoTime = itemView.findViewById(R.id.item_community_ll_time);
        }
    }
}
