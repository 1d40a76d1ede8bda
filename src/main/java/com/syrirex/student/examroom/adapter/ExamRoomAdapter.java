/*
 * Shows a list of exam-room entries, each with a name and a rounded cover image, and reports taps
 * to a listener by position. A type of 2 inflates the big item layout, and any other value
 * inflates the normal one. The selected row, index 0 unless changed, gets the selected state on
 * its root layout. Covers are loaded with Glide, and the URL is kept as the image view's tag so a
 * recycled view that already shows that cover is not reloaded.
 */
package com.syrirex.student.examroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.examroom.model.ExamRoomDao;

import java.util.List;

public class ExamRoomAdapter extends RecyclerView.Adapter<ExamRoomAdapter.ViewHolder> {

    private Context mContext;
    private List<ExamRoomDao.Data> data;

    private Listener mListener;
    /**
     * Position of the selected row, compared with each bound position. It starts at 0, so the
     * first row is selected.
     */
    private Integer selectedId = 0;

    /**
     * Layout choice, where 2 selects the big item layout. The constructor always overwrites this
     * default.
     */
    private Integer type = 1;

    public interface Listener {
        void onItemClickListener(int position);
    }

    public void setOnItemClickListener(Listener listener) {
        this.mListener = listener;
    }

    public ExamRoomAdapter(Context mContext, List<ExamRoomDao.Data> data,Integer type) {
        this.mContext = mContext;
        this.data = data;
        this.type = type;
    }

    /**
     * Returns false and changes nothing when the id is unchanged. For example, with 0 selected,
     * setSelectedId(2) returns true and a second setSelectedId(2) returns false. It does not
     * notify the adapter, so the caller must refresh the rows.
     */
    public boolean setSelectedId(Integer selectedId){
        if(this.selectedId.equals(selectedId)){
            return false;
        }else{
            this.selectedId = selectedId;
            return true;
        }
    }

    @Override
    public ExamRoomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if(type==2){
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_room_big, parent, false);
        }else{
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_room, parent, false);
        }
        return new ExamRoomAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ExamRoomAdapter.ViewHolder holder, int position) {
        ExamRoomDao.Data entity = data.get(position);
        holder.tvTitle.setText(entity.getName());
        holder.ivTitleTag.setText(entity.getName());

        // Only reload the cover when the view does not already show this URL
        if (holder.ivCover.getTag() == null||!holder.ivCover.getTag().equals(entity.getCoverUrl())) {
            // The tag is cleared before loading so that a failed or pending load is never taken
            // for a shown image. It is set again only in onResourceReady.
            holder.ivCover.setTag(null);
            DensityUtil densityUtil = new DensityUtil();
            // Corner radius of 4 dp, converted to pixels for this screen.
            float width = densityUtil.dip2px(mContext, 4f);

            RoundedCornersTransform transform = new RoundedCornersTransform(mContext,width);
            transform.setNeedCorner(true, true, true, true);

            Glide.with(mContext).load(entity.getCoverUrl()).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(transform)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide continue with its default handling of the
                            // result.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.ivCover.setTag(entity.getCoverUrl());
                            return false;
                        }
                    })
                    .into(holder.ivCover);
        }

        // The listener is read at tap time, so a listener set after binding still receives clicks.
        holder.layout.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClickListener(position);
            }
        });

        holder.layout.setSelected(selectedId==position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private ImageView ivCover;
        private TextView ivTitleTag;
        private ImageView ivPlay;
        private TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivTitleTag = itemView.findViewById(R.id.iv_title_tag);
            ivPlay = itemView.findViewById(R.id.iv_play);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

    }
}
