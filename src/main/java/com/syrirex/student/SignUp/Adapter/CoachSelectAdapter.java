/*
 * Lists coaches in a compact form for choosing one, with a rounded photo, name, remaining places
 * and price in each row. The click listener receives a third argument that tells a tap on the
 * whole row (1) from a tap on the details text (2). Rows are read by position from the caller's
 * list, in the same way as the coach cards.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.CoachListModel;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class CoachSelectAdapter extends RecyclerView.Adapter<CoachSelectAdapter.FlexViewHolder> {
    private Context mContext;
    private List<CoachListModel.DataBean> daos;
    /**
     * Set this through setOnItemClickListener before rows can be tapped. Both click handlers call
     * it without a null check.
     */
    private CoachSelectAdapter.OnItemClickListener listener;

    public CoachSelectAdapter(List<CoachListModel.DataBean> daos, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(CoachSelectAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CoachSelectAdapter.FlexViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coach_select, viewGroup, false);
        CoachSelectAdapter.FlexViewHolder viewHolder = new CoachSelectAdapter.FlexViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CoachSelectAdapter.FlexViewHolder viewHolder, final int position) {

        //圆角变换
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 5f));
        transform.setNeedCorner(true, true, true, true);
        // Uses the same rounded-corner Glide load as the coach cards. The photo goes into the head
        // image view of this row layout.
        Glide.with(mContext).load(daos.get(position).getPhoto()).centerCrop().placeholder(R.mipmap.p_default_p).transform(transform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(viewHolder.ivPhoto);
        viewHolder.tvName.setText(daos.get(position).getName());
        viewHolder.tvLeftCount.setText("剩余名额" + daos.get(position).getLeftCount());
        // The price is formatted with two decimals after the fixed "¥ +" prefix, so 30 shows as "¥
        // +30.00". Unlike the coach cards, no suffix is added.
        viewHolder.tvPrice.setText("¥ +"+String.format("%.2f", daos.get(position).getPrice()));

        // choose = 1 means the row itself was tapped. The listener can use pos to read the same
        // DataBean from its list.
        viewHolder.layout.setOnClickListener(e -> {
            listener.onItemClick(e, position, 1);
        });

        // choose = 2 comes only from the details text. A tap there is handled by that view and
        // does not also fire the row's choose = 1 handler.
        viewHolder.tvDetails.setOnClickListener(e -> {
            listener.onItemClick(e, position, 2);
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the caller's list.
        return daos.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, int choose);
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        ImageView ivPhoto;
        TextView tvName, tvDetails, tvLeftCount, tvPrice;

        /**
         * The details text has its own view reference so it can carry a separate click handler
         * from the row layout.
         */
        public FlexViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            ivPhoto = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvDetails = view.findViewById(R.id.tv_details);
            tvLeftCount = view.findViewById(R.id.tv_leftCount);
            tvPrice = view.findViewById(R.id.tv_price);
        }
    }

}
