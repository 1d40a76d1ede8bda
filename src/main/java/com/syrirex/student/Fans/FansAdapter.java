/*
 * Binds a list of fan entries into rows showing a round avatar, the user name, a published count
 * and a follow toggle styled by each entry's isConcern flag. Tapping the toggle sends a follow or
 * unfollow request through the shared FansPresenter with the entry's userId and row position, so
 * the view callback can later update that row. Tapping the avatar goes to the listener set with
 * setOnItemClickListener. The list reference is stored as given, so changes the caller makes to it
 * show up after a notify call.
 */
package com.syrirex.student.Fans;

import android.content.Context;
import android.graphics.Color;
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
import com.syrirex.student.Fans.MVP.FansPresenter;
import com.syrirex.student.Fans.model.FansModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FlexViewHolder> {
    /**
     * Backing rows; getItemCount and every bind read from this list, so it must not be null.
     */
    private List<FansModel.DataBean> dataBeans;
    private Context mContext;
    /**
     * Receives toggle clicks; its view callbacks report back with the same position passed here.
     */
    FansPresenter fansPresenter;

    public FansAdapter(List<FansModel.DataBean> dataBeans, Context mContext, FansPresenter fansPresenter) {
        this.dataBeans = dataBeans;
        this.mContext = mContext;
        this.fansPresenter = fansPresenter;
    }

    /**
     * Null until setOnItemClickListener is called; avatar clicks are ignored while it is null.
     */
    private OnItemClickListener listener;

    //供Activity调用
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // is still used to resolve layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_fans, viewGroup, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder flexViewholder, int i) {
        // Loads the avatar cropped to centre and clipped by GlideCircleWithBorder with a width-1
        // white border; the default portrait shows while loading.
        Glide.with(mContext).load(dataBeans.get(i).getHeadImg()).centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewholder.imageView);//加载图片
        flexViewholder.tvFansName.setText(dataBeans.get(i).getUserName());
        flexViewholder.tvFansRelease.setText("发布："+dataBeans.get(i).getPublishNumber());
//        0：未关注 1：互相关注
        if (dataBeans.get(i).getIsConcern()==1){
            flexViewholder.tvFans.setText("互相关注");
            flexViewholder.tvFans.setTextColor(Color.parseColor("#5C5C5C"));
            flexViewholder.tvFans.setTextSize(13);
            flexViewholder.ivFans.setVisibility(View.GONE);
            flexViewholder.llFans.setBackgroundResource(R.drawable.stroke_grey_radius15);
        }else {
            flexViewholder.tvFans.setText("关注");
            flexViewholder.tvFans.setTextColor(Color.parseColor("#FF0000"));
            flexViewholder.tvFans.setTextSize(14);
            flexViewholder.ivFans.setVisibility(View.VISIBLE);
            flexViewholder.llFans.setBackgroundResource(R.drawable.stroke_red_radius15);
        }

        // isConcern is re-read at click time: 0 follows, 1 cancels, and any other value sends
        // nothing even though it was drawn with the follow style. Position i goes along so the
        // result can be mapped back to this row.
        flexViewholder.llFans.setOnClickListener(v -> {
            if (dataBeans.get(i).getIsConcern()==0){
                fansPresenter.focusUser(dataBeans.get(i).getUserId(),i);
            }else if (dataBeans.get(i).getIsConcern()==1) {
                fansPresenter.cancelFocusUser(dataBeans.get(i).getUserId(),i);
            }
        });
        // The anonymous class captures the bound position i, and listener is read on click, so a
        // listener set after binding still receives taps.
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
     * Caches the row's child views once at inflation so binds avoid repeated findViewById lookups.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView tvFansName,tvFansRelease,tvFans;
        ImageView ivFans;
        LinearLayout llFans;
        public FlexViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_iv_fans_photo);
            tvFansName = itemView.findViewById(R.id.item_tv_fans_name);
            tvFansRelease = itemView.findViewById(R.id.item_tv_fans_release);
            llFans = itemView.findViewById(R.id.item_ll_fans);
            ivFans = itemView.findViewById(R.id.item_iv_fans);
            tvFans = itemView.findViewById(R.id.item_tv_fans);
        }
    }

    /**
     * Implemented by the host to react to avatar taps; position is the adapter index bound to the
     * tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
