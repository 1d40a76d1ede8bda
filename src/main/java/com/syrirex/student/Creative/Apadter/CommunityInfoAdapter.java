/*
 * Shows community posts in a RecyclerView using the item_community_info row layout. Each row gets
 * a title, a formatted creation time, several counters, an optional cover image with rounded
 * corners, and an optional video-time block. The isShow flag is chosen once, through the
 * three-argument constructor, and decides which of two groups of views are hidden in every row. A
 * tap anywhere on the row container goes to the listener set through setOnItemClickListener,
 * together with the row position. The adapter reads the caller's list directly, so that list's
 * size and contents decide what is shown.
 */
package com.syrirex.student.Creative.Apadter;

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
import com.syrirex.student.Creative.model.CommunityListModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class CommunityInfoAdapter extends RecyclerView.Adapter<CommunityInfoAdapter.FlexViewHolder> {

    /**
     * Looks up every row view once when the holder is created, so binding a reused row only sets
     * values and visibility.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder{

        TextView item_tv,item_tvTitle,item_tvTime,item_tvBrowseNumber,
                item_tvForwardingNumber,item_tvCommentNumber,item_tvCollectNumber,item_tvLikeNumber;

        TextView item_tvLikeComment_;
        TextView item_tvLikeComment;

        ImageView item_ivCoverImg,item_ivForwarding,item_ivComment,item_ivCollect,item_ivLike,item_ivBrowseNumber;
        LinearLayout item_ll,item_llT,item_llB,item_llForwarding,item_llComment,item_llCollect,item_llLike,item_llVideoTime;
        public FlexViewHolder(View view) {
            super(view);

            item_tv = view.findViewById(R.id.it_community_tv);
            item_tvTitle = view.findViewById(R.id.it_community_tv_title);
            item_tvTime = view.findViewById(R.id.it_community_tv_createTime);
            item_tvBrowseNumber = view.findViewById(R.id.it_community_tv_browseNumber);
            item_tvForwardingNumber = view.findViewById(R.id.it_community_tv_forwardingNumber);
            item_tvCommentNumber = view.findViewById(R.id.it_community_tv_commentNumber);
            item_tvCollectNumber = view.findViewById(R.id.it_community_tv_collectNumber);
            item_tvLikeNumber = view.findViewById(R.id.it_community_tv_likeNumber);

            item_tvLikeComment_ = view.findViewById(R.id.it_community_tv_comment_);
            item_tvLikeComment = view.findViewById(R.id.it_community_tv_comment);

            item_ivCoverImg = view.findViewById(R.id.it_community_iv_coverImg);
            item_ivForwarding = view.findViewById(R.id.it_community_iv_forwarding);
            item_ivComment = view.findViewById(R.id.it_community_iv_comment);
            item_ivCollect = view.findViewById(R.id.it_community_iv_collect);
            item_ivLike = view.findViewById(R.id.it_community_iv_like);
            item_ll = view.findViewById(R.id.item_community_ll);

            item_llT = view.findViewById(R.id.item_community_ll_T);
            item_llB = view.findViewById(R.id.item_community_ll_b);

            item_llForwarding = view.findViewById(R.id.it_community_ll_forwarding);
            item_llComment = view.findViewById(R.id.it_community_ll_comment);
            item_llCollect = view.findViewById(R.id.it_community_ll_collect);
            item_llLike = view.findViewById(R.id.it_community_ll_like);

            item_llVideoTime = view.findViewById(R.id.item_community_ll_time);
            item_ivBrowseNumber = view.findViewById(R.id.it_community_iv_browseNumber);
        }
    }
    /**
     * 声明外面可以设置的点击事件
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
    /**
     * Stays false unless the three-argument constructor is used, and is never changed afterwards,
     * so every row of one adapter gets the same set of hidden views.
     */
    private boolean isShow = false;
    private List<CommunityListModel.DataBean> daos;
    private Context mContext;

    /**
     * Must be set before any row is tapped, because the row click handler calls it without a null
     * check.
     */
    private OnItemClickListener listener;
    public CommunityInfoAdapter(List<CommunityListModel.DataBean> daos, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
    }
    /**
     * With isShow true, rows hide item_tv, the browse count and its icon, and the item_llB bar.
     * With isShow false, they hide the two item_tvLikeComment views instead.
     */
    public CommunityInfoAdapter(List<CommunityListModel.DataBean> daos,Context mContext,boolean isShow){
        this.daos = daos;
        this.mContext = mContext;
        this.isShow = isShow;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_community_info,parent,false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {
        // Only GONE is set here, never VISIBLE. This works because isShow is fixed for the
        // adapter, so a reused holder always gets the same views hidden.
        if (isShow){
            holder.item_tv.setVisibility(View.GONE);
            holder.item_ivBrowseNumber.setVisibility(View.GONE);
            holder.item_tvBrowseNumber.setVisibility(View.GONE);
            holder.item_llB.setVisibility(View.GONE);
        }else {
            holder.item_tvLikeComment_.setVisibility(View.GONE);
            holder.item_tvLikeComment.setVisibility(View.GONE);
        }

        // item_tvLikeComment shows the comment count, the same value as item_tvCommentNumber.
        // Appending "" turns each count into a String, so setText treats it as text.
        holder.item_tvLikeComment.setText(daos.get(position).getCommentNumber() + "");
        holder.item_tvTitle.setText(daos.get(position).getTitle());
        // The date text and its format come from DataUtil.DateToStr with mode 1.
        holder.item_tvTime.setText(DataUtil.DateToStr(daos.get(position).getCreateTime(),1));
        holder.item_tvBrowseNumber.setText(daos.get(position).getBrowseNumber() + "");
        holder.item_tvForwardingNumber.setText(daos.get(position).getForwardingNumber() + "");
        holder.item_tvCommentNumber.setText(daos.get(position).getCommentNumber() + "");
        holder.item_tvCollectNumber.setText(daos.get(position).getCollectNumber() + "");
        holder.item_tvLikeNumber.setText(daos.get(position).getLikeNumber() + "");

        // Both branches set visibility because holders are reused; a row with another classType
        // must not keep the video-time block from an earlier bind.
        if (daos.get(position).getClassType() == 2){ //视频具有的属性
            holder.item_llVideoTime.setVisibility(View.VISIBLE);
        }else {
            holder.item_llVideoTime.setVisibility(View.GONE);
        }
        //设置圆角
        // Corner radius is 5 dp converted with dip2px. The transform is built anew on every bind.
        DensityUtil densityUtil = new DensityUtil();
        float round = densityUtil.dip2px(mContext,5);
        RoundedCornersTransform transFormation = new RoundedCornersTransform(mContext, round);
        transFormation.setNeedCorner(true,true,true,true);
        // The null check runs first, so equals is never called on null; a null or empty URL hides
        // the cover view entirely.
        if (daos.get(position).getCoverImgUrl() == null || daos.get(position).getCoverImgUrl().equals("")){
            holder.item_ivCoverImg.setVisibility(View.GONE);
        }else {
            // Setting VISIBLE again is needed because a reused holder may have been hidden for an
            // earlier post without a cover.
            holder.item_ivCoverImg.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(daos.get(position).getCoverImgUrl())
                    .centerCrop()
                    .transform(transFormation)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.item_ivCoverImg);
        }

        // The click is on the whole row container item_ll, and position is the index captured at
        // bind time.
        holder.item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,position);
            }
        });
    }
    @Override
    public int getItemCount() {
        // Reads the live list size, so the list must not be null when the RecyclerView asks for
        // the count.
        return daos.size();
    }
}
