/*
 * Lists coupons with title, price, validity period and a check mark, plus a mask over some
 * coupons. Which coupons are checked comes from a separate Integer list kept in step with the
 * coupon list, where 1 means checked. getState and getStatePosition read that list to report
 * whether any coupon is checked and which one is the last. Row taps are passed to an optional
 * listener together with the position.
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

import com.syrirex.student.Coupon.model.CouponListModel;
import com.syrirex.student.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.FlexViewHolder> {
    private Context mContext;
    private List<CouponListModel.DataBean> daos;
    private OnItemClickListener listener;
    /**
     * Parallel to daos: onBindViewHolder reads integers.get(position), so it must be non-null and
     * at least as long as daos whenever rows are bound.
     */
    private List<Integer> integers;

    public CouponAdapter(List<CouponListModel.DataBean> daos, List<Integer> integers, Context mContext) {
        this.daos = daos;
        this.mContext = mContext;
        this.integers = integers;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * True only when the list exists and contains a 1. It returns false when the list is null,
     * empty or holds no 1.
     */
    public boolean getState(){
        return integers!=null&&integers.contains(1);
    }

    /**
     * Returns the last index holding 1, so [0, 1, 0, 1] gives 3. When nothing is checked it
     * returns the fixed value 10086, not -1.
     */
    public int getStatePosition(){
        if (getState())
            return integers.lastIndexOf(1);
        else return 10086;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_, viewGroup, false);
        FlexViewHolder viewHolder = new FlexViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FlexViewHolder viewHolder, final int position) {
        viewHolder.tvTitle.setText(daos.get(position).getTitle());
        viewHolder.tvPrice.setText("¥" + daos.get(position).getPrice());
        // The type label is cleared on every bind so a recycled row shows no leftover text.
        viewHolder.tvType.setText("");

        // Builds "start-end" with each date formatted as yyyy.MM.dd. If only the end is present
        // the text starts with a hyphen, and if neither is present the label is empty.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String data = "";
        if (daos.get(position).getStartTime() != null && !daos.get(position).getStartTime().equals("")) {
            data += sdf.format(daos.get(position).getStartTime());
        }
        if (daos.get(position).getEndTime() != null && !daos.get(position).getEndTime().equals("")) {
            data += "-" + sdf.format(daos.get(position).getEndTime());
        }
        viewHolder.tvTime.setText(data);

        // 1 sets the check drawable to level 1. Any other value sets level 2.
        if (integers.get(position) == 1) {
            viewHolder.ivCheck.setImageLevel(1);
        } else {
            viewHolder.ivCheck.setImageLevel(2);
        }

        // Taps are ignored while no listener is set. The reported position is the one bound to the
        // row.
        viewHolder.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(view, position);
            }
        });

        // The mask is hidden only when getEnable is 0. Any other value shows it over the row.
        if (daos.get(position).getEnable() == 0){
            viewHolder.llMask.setVisibility(View.GONE);
        }else viewHolder.llMask.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return daos.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvPrice, tvTime, tvType;
        ImageView ivCheck;
        LinearLayout llMask, llCoupon;

        public FlexViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPrice = view.findViewById(R.id.tv_price);
            tvTime = view.findViewById(R.id.tv_time);
            tvType = view.findViewById(R.id.tv_type);
            ivCheck = view.findViewById(R.id.iv_check);
            llMask = view.findViewById(R.id.ll_mask);
            llCoupon = view.findViewById(R.id.ll_coupon);
        }
    }

}
