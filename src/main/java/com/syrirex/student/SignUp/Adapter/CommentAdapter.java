/*
 * Binds user comments, each with a round avatar, star rating, text or fallback text, time, a
 * three-column grid of attached images, a like count and a delete control. For each position it
 * also builds parallel lists of detached ImageViews and ImageViewerHelper.ImageInfo entries.
 * Tapping a grid image opens the full-screen viewer with that position's lists. Like taps send
 * code 1 to the listener. Delete taps send code 2, and delete is visible only when the comment's
 * user id equals the logged-in user's id. isShow, fixed at construction, switches the row
 * background and which of two header views appears.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draggable.library.extension.ImageViewerHelper;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.CommentDao;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.base.UserHelpUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.FlexViewHolder> {
    private Context mContext;
    private List<CommentDao.DataBean> daos;
    private OnItemClickListener listener;
    /**
     * Fixed for the adapter's lifetime. It selects a rounded white drawable with rlShow visible,
     * or a plain white background with tv visible instead.
     */
    private boolean isShow = false;

    /**
     * Indexed by adapter position. Each slot holds the image views and viewer infos built during
     * the latest bind of that position, and the two lists always grow together so their indices
     * match.
     */
    private List<List<ImageView>> imageViewList = new ArrayList<>();
    private List<List<ImageViewerHelper.ImageInfo>> imageInfoList = new ArrayList<>();

    public CommentAdapter(List<CommentDao.DataBean> daos, Context mContext, boolean isShow) {
        this.daos = daos;
        this.mContext = mContext;
        this.isShow = isShow;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_, viewGroup, false);
        FlexViewHolder viewHolder = new FlexViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FlexViewHolder viewHolder, final int position) {
        // Every bind sets both the background and both visibilities, so recycled rows never mix
        // the two looks.
        if(isShow){
            viewHolder.layout.setBackgroundResource(R.drawable.solid_white_radius12);
            viewHolder.rlShow.setVisibility(View.VISIBLE);
            viewHolder.tv.setVisibility(View.GONE);
        }else{
            viewHolder.layout.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.rlShow.setVisibility(View.GONE);
            viewHolder.tv.setVisibility(View.VISIBLE);
        }
        //头像
        Glide.with(mContext).load(daos.get(position).getUserHeadImg()).centerCrop().placeholder(R.mipmap.ic_default_portrait).transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#ffffff"))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(viewHolder.ivPhoto);
        // The avatar above is cropped to a circle with a white border of width 1, and the default
        // portrait shows while it loads.
        viewHolder.tvName.setText(daos.get(position).getUserName());
        // The bar's rating is set from the comment's star value, so the number of filled stars
        // differs from row to row.
        viewHolder.ratingBar.setRating(daos.get(position).getStar());

        // A null or empty content string is replaced by a fixed fallback sentence, so the text
        // view is never left blank.
        if (daos.get(position).getContent() != null && !daos.get(position).getContent().isEmpty()) {
            viewHolder.tvContent.setText(daos.get(position).getContent());
        } else viewHolder.tvContent.setText("该用户没有什么想说的...");

        // DateToStr takes the creation time and a format selector of 5. Its output goes straight
        // into the time label.
        viewHolder.tvTime.setText(DataUtil.DateToStr(daos.get(position).getCreateTime(), 5));


        // The comma-separated image string is split into individual entries, and each entry
        // becomes one grid cell and one viewer entry.
        List<String> datas = DataUtil.divisionStr(daos.get(position).getImgs(), ",");

        List<ImageView> imageList = new ArrayList<>();
        List<ImageViewerHelper.ImageInfo> imageInfos = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            // These ImageViews are never added to a layout. They are only handed to the viewer
            // alongside the infos, one per image, in the same order as datas.
            ImageView imageView = new ImageView(mContext);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageList.add(imageView);

            // Each info carries the image string from datas as its second argument, an empty first
            // argument and 0L.
            ImageViewerHelper.ImageInfo info = new ImageViewerHelper.ImageInfo("", datas.get(i), 0L);
            imageInfos.add(info);

        }
        // one slot per position, replaced on rebind
        while (imageViewList.size() <= position) {
            imageViewList.add(null);
            imageInfoList.add(null);
        }
        // Overwrites the slot for this position on every bind. With 5 images you get lists of 5
        // views and 5 infos.
        imageViewList.set(position, imageList);
        imageInfoList.set(position, imageInfos);

        // A new three-column layout manager and ImageAdapter are attached on every bind, so the
        // grid always reflects the current row's images.
        viewHolder.rcvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        ImageAdapter flexAdapter = new ImageAdapter(datas, mContext);
        viewHolder.rcvImage.setAdapter(flexAdapter);
        // Looks up the lists stored for this position when the click happens. pos is the tapped
        // cell index, which becomes the viewer's starting image.
        flexAdapter.setOnItemClickListener((view, pos) -> {
            ImageViewerHelper.INSTANCE.showImages(mContext, imageViewList.get(position), imageInfoList.get(position), pos, false);
        });


        // An isLike value of exactly 0 shows the empty heart. Any other value shows the filled
        // one.
        if (daos.get(position).getIsLike()==0){
            viewHolder.ivLike.setBackgroundResource(R.mipmap.icon_like_null);
        }else viewHolder.ivLike.setBackgroundResource(R.mipmap.icon_like_);
        viewHolder.tvLikeNum.setText(daos.get(position).getLikeNumber() + "");

        // The like tap is ignored while no listener is set. Otherwise it reports code 1 with the
        // bound position.
        viewHolder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(view, position, 1);
            }
        });


        //  先区别是否是 本人  本人才可以删除
        if (UserHelpUtil.getInstance().getUserId()==daos.get(position).getUserId()){
            viewHolder.llDelete.setVisibility(View.VISIBLE);
        }else viewHolder.llDelete.setVisibility(View.GONE);
        // The delete handler reports code 2 and, unlike the like handler, has no null check on the
        // listener.
        viewHolder.llDelete.setOnClickListener(e -> {
            listener.onItemClick(e, position, 2);
        });


    }

    @Override
    public int getItemCount() {
        // The row count comes from the comment list alone. The image slot lists may be shorter,
        // because they only grow as positions are bound.
        return daos.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, int d);
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        ImageView ivPhoto;
        TextView tvName, tvTime, tvContent, tvLikeNum;
        RatingBar ratingBar;
        RecyclerView rcvImage;
        LinearLayout llLike, llDelete;
        ImageView ivLike;
        RelativeLayout rlShow;
        TextView tv;

        /**
         * rcvImage is the nested grid that shows the comment's attached images through
         * ImageAdapter.
         */
        public FlexViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            ivPhoto = view.findViewById(R.id.iv_photo);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            ratingBar = view.findViewById(R.id.ratBar);
            tvContent = view.findViewById(R.id.tv_content);
            rcvImage = view.findViewById(R.id.rl_image);
            llLike = view.findViewById(R.id.ll_like);
            ivLike = view.findViewById(R.id.iv_like);
            tvLikeNum = view.findViewById(R.id.tv_like_num);

            llDelete = view.findViewById(R.id.ll_delete);

            rlShow = view.findViewById(R.id.rl_show);
            tv = view.findViewById(R.id.tv);
        }
    }

}
