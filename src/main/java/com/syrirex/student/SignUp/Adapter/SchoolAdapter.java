/*
 * Binds institution beans into cards. Each card shows a photo, name, badges switched by bean
 * flags, star rating, ranking text, minimum price, distance, address and a flexbox tag list
 * clipped to 24 dp. Tapping rlBtn toggles llBtn, flips the arrow and expands or collapses the tag
 * list. Each bind resets that expanded state, so recycled cards always start collapsed. Taps reach
 * the listener with a type code: 1 for a card tap (3 when built with isMe), and 2 for tvBtnAll.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.SchoolListModel;
import com.syrirex.student.SignUp.view.ScreenUtils;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.FlexViewHolder> {

	private OnItemClickListener listener;
	private List<SchoolListModel.DataBean> daos;
	private Context mContext;
	//	是否是我的机构
	private boolean isMe = false;

	public SchoolAdapter(List<SchoolListModel.DataBean> daos, Context mContext, boolean isMe) {
		this.daos = daos;
		this.mContext = mContext;
		this.isMe = isMe;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@NonNull
	@Override
	public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_school, parent, false);
		return new FlexViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {
		// A new 5 dp transform with all four corners rounded is built on each bind.
		RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext, 5));
		transform.setNeedCorner(true, true, true, true);
		SchoolListModel.DataBean bean = daos.get(position);
		
		Glide.with(mContext).load(bean.getPhoto())
				.centerCrop()
				.placeholder(R.mipmap.p_default_s)
				.transform(transform)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.into(holder.ivPhoto);
		holder.tvName.setText(bean.getName());
		// Each visibility is set in both directions, so recycled cards never keep a badge from an
		// earlier bean.
		holder.tvMe.setVisibility(bean.isMe() ? View.VISIBLE : View.GONE);
		// The flags count as on only when equal to 1, and any other value hides the badge.
		holder.tvYX.setVisibility(bean.getIsHighLevel() == 1 ? View.VISIBLE : View.GONE);
		holder.tvXFTG.setVisibility(bean.getIsFinance() == 1 ? View.VISIBLE : View.GONE);
		// A finance flag of 1 also swaps the card background.
		holder.layout.setBackgroundResource(bean.getIsFinance() == 1 ? R.drawable.bg_school : R.drawable.solid_white_radius7);
		// The star value is turned into a string by concatenation; for example, 4.5 shows as
		// "4.5".
		holder.tvStar.setText("" + bean.getStarFloat());
		holder.tvRankingString.setText(bean.getRankingString());
		// A minimum price of 0 shows the no-price text instead of "¥0起".
		if (bean.getMinPrice() == 0) {
			holder.tvMinPrice.setText("暂无价格");
		} else {
			holder.tvMinPrice.setText("¥" + bean.getMinPrice() + "起");
		}
		//		距离
		if (bean.getDistance() > 1) {
			// Distances above 1 are shown in km as returned; for example, 2.5 gives "距离2.5km".
			holder.tvDistance.setText("距离" + bean.getDistance() + "km");
		} else {
			// Distances of 1 or less are converted to metres and truncated by the int cast; for
			// example, 0.3456 gives "距离345m" and exactly 1 gives "距离1000m".
			holder.tvDistance.setText("距离" + (int) (bean.getDistance() * 1000) + "m");
		}
		holder.tvAddress.setText(bean.getAddress());
		// A new row-direction flexbox manager is set on each bind, so tags flow left to right,
		// start-aligned.
		FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
		manager.setJustifyContent(JustifyContent.FLEX_START);
		manager.setAlignItems(AlignItems.CENTER);//交叉轴上居中
		holder.rcvTag.setLayoutManager(manager);
		// When the tags are null or empty, the tag adapter is cleared.
		if (bean.getTags() != null && bean.getTags().size() != 0) {
			holder.rcvTag.setAdapter(new TagAdapter(bean.getTags(), mContext, TagAdapter.CODE_SCHOOL));
		} else {
			holder.rcvTag.setAdapter(null);
		}
		// The collapsed height of the tag list: 24 dp converted to pixels.
		int height = ScreenUtils.dpToPxInt(mContext, 24.0f);
		// The click listener below captures this same LayoutParams object and height, so each
		// toggle mutates and reapplies it.
		ViewGroup.LayoutParams layoutParams = holder.rcvTag.getLayoutParams();
		layoutParams.height = height;
		holder.rcvTag.setLayoutParams(layoutParams);

		// Resets the card to collapsed on every bind, with the panel hidden, the down arrow shown
		// and the tags clipped to the fixed height.
		holder.llBtn.setVisibility(View.GONE);
		holder.ivBtn.setBackgroundResource(R.mipmap.icon_bottom_arrow);
		holder.rlBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The visibility is flipped first, and the next two lines read the new state.
				holder.llBtn.setVisibility(holder.llBtn.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				holder.ivBtn.setBackgroundResource(holder.llBtn.getVisibility() == View.VISIBLE ? R.mipmap.icon_top_arrow : R.mipmap.icon_bottom_arrow);
				// Expanded uses WRAP_CONTENT so all tag rows show, and collapsed goes back to the
				// 24 dp height.
				layoutParams.height = holder.llBtn.getVisibility() == View.VISIBLE ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
                                // Setting the params again is what makes the view lay out at its
                                // changed height.
                                holder.rcvTag.setLayoutParams(layoutParams);
			}
		});
		//设置事件
		holder.layout.setOnClickListener(
				view ->
				{
					// With no listener set, card taps are ignored.
					if (listener != null) {
						if (isMe) {
							listener.onItemClick(view, position, 3); //报课
						} else {
							listener.onItemClick(view, position, 1); //机构
						}
					}
				}
		);
		
		holder.tvBtnAll.setOnClickListener(
				view ->
				{
					if (listener != null) {
						// Type 2 is sent no matter what isMe is.
						listener.onItemClick(view, position, 2); //查看全部机构
					}
				}
		);
	}

	@Override
	public int getItemCount() {
		return daos.size();
	}

	/**
	 * type is 1 or 3 for a card tap, depending on isMe, and 2 for tvBtnAll.
	 */
	public interface OnItemClickListener {
		void onItemClick(View view, int position, int type);
	}

	/**
	 * Caches the card's views from item_school once per inflated row. The photo id is shared with
	 * the course card layout.
	 */
	static class FlexViewHolder extends RecyclerView.ViewHolder {
		LinearLayout layout;
		ImageView ivPhoto;
		TextView tvName, tvMe, tvYX, tvXFTG, tvStar, tvRankingString, tvMinPrice, tvDistance, tvAddress;
		RecyclerView rcvTag;
		ImageView ivBtn;
		RelativeLayout rlBtn;
		LinearLayout llBtn;
		TextView tvBtnAll,tvBtnSign;

		public FlexViewHolder(@NonNull View itemView) {
			super(itemView);
			layout = itemView.findViewById(R.id.layout);
			ivPhoto = itemView.findViewById(R.id.iv_coursePhoto);
			tvName = itemView.findViewById(R.id.tv_name);
			tvMe = itemView.findViewById(R.id.tv_me);
			tvYX = itemView.findViewById(R.id.tv_yx);
			tvXFTG = itemView.findViewById(R.id.tv_xftg);
			tvStar = itemView.findViewById(R.id.tv_star);
			tvRankingString = itemView.findViewById(R.id.tv_rankingString);
			tvMinPrice = itemView.findViewById(R.id.tv_minPrice);
			tvDistance = itemView.findViewById(R.id.tv_distance);
			tvAddress = itemView.findViewById(R.id.tv_address);
			rcvTag = itemView.findViewById(R.id.rc_school_tag);
			ivBtn = itemView.findViewById(R.id.iv_btn);
			rlBtn = itemView.findViewById(R.id.rl_btn);
			llBtn = itemView.findViewById(R.id.ll_btn);
			tvBtnAll = itemView.findViewById(R.id.tv_btn_all);
			tvBtnSign = itemView.findViewById(R.id.tv_btn_sign);
		}
	}
}
