/*
 * Lists community posts much like CommunityAdapter. It binds the title, author, like count, a
 * bordered circular avatar and a rounded cover, and it shows the time bar only when classType is
 * 2. Unlike CommunityAdapter, it gives each cover a random height on every bind. Rows are inflated
 * from item_community2 and read by index from the caller's list, and taps on a row go to the
 * listener set through setOnItemClickListener.
 */
package com.syrirex.student.Home.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
public class CommunityAdapter2 extends RecyclerView.Adapter<CommunityAdapter2.FlexViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to the list show up once the adapter is
     * notified.
     */
    private List<CommunityModel.DataBean> dataBeanList;
    /**
     * Must be set before any tap, because onClick calls it without a null check.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public CommunityAdapter2(List<CommunityModel.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.mContext = context;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes in item_community2 are not
        // applied and RecyclerView gives the row default layout params.
        View view = View.inflate(mContext, R.layout.item_community2,null);

        FlexViewHolder holder = new FlexViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(FlexViewHolder holder, final int position) {

        holder.tvTitle.setText(dataBeanList.get(position).getTitle());
        holder.tvUserName.setText(dataBeanList.get(position).getUserName());
        // For example, likeNumber 12 shows "12 点赞".
        holder.tvLikeNumber.setText(dataBeanList.get(position).getLikeNumber() + " 点赞");
        Glide.with(this.mContext)
                .load(dataBeanList.get(position).getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(this.mContext, 1, Color.parseColor("#f2f2f2")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivHeadImg);

        // Rebuilt on every bind with radius dip2px(5) and all four corners rounded.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 5));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        Glide.with(this.mContext)
                .load(dataBeanList.get(position).getCoverImgUrl())
                .centerCrop()
                .placeholder(R.mipmap.p_default_c)
                .transform(roundedCornersTransform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivCoverImg);
        // The cover's params are taken from the inflated row and edited in place; the
        // setLayoutParams call below makes the new height take effect.
        ViewGroup.LayoutParams imgParams = holder.ivCoverImg.getLayoutParams();
        //获取屏幕宽度
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getWidth();
        // Math.random() is in [0, 1), so the height falls in [260, 590) pixels; for example, 0.5
        // gives 260 + 165 = 425. A new value is drawn on every bind, so a row scrolled back into
        // view can change height.
        imgParams.height = (int) (Math.random() * 330 + 260);
        holder.ivCoverImg.setLayoutParams(imgParams);
        // Both branches set visibility because a recycled holder keeps the previous post's state.
        if (dataBeanList.get(position).getClassType() == 2) {
            holder.itemLlVideoTime.setVisibility(View.VISIBLE);
        } else {
            holder.itemLlVideoTime.setVisibility(View.GONE);
        }
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                listener.onItemClick(v, position);
            }
        });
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
         * Finds the views once when the holder is built, using the same ids as CommunityAdapter.
         */
        FlexViewHolder(View itemView) {
            super(itemView);
            ivCoverImg = (ImageView) itemView.findViewById(R.id.iv_coverImg);
            ivHeadImg = (ImageView) itemView.findViewById(R.id.item_community_iv_headImg);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvUserName = (TextView) itemView.findViewById(R.id.item_community_tv_userName);
            tvLikeNumber = (TextView) itemView.findViewById(R.id.item_community_tv_likeNumber);
            relativeLayout = (ConstraintLayout) itemView.findViewById(R.id.item_community_rl);
            itemLlVideoTime = (LinearLayout) itemView.findViewById(R.id.item_community_ll_time);
        }
    }
}
