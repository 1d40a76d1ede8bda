/*
 * Lists CommunityModel entries as rows, each with a rounded-corner cover image and a title, and
 * tracks one selected row. A tap on a row stores its position in selectedId, reports it through
 * the optional Listener, then rebinds every row. Each bind compares its position with selectedId
 * to show the tag and set the selected state, so only the tapped row ends up marked. The first row
 * counts as selected before any tap.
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

public class VipVideoAdapter extends RecyclerView.Adapter<VipVideoAdapter.ViewHolder> {
    private Context mContext;
    private List<CommunityModel.DataBean> data;
    private Listener mListener;
    /**
     * Starts at 0, so row 0 shows its tag and selected state until another row is tapped. It is
     * compared with int positions by unboxing.
     */
    private Integer selectedId=0;

    public interface Listener {
        void onItemClickListener(int position);
    }

    public VipVideoAdapter(Context mContext, List<CommunityModel.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public void setOnItemClickListener(Listener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommunityModel.DataBean model = data.get(position);
        // A 4 dp corner radius is converted to pixels for the device density, for example 8 px at
        // density 2.0, and all four corners are rounded.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext,4));
        transform.setNeedCorner(true,true,true,true);
        Glide.with(mContext).load(model.getCoverImgUrl()).centerCrop().
                diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(transform)
                .into(holder.ivCover);
        holder.tvTitle.setText(model.getTitle());
        // Example: with row 0 selected, tapping row 3 sets selectedId to 3 and calls the listener
        // with 3. The full refresh then rebinds row 0 with its tag hidden and row 3 with its tag
        // shown.
        holder.layout.setOnClickListener(v -> {
            selectedId = position;
            if (mListener != null) {
                mListener.onItemClickListener(position);
            }
            // A full refresh is needed because both the old and the new selected rows change;
            // notifying only the tapped row would leave the previous one marked.
            notifyDataSetChanged();
        });
        // INVISIBLE rather than GONE keeps the tag's space in unselected rows, so the row layout
        // does not shift when the selection moves.
        holder.tvTag.setVisibility(position==selectedId?View.VISIBLE:View.INVISIBLE);
        holder.layout.setSelected(position==selectedId);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private ImageView ivCover;
        private TextView tvTag;
        private TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.layout);
            this.ivCover = view.findViewById(R.id.iv_cover);
            this.tvTag = view.findViewById(R.id.tv_tag);
            this.tvTitle = view.findViewById(R.id.tv_title);
        }
    }

}
