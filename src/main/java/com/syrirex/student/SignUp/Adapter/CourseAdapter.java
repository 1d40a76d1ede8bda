/*
 * Binds a list of course beans into cards, each showing a rounded photo loaded by Glide, the
 * course name, a price prefixed with "¥" and a nested three-column grid of tags. The list and
 * context come in through the constructor and are read at bind time, so getItemCount and every
 * bind see the list's current contents. A tap on a card's layout calls the listener directly with
 * the position captured when the row was bound, so setOnItemClickListener must be called before
 * cards can be tapped.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.CourseListModel;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.FlexViewHolder> {

    /**
     * Held by reference and never copied, so the caller's list is the data source.
     */
    private List<CourseListModel.DataBean> daos;
    private Context mContext;
    private OnItemClickListener listener;

    public CourseAdapter(List<CourseListModel.DataBean> daos, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_course_, parent, false);
        return new FlexViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {
        // A fresh transform is built on each bind, with a 5 dp radius converted to pixels by
        // DensityUtil.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext, 5));
        // All four corners are rounded.
        transform.setNeedCorner(true, true, true, true);
        // The placeholder shows until the photo arrives, and AUTOMATIC lets Glide choose which
        // version to keep in the disk cache.
        Glide.with(mContext).load(daos.get(position).getPhoto())
                .centerCrop()
                .placeholder(R.mipmap.p_default_s)
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivPhoto);
        holder.tvName.setText(daos.get(position).getName());
        // The price is concatenated as returned, so a price of 99 shows as "¥99".
        holder.tvPrice.setText("¥" + daos.get(position).getPrice());
        //设置事件
        holder.layout.setOnClickListener(view ->
                listener.onItemClick(view, position)
        );
        // The grid manager is replaced on every bind, giving three tag columns per row.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is cleared when there are no tags, so a recycled card does not keep the tags
        // of a course bound to it earlier.
        if (daos.get(position).getTags() != null && daos.get(position).getTags().size() != 0) {
            holder.recyclerView.setAdapter(new TagAdapter(daos.get(position).getTags(), mContext, TagAdapter.CODE_COACH_ONE));
        } else {
            holder.recyclerView.setAdapter(null);
        }
        // The nested list is disabled on each bind, whatever state a recycled holder had before.
        holder.recyclerView.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return daos.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the row's views once per inflated row so binds do not repeat findViewById.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        ImageView ivPhoto;
        TextView tvName, tvPrice, tvBtn;
        RecyclerView recyclerView;

        public FlexViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_coursePhoto);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            recyclerView = itemView.findViewById(R.id.rc_tag);
            tvBtn = itemView.findViewById(R.id.tv_sign_btn);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
