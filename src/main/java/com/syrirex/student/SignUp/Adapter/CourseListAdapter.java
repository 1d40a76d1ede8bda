/*
 * Binds course beans into simple rows showing the course name, the number of places left and a
 * price rounded to one decimal. A tap on a row's layout calls the listener directly with the bound
 * position, so setOnItemClickListener has to be called before rows can be tapped.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.CourseListModel;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.FlexViewHolder> {

	private OnItemClickListener listener;
	private List<CourseListModel.DataBean> daos;
	private Context mContext;

	public CourseListAdapter(List<CourseListModel.DataBean> daos, Context mContext) {
		this.daos = daos;
		this.mContext = mContext;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@NonNull
	@Override
	public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.icon_course_list, parent, false);
		return new FlexViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {
		holder.tvName.setText(daos.get(position).getName());
		// The count sits between the Chinese prefix and suffix; for example, a leftCount of 5
		// gives "剩余名额5人".
		holder.tvNum.setText("剩余名额" + daos.get(position).getLeftCount() + "人");
		// The price goes through Double.valueOf and "%.1f", so 25 shows as "¥25.0" and 19.96
		// rounds to "¥20.0". String.format uses the default locale, so the decimal separator
		// follows the device setting.
		holder.tvFee.setText("¥" + String.format("%.1f", Double.valueOf(daos.get(position).getPrice())));
		//设置事件
		holder.layout.setOnClickListener(view ->
				listener.onItemClick(view, position)
		);
	}

	@Override
	public int getItemCount() {
		return daos.size();
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	/**
	 * Caches the row's views from icon_course_list once per inflated row.
	 */
	static class FlexViewHolder extends RecyclerView.ViewHolder {
		TextView tvName, tvNum, tvFee, tvBtn;
		LinearLayout layout;

		public FlexViewHolder(@NonNull View itemView) {
			super(itemView);
			tvName = itemView.findViewById(R.id.tv_course_name);
			tvNum = itemView.findViewById(R.id.tv_courseNum);
			tvFee = itemView.findViewById(R.id.tv_courseFee);
			tvBtn = itemView.findViewById(R.id.tv_courseBtn);
			layout = itemView.findViewById(R.id.layout);
		}
	}
}
