/*
 * Binds CommunityModel.DataBean items to item_community_vip cards that hold a rounded cover image,
 * a title and a VIP tag. A card can be given a fixed width. When the constructor gets a non-null
 * imageWidth, onCreateViewHolder runs it through dip2px and writes it into each card's layout
 * params before making the holder. onBindViewHolder reads the bean at the position once and fills
 * the card. Taps reach the listener from setOnItemClickListener, which must be set before a card
 * is tapped.
 */
package com.syrirex.student.StudyCar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class CommunityVipAdapter extends RecyclerView.Adapter<CommunityVipAdapter.FlexViewHolder> {

    private List<CommunityModel.DataBean> dataBeanList;
    private Context mContext;
    /**
     * Card width in dp, or null to keep the width from the layout file.
     */
    private Integer imageWidth;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CommunityVipAdapter(List<CommunityModel.DataBean> dataBeanList, Context mContext, Integer imageWidth)
    {
        this.dataBeanList = dataBeanList;
        this.mContext = mContext ;
        this.imageWidth = imageWidth;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_community_vip, parent, false);
        if (imageWidth != null){
            // The params exist because inflate was given the parent. Setting them back applies the
            // new width.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = new DensityUtil().dip2px(mContext, imageWidth);
            view.setLayoutParams(params);
        }

        FlexViewHolder flexViewHolder = new FlexViewHolder(view);
        return flexViewHolder;
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, int position) {
        CommunityModel.DataBean dataBean = dataBeanList.get(position);
        holder.tvTitle.setText(dataBean.getTitle());
        // Only an isVip of exactly 1 shows the tag. Any other value hides it, which also clears a
        // tag left by a recycled card.
        holder.tvVip.setVisibility(dataBean.getIsVip() == 1? View.VISIBLE: View.GONE);

        // The corner radius is 5 passed through dip2px, and all four corners are rounded.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 5));
        transform.setNeedCorner(true, true, true, true);
        Glide.with(mContext)
                .load(dataBean.getCoverImgUrl())
                .centerCrop()
                .placeholder(R.mipmap.p_default_c)
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivCoverImg);
        // Captures the bound position. The listener field is read only when the card is tapped.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCoverImg;
        TextView tvTitle;
        TextView tvVip;
        ConstraintLayout relativeLayout;

        FlexViewHolder(View itemView){
            super(itemView);
            ivCoverImg = itemView.findViewById(R.id.iv_coverImg);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvVip = itemView.findViewById(R.id.tv_vip);
            relativeLayout = itemView.findViewById(R.id.item_community_rl);
        }
    }

    /**
     * Same shape as CommunityAdapter's listener but a separate type, so each adapter needs its own
     * implementation.
     */
    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }

}
