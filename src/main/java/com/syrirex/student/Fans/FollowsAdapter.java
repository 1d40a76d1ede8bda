/*
 * Binds the list of users the current user follows into rows with a round avatar, name, published
 * count and a button whose label depends on isConcern. Every button tap asks the shared
 * FansPresenter to cancel the follow for that entry's userId, passing the row position so the
 * result can be matched to the row. Avatar taps go to the listener registered with
 * setOnItemClickListener, if any.
 */
package com.syrirex.student.Fans;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Fans.MVP.FansPresenter;
import com.syrirex.student.Fans.model.FollowModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;

import java.util.List;

public class FollowsAdapter extends RecyclerView.Adapter<FollowsAdapter.FlexViewHolder> {
    private List<FollowModel.DataBean> dataBeans;
    private Context mContext;
    FansPresenter fansPresenter;

    public FollowsAdapter(List<FollowModel.DataBean> dataBeans, Context mContext, FansPresenter fansPresenter) {
        this.dataBeans = dataBeans;
        this.mContext = mContext;
        this.fansPresenter = fansPresenter;
    }
    /**
     * Null until setOnItemClickListener runs; avatar taps do nothing while it is null.
     */
    private OnItemClickListener listener;

    //供Activity调用
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_follow, viewGroup, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder flexViewholder, int i) {
        // Same avatar pipeline as the fans list: centre crop, a white-bordered circle, and the
        // default portrait as placeholder.
        Glide.with(mContext).load(dataBeans.get(i).getHeadImg()).centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewholder.imageView);//加载图片
        flexViewholder.tvFollowName.setText(dataBeans.get(i).getUserName());
        flexViewholder.tvFollowRelease.setText("发布："+dataBeans.get(i).getPublishNumber());
//        1：互相关注
        if (dataBeans.get(i).getIsConcern()==1){
            flexViewholder.btnFollow.setText("互相关注");
            flexViewholder.btnFollow.setTextSize(13);
        }else {
            flexViewholder.btnFollow.setText("已关注");
            flexViewholder.btnFollow.setTextSize(14);
        }
           // This does not check isConcern, so both labels lead to cancelFocusUser with the bound
           // position.
           flexViewholder.btnFollow.setOnClickListener(v -> fansPresenter.cancelFocusUser(dataBeans.get(i).getUserId(),i));
        // Captures the bound position i and reads listener at click time.
        flexViewholder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Looks up the four child views once per inflated row.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView tvFollowName,tvFollowRelease;
        Button btnFollow;
        public FlexViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_iv_follow_photo);
            tvFollowName = itemView.findViewById(R.id.item_tv__follow_name);
            tvFollowRelease = itemView.findViewById(R.id.item_tv_follow_release);
            btnFollow = itemView.findViewById(R.id.item_btn_follow);
        }
    }

    /**
     * Host callback for avatar taps, given the bound adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
