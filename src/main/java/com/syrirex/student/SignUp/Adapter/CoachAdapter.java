/*
 * Shows a list of coaches as cards, one row per entry of the list passed to the constructor. Each
 * bind loads the photo through Glide with 5dp rounded corners and fills the name, rating, driving
 * years, distance, price, permit text, remaining places and student total. Taps on a card go to
 * the listener set through setOnItemClickListener, with the row position captured when the row was
 * bound.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class CoachAdapter extends RecyclerView.Adapter<CoachAdapter.FlexViewHolder> {
    private Context mContext;
    /**
     * The adapter keeps the caller's list reference, not a copy, so getItemCount follows the
     * caller's changes, but rows only redraw after the caller calls a notify method.
     */
    private List<CoachListModel.DataBean> daos;
    private OnItemClickListener listener;

    public CoachAdapter(List<CoachListModel.DataBean> daos, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
    }

    /**
     * Must be called before any card is tapped, because the click handler in onBindViewHolder
     * calls the listener without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coach, viewGroup, false);
        FlexViewHolder viewHolder = new FlexViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FlexViewHolder viewHolder, final int position) {
        //圆角变换
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 5f));
        transform.setNeedCorner(true, true, true, true);
        // The placeholder shows while the photo loads. The transform keeps all four corners
        // rounded, using the 5dp radius converted to pixels for this device.
        Glide.with(mContext).load(daos.get(position).getPhoto()).centerCrop().placeholder(R.mipmap.p_default_p).transform(transform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(viewHolder.ivPhoto);
        // getIsHighLevel can be null and is checked before the unboxing comparison. Only the value
        // 1 shows the badge, and null or any other value hides it. Both branches set visibility so
        // a recycled row never keeps the badge from an earlier coach.
        if (daos.get(position).getIsHighLevel()!=null&&daos.get(position).getIsHighLevel()==1) {
            viewHolder.ivYx.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivYx.setVisibility(View.GONE);
        }
        viewHolder.tvName.setText(daos.get(position).getName());
        viewHolder.tvStar.setText(daos.get(position).getStarFloat()+"");
        viewHolder.tvDriving.setText(daos.get(position).getDriving() + "年驾龄");
        // Distances above 1.0 print as a raw double in km, so 1.5 gives "1.5km". Distances of 1.0
        // or less are converted to metres and truncated, so 0.4567 gives "456m" and exactly 1.0
        // gives "1000m".
        if (daos.get(position).getDistance() > 1.0) {
            viewHolder.tvDistance.setText(daos.get(position).getDistance() + "km");
        } else {
            viewHolder.tvDistance.setText((int) (daos.get(position).getDistance() * 1000) + "m");
        }
        // The price always shows two decimals, so 12.5 becomes "12.50", followed by the suffix
        // character. The format uses the default locale.
        viewHolder.tvPrice.setText("¥"+String.format("%.2f", daos.get(position).getPrice())+"起");
        viewHolder.tvTeachPermitted.setText(daos.get(position).getTeachPermitted());
        viewHolder.tvLeftCount.setText("剩余名额" + daos.get(position).getLeftCount());
        viewHolder.tvStudentSum.setText("累计学员" + daos.get(position).getStudentSum() + "人");

        // The listener gets the clicked view and the bound position, not the holder's current
        // adapter position.
        viewHolder.layout.setOnClickListener(e -> {
            listener.onItemClick(e, position);
        });
    }

    @Override
    public int getItemCount() {
        return daos.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        ImageView ivPhoto, ivYx;
        TextView tvName, tvStar, tvDriving, tvDistance, tvPrice, tvTeachPermitted, tvLeftCount, tvStudentSum;

        /**
         * Views are looked up once for each inflated row and reused on every later bind of this
         * holder.
         */
        public FlexViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            ivPhoto = view.findViewById(R.id.iv_coursePhoto);
            ivYx = view.findViewById(R.id.iv_yx);
            tvName = view.findViewById(R.id.tv_name);
            tvStar = view.findViewById(R.id.tv_star);
            tvDriving = view.findViewById(R.id.tv_driving);
            tvDistance = view.findViewById(R.id.tv_distance);
            tvPrice = view.findViewById(R.id.tv_price);
            tvTeachPermitted = view.findViewById(R.id.tv_teachPermitted);
            tvLeftCount = view.findViewById(R.id.tv_leftCount);
            tvStudentSum = view.findViewById(R.id.tv_studentSum);
        }
    }

}
