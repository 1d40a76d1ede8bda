/*
 * Shows exam-room entries with a name and a rounded cover in the item_exam_room_detail layout, and
 * reports taps by position. The row whose index equals selectedId shows its title tag and has the
 * selected state. setSelectedId reports whether the value changed, and the caller must refresh the
 * rows. Covers load through Glide, with the URL kept as the image view's tag so a recycled view
 * already showing that cover is not reloaded.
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

public class ExamRoomDetailAdapter extends RecyclerView.Adapter<ExamRoomDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<ExamRoomDao.Data> data;

    private Listener mListener;
    /**
     * Index of the selected row. It defaults to 0, so the first row starts selected.
     */
    private Integer selectedId = 0;

    public interface Listener {
        void onItemClickListener(int position);
    }

    public void setOnItemClickListener(Listener listener) {
        this.mListener = listener;
    }

    public ExamRoomDetailAdapter(Context mContext, List<ExamRoomDao.Data> data) {
        this.mContext = mContext;
        this.data = data;
    }

    /**
     * Only an id that differs from the current one is stored. For example, changing 0 to 3 returns
     * true, and setting 3 again returns false.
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
    public ExamRoomDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_room_detail, parent, false);
        return new ExamRoomDetailAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ExamRoomDetailAdapter.ViewHolder holder, int position) {
        ExamRoomDao.Data entity = data.get(position);

        holder.tvTitle.setText(entity.getName());

        // INVISIBLE rather than GONE keeps the tag's space, so a row has the same layout whether
        // it is selected or not.
        holder.ivTitleTag.setVisibility(selectedId == position?View.VISIBLE : View.INVISIBLE);

        // Only reload the cover when the view does not already show this URL
        if (holder.ivCover.getTag() == null||!holder.ivCover.getTag().equals(entity.getCoverUrl())) {
            // The tag is cleared first and set only after a successful load, so a failed load
            // leaves no tag and the next bind tries again.
            holder.ivCover.setTag(null);
            DensityUtil densityUtil = new DensityUtil();
            // Corner radius of 4 dp, converted to pixels for the current screen density.
            float width = densityUtil.dip2px(mContext, 4f);

            RoundedCornersTransform transform = new RoundedCornersTransform(mContext,width);
            transform.setNeedCorner(true, true, true, true);

            Glide.with(mContext).load(entity.getCoverUrl()).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(transform)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Recording the URL here, and not before the load, means only covers
                            // that actually appeared are skipped on later binds.
                            holder.ivCover.setTag(entity.getCoverUrl());
                            return false;
                        }
                    })
                    .into(holder.ivCover);
        }

        // A new click listener is set on every bind, and it reports the position this row was
        // bound with.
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
        private TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivTitleTag = itemView.findViewById(R.id.iv_title_tag);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

    }
}
