/*
 * Renders a grid of images being picked for upload, where each entry is an image path or URL. An
 * empty string entry renders as an "add" tile instead of a photo, so the caller chooses where the
 * add slot appears by placing an empty string in the list. Taps reach the listener with the
 * position and a type code: 2 for the add tile and 1 for the delete icon.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;

import java.util.List;

public class ImagePushAdapter extends RecyclerView.Adapter<ImagePushAdapter.FlexViewHolder> {

	private OnItemClickListener listener;
	private List<String> daos;
	private Context mContext;

	public ImagePushAdapter(List<String> daos, Context mContext) {
		this.daos = daos;
		this.mContext = mContext;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@NonNull
	@Override
	public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_image_push, parent, false);
		return new FlexViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {
		// Both visibilities are set in each branch, so a recycled holder switches cleanly between
		// photo and add tile.
		if (daos.get(position).isEmpty()) {
			holder.rlPhoto.setVisibility(View.GONE);
			holder.LlAdd.setVisibility(View.VISIBLE);
		} else {
			holder.rlPhoto.setVisibility(View.VISIBLE);
			holder.LlAdd.setVisibility(View.GONE);

			// Rounded 5 dp corners on all sides, converted to pixels for the device.
			RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext, 5));
			transform.setNeedCorner(true, true, true, true);
			Glide.with(mContext).load(daos.get(position))
					.centerCrop()
					.placeholder(R.mipmap.p_default_s)
					.transform(transform)
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
					.into(holder.ivPhoto);
		}
		
		//设置事件
		holder.LlAdd.setOnClickListener(
				view ->
				{
					// Type 2 means the add tile at this position was tapped.
					if (listener != null) {
						listener.onItemClick(view, position, 2);
					}
				}
		);
		holder.ivDelete.setOnClickListener(
				view ->
				{
					if (listener != null) {
						// Type 1 means the delete icon at this position was tapped, and the caller
						// handles removal from the list.
						listener.onItemClick(view, position, 1);
					}
				}
		);
	}

	@Override
	public int getItemCount() {
		return daos.size();
	}

	/**
	 * type is 1 for delete and 2 for add, as sent by onBindViewHolder.
	 */
	public interface OnItemClickListener {
		void onItemClick(View view, int position, int type);
	}

	static class FlexViewHolder extends RecyclerView.ViewHolder {
		ConstraintLayout layout;
		RelativeLayout rlPhoto;
		ImageView ivPhoto, ivDelete;
		LinearLayout LlAdd;

		public FlexViewHolder(@NonNull View itemView) {
			super(itemView);
			layout = itemView.findViewById(R.id.layout);
			rlPhoto = itemView.findViewById(R.id.rl_photo);
			ivPhoto = itemView.findViewById(R.id.iv_photo);
			ivDelete = itemView.findViewById(R.id.iv_delete);
			LlAdd = itemView.findViewById(R.id.ll_add);
		}
	}
}
