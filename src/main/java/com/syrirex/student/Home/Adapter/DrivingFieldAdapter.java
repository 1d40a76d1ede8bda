/*
 * Shows a list of entries, each with a name, address, distance, an optional starting price and two
 * flag labels, and loads each photo with Glide. onCreateViewHolder inflates item_drivingfield into
 * FlexViewHolder, and onBindViewHolder fills it from the list passed to the constructor. A tap on
 * the row layout is passed with its index to the listener from setOnItemClickListener.
 */
package com.syrirex.student.Home.Adapter;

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
import com.syrirex.student.SignUp.model.DrivingFieldListModel;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class DrivingFieldAdapter extends RecyclerView.Adapter<DrivingFieldAdapter.FlexViewHolder> {



    private List<DrivingFieldListModel.DataBean> daos;
    private Context mContext;
    /**
     * Fixed at construction. Together with each entry's minimum price, it decides whether the
     * price label shows.
     */
    private boolean isShowPrice;

    public DrivingFieldAdapter(List<DrivingFieldListModel.DataBean> daos, Context mContext, boolean isShowPrice) {
        this.daos = daos;
        this.mContext = mContext;
        this.isShowPrice = isShowPrice;
    }
    /**
     * Called directly from each row's click handler, so it needs to be set before a row is tapped.
     */
    private OnItemClickListener listener;
    /**
     * 暴露接口方法
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_drivingfield, viewGroup, false);
        FlexViewHolder mHolder=new FlexViewHolder(v);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(FlexViewHolder flexViewHolder, int i) {
        DrivingFieldListModel.DataBean dao = daos.get(i);
        // A flag value of 1 shows the label and any other value hides it. Both states are set so
        // that a recycled row is reset.
        flexViewHolder.tvYX.setVisibility(dao.getIsHighLevel()==1?View.VISIBLE:View.GONE);
        flexViewHolder.tvMinPrice.setVisibility(isShowPrice?View.VISIBLE:View.GONE);
        // The price shows only when isShowPrice is true and the minimum price is above 0. For
        // example, a price of 0 hides it even when isShowPrice is true.
        flexViewHolder.tvMinPrice.setVisibility(!isShowPrice || dao.getMinPrice()<=0?View.GONE:View.VISIBLE);
        flexViewHolder.tvXftg.setVisibility(dao.getIsFinance()==1?View.VISIBLE:View.GONE);
        // Formats the price with two decimals after the yen sign, e.g. 120.5 becomes ¥120.50起.
        flexViewHolder.tvMinPrice.setText("\u00A5" + String.format("%.2f", dao.getMinPrice()) + "起");
        RoundedCornersTransform bottomTransform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 5));
        bottomTransform.setNeedCorner(true, true, true, true);
        Glide.with(mContext).load(dao.getPhoto()).centerCrop().placeholder(R.mipmap.p_default_s).transform(bottomTransform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder.ivPhoto);
        flexViewHolder.tvName.setText(dao.getName());
        // Values above 1 print as given in km. Values of 1 or less become whole metres by
        // truncation, e.g. 0.3456 gives 345m and 1.0 gives 1000m.
        if (dao.getDistance()>1){
            flexViewHolder.tvDistance.setText("距离" + dao.getDistance() + "km");
        }else {
            flexViewHolder.tvDistance.setText("距离" + (int) (dao.getDistance() * 1000) + "m");
        }
        flexViewHolder.tvAddress.setText(dao.getAddress());
        // The lambda captures the bind-time index i, which is the value the listener receives.
        flexViewHolder.layout.setOnClickListener(v -> {
            listener.onItemClick(v,i);
        });
        flexViewHolder.ivPhoto.setVisibility(View.GONE);
        flexViewHolder.tvYX.setVisibility(dao.getIsHighLevel()==1?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return daos.size();
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvYX;
        TextView tvName;
        TextView tvDistance;
        TextView tvAddress;
        TextView tvBtnSign;
        TextView tvMinPrice;
        TextView tvXftg;
        RelativeLayout layout;
        public FlexViewHolder(View itemView) {
            super(itemView);
            ivPhoto=itemView.findViewById(R.id.iv_coursePhoto);
            tvYX=itemView.findViewById(R.id.tv_yx);
            tvName=itemView.findViewById(R.id.tv_name);
            tvDistance=itemView.findViewById(R.id.tv_distance);
            tvAddress=itemView.findViewById(R.id.tv_address);
            tvBtnSign=itemView.findViewById(R.id.tv_sign_btn);
            tvMinPrice=itemView.findViewById(R.id.tv_minPrice);
            tvXftg=itemView.findViewById(R.id.tv_xftg);
            layout=itemView.findViewById(R.id.layout);
        }
    }
}
