/*
 * Lists CommunityModel entries in the item_vip_video_popup layout, each row with a rounded-corner
 * cover, a title and introduction text, and keeps one row marked as selected. Tapping a row
 * records its position, passes it to the optional Listener and rebinds all rows. Each bind sets
 * the row's selected state by comparing its position with the stored one. Position 0 counts as
 * selected until the first tap.
 */
package com.syrirex.student.video.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class VipVideoMoreAdapter extends RecyclerView.Adapter<VipVideoMoreAdapter.ViewHolder> {

    private Context mContext;
    private List<CommunityModel.DataBean> data;
    private Listener mListener;
    /**
     * Shared by every row's click handler. Its initial value of 0 marks the first entry as
     * selected even before the user picks one.
     */
    private Integer selectedId=0;

    public interface Listener {
        void onItemClickListener(int position);
    }

    public VipVideoMoreAdapter(Context mContext, List<CommunityModel.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one. Passing null turns off
     * click reporting, while the selection still updates.
     */
    public void setOnItemClickListener(Listener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_video_popup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommunityModel.DataBean model = data.get(position);
        // The radius is 4 dp turned into pixels, so at density 3.0 it is 12 px. setNeedCorner with
        // all four set to true rounds every corner of the centre-cropped cover.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext,4));
        transform.setNeedCorner(true,true,true,true);
        Glide.with(mContext).load(model.getCoverImgUrl()).centerCrop().
                diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(transform)
                .into(holder.ivCover);
        holder.tvTitle.setText(model.getTitle());
        // The handler captures the position it was bound with. Tapping row 2 sets selectedId to 2,
        // reports 2 and rebinds every row.
        holder.layout.setOnClickListener(v -> {
            selectedId = position;
            if (mListener != null) {
                mListener.onItemClickListener(position);
            }
            // Rebinding all rows is what clears the selected state from the row chosen before.
            notifyDataSetChanged();
        });
        holder.tvBody.setText(model.getIntroduction());
        // Selection is shown only through the row view's selected flag; unlike the other video
        // list, no tag view is toggled here.
        holder.layout.setSelected(position==selectedId);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private ImageView ivCover;
        private TextView tvTitle;
        private TextView tvBody;

        public ViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.layout);
            this.ivCover = view.findViewById(R.id.iv_cover);
            this.tvTitle = view.findViewById(R.id.tv_title);
            this.tvBody = view.findViewById(R.id.tv_body);
        }
    }
}
