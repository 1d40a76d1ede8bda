/*
 * Binds a list of community post records into RecyclerView rows inflated from one item layout,
 * filling the title, creation date, counters and a rounded cover image. A flag fixed at
 * construction picks between two row styles: when set, the comment text views and the bottom bar
 * are hidden; otherwise the browse counter and its icon are hidden. The cover comes from the cover
 * URL when it is non-empty, else from the video URL, else the image view is hidden. Row taps go to
 * the listener registered through setOnItemClickListener, along with the position the row was
 * bound at.
 */
package com.syrirex.student.Search.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.Search.model.CommunityListModel;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.text.SimpleDateFormat;
import java.util.List;

public class CommunityInfoSAdapter extends RecyclerView.Adapter<CommunityInfoSAdapter.FlexViewHolder> {
    /**
     * Held by reference, so getItemCount and every bind read the caller's list as it currently
     * stands.
     */
    private List<CommunityListModel.DataBean> daos;
    private Context mContext;
    private OnItemClickListener listener;
    /**
     * Row-style switch, set only by the three-argument constructor and never changed afterwards.
     */
    private boolean isShow = false;
    /**
     * Leaves isShow false, so rows keep the comment counters and hide the browse counter.
     */
    public CommunityInfoSAdapter(List<CommunityListModel.DataBean> daos, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
    }



    public CommunityInfoSAdapter(List<CommunityListModel.DataBean> daos, Context mContext, boolean isShow) {
        this.daos = daos;
        this.mContext = mContext;
        this.isShow = isShow;
    }

    /**
     * The click handler set in onBindViewHolder calls this listener directly, so register it
     * before rows can be tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the item root's layout params apply
        // while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_community_info, parent, false);

        return new FlexViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final FlexViewHolder holder, final int position) {

        // Views are only hidden here, never set back to VISIBLE; because isShow cannot change
        // after construction, every recycled holder already has the same hidden set.
        if (isShow) {
            holder.itemTv.setVisibility(View.GONE);
            holder.itemTvLikeComment_.setVisibility(View.GONE);
            holder.itemTvLikeComment.setVisibility(View.GONE);
            holder.itemLlB.setVisibility(View.GONE);
        } else {
            holder.itemIvBrowseNumber.setVisibility(View.GONE);
            holder.itemTvBrowseNumber.setVisibility(View.GONE);
        }

        // Appending "" turns the count into text, for example 12 becomes "12".
        holder.itemTvLikeComment.setText(daos.get(position).getCommentNumber() + "");
        holder.itemTvTitle.setText(daos.get(position).getTitle());

        // Pattern gives a four-digit year, two-digit month and two-digit day joined by hyphens;
        // SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        holder.itemTvTime.setText(sdf.format(daos.get(position).getCreateTime()));
        holder.itemTvBrowseNumber.setText(daos.get(position).getBrowseNumber() + "");
        holder.itemTvForwardingNumber.setText(daos.get(position).getForwardingNumber() + "");
        holder.itemTvCommentNumber.setText(daos.get(position).getCommentNumber() + "");
        holder.itemTvCollectNumber.setText(daos.get(position).getCollectNumber() + "");
        holder.itemTvLikeNumber.setText(daos.get(position).getLikeNumber() + "");


        // Only class type 2 shows the video-time bar. Both branches set visibility so a recycled
        // row never keeps the previous item's state.
        if (daos.get(position).getClassType() == 2) {
            holder.itemLlVideoTime.setVisibility(View.VISIBLE);
        } else {
            holder.itemLlVideoTime.setVisibility(View.GONE);
        }


        // A 5dp radius converted to pixels for the current screen density, with all four corners
        // rounded.
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext, 5.0F));
        transformation.setNeedCorner(true, true, true, true);

        // Null and empty URLs are treated alike and fall through to the video URL.
        if (daos.get(position).getCoverImgUrl() != null && !daos.get(position).getCoverImgUrl().equals("")) {
            holder.itemIvCoverImg.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(daos.get(position).getCoverImgUrl())
                    .centerCrop()
                    .transform(transformation)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.itemIvCoverImg);
        } else {
            // Used only when there is no cover URL; the video URL is loaded into the same view
            // with the same crop, corners and cache strategy.
            if (daos.get(position).getVideoUrl() != null && !daos.get(position).getVideoUrl().equals("")) {
                holder.itemIvCoverImg.setVisibility(View.VISIBLE);
                //获取第一帧
                Glide.with(mContext)
                        .load(daos.get(position).getVideoUrl())
                        .centerCrop()
                        .transform(transformation)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(holder.itemIvCoverImg);

            }else {
                // With neither URL, the image view is removed from layout so the row collapses
                // around it.
                holder.itemIvCoverImg.setVisibility(View.GONE);
            }
        }

        // The lambda captures the position this row was bound at and passes it with the tapped
        // view.
        holder.itemLl.setOnClickListener(v -> listener.onItemClick(v, position));
    }


    @Override
    public int getItemCount() {
        return daos.size();
    }

    //点击事件接口
    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }


    /**
     * Caches every view lookup once per inflated row so binds do not search the view tree again.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLl;
        TextView itemTv;
        TextView itemTvTitle;
        TextView itemTvTime;
        TextView itemTvBrowseNumber;
        TextView itemTvForwardingNumber;
        TextView itemTvCommentNumber;
        TextView itemTvCollectNumber;
        TextView itemTvLikeNumber;
        TextView itemTvLikeComment_;
        TextView itemTvLikeComment;
        ImageView itemIvCoverImg;
        ImageView itemIvForwarding;
        ImageView itemIvComment;
        ImageView itemIvCollect;
        ImageView itemIvLike;
        ImageView itemIvBrowseNumber;
        LinearLayout itemLlT;
        LinearLayout itemLlB;
        LinearLayout itemLlForwarding;
        LinearLayout itemLlComment;
        LinearLayout itemLlCollect;
        LinearLayout itemLlLike;
        LinearLayout itemLlVideoTime;

        public FlexViewHolder(View view) {
            super(view);
            // Each ID must exist in item_community_info, since binding calls methods on these
            // fields.
            itemTv = (TextView) view.findViewById(R.id.it_community_tv);
            itemTvTitle = (TextView) view.findViewById(R.id.it_community_tv_title);
            itemTvTime = (TextView) view.findViewById(R.id.it_community_tv_createTime);
            itemTvBrowseNumber = (TextView) view.findViewById(R.id.it_community_tv_browseNumber);
            itemTvForwardingNumber = (TextView) view.findViewById(R.id.it_community_tv_forwardingNumber);
            itemTvCommentNumber = (TextView) view.findViewById(R.id.it_community_tv_commentNumber);
            itemTvCollectNumber = (TextView) view.findViewById(R.id.it_community_tv_collectNumber);
            itemTvLikeNumber = (TextView) view.findViewById(R.id.it_community_tv_likeNumber);
            itemTvLikeComment_ = (TextView) view.findViewById(R.id.it_community_tv_comment_);
            itemTvLikeComment = (TextView) view.findViewById(R.id.it_community_tv_comment);

            itemIvCoverImg = (ImageView) view.findViewById(R.id.it_community_iv_coverImg);
            itemIvForwarding = (ImageView) view.findViewById(R.id.it_community_iv_forwarding);
            itemIvComment = (ImageView) view.findViewById(R.id.it_community_iv_comment);
            itemIvCollect = (ImageView) view.findViewById(R.id.it_community_iv_collect);
            itemIvLike = (ImageView) view.findViewById(R.id.it_community_iv_like);
            itemLl = (LinearLayout) view.findViewById(R.id.item_community_ll);
            itemLlT = (LinearLayout) view.findViewById(R.id.item_community_ll_T);
            itemLlB = (LinearLayout) view.findViewById(R.id.item_community_ll_b);
            itemLlForwarding = (LinearLayout) view.findViewById(R.id.it_community_ll_forwarding);
            itemLlComment = (LinearLayout) view.findViewById(R.id.it_community_ll_comment);
            itemLlCollect = (LinearLayout) view.findViewById(R.id.it_community_ll_collect);
            itemLlLike = (LinearLayout) view.findViewById(R.id.it_community_ll_like);
            itemLlVideoTime = (LinearLayout) view.findViewById(R.id.item_community_ll_time);
            itemIvBrowseNumber = (ImageView) view.findViewById(R.id.it_community_iv_browseNumber);
        }
    }
}
