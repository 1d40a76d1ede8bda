/*
 * Lists coaches in a RecyclerView. Each row shows a circular photo with a white border, the name,
 * remaining slots, total students, and one red star icon per star of the rating, rebuilt on every
 * bind. Rows are read by index from the list passed to the constructor. Taps on a row's layout go
 * to the listener set through setOnItemClickListener.
 */
package com.syrirex.student.Home.Adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;

import java.util.List;

public class CoachAdapter extends RecyclerView.Adapter<CoachAdapter.FlexViewHolder> {
    private Context mContext;
    /**
     * Held by reference rather than copied, so getItemCount and every bind read the caller's
     * current list.
     */
    private List<CoachListModel.DataBean> daos;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public CoachAdapter(List<CoachListModel.DataBean> daos, Context context) {
        this.daos = daos;
        this.mContext = context;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coach_, parent, false);
        FlexViewHolder holder = new FlexViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FlexViewHolder holder, final int position) {
        Glide.with(this.mContext)
                .load(daos.get(position).getPhoto())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(this.mContext,1, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivPhoto);
        holder.tvName.setText(daos.get(position).getName());
        // The count is spliced into the label; for example, leftCount 5 gives 剩余名额5人.
        holder.tvLeftCount.setText("剩余名额" + daos.get(position).getLeftCount() + "人");
        holder.tvStudentSum.setText("累计学员" + daos.get(position).getStudentSum() + "人");
        //动态添加图片
        int starCount=daos.get(position).getStar();
        // Clears stars left over from the item this recycled holder showed before; without this,
        // stars would pile up across binds.
        holder.llStar.removeAllViews();
        // A star value of 3 adds three icons, while zero or a negative value adds none.
        for (int i=0;i<starCount;i++){
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(new DensityUtil().dip2px(this.mContext,10), new DensityUtil().dip2px(this.mContext,10)));
            imageView.setBackgroundResource(R.mipmap.icon_star_red);
            // These LinearLayout params replace the plain ones set just above: each star is
            // dip2px(10) square with a dip2px(4) gap on its right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new DensityUtil().dip2px(this.mContext,10), new DensityUtil().dip2px(this.mContext,10));
            params.setMargins(0, 0, new DensityUtil().dip2px(this.mContext,4), 0);//4个参数按顺序分别是左上右下
            imageView.setLayoutParams(params);
            holder.llStar.addView(imageView);
        }

        // The lambda captures position as of this bind and calls the listener directly, so
        // setOnItemClickListener must have been called before any tap.
        holder.layout.setOnClickListener(v -> this.listener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return daos.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binds only assign values.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvName;
        TextView tvLeftCount;
        LinearLayout llStar;
        LinearLayout layout;
        TextView tvStudentSum;

        public FlexViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            llStar = (LinearLayout) itemView.findViewById(R.id.ll_star);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_coach_photo);
            tvName = (TextView) itemView.findViewById(R.id.tv_coach_name);
            tvLeftCount = (TextView) itemView.findViewById(R.id.tv_coach_leftCount);
            tvStudentSum = (TextView) itemView.findViewById(R.id.tv_coach_studentSum);
        }
    }
}
