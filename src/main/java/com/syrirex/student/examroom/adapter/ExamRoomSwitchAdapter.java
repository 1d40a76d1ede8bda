/*
 * Lists exam-room groups (ExamRoomDao.DataX), showing each group's name, its number of lines and a
 * rounded cover, and reports taps to a listener by position. It keeps no selection and reloads the
 * cover on every bind.
 */
package com.syrirex.student.examroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.examroom.model.ExamRoomDao;

import java.util.List;

public class ExamRoomSwitchAdapter extends RecyclerView.Adapter<ExamRoomSwitchAdapter.ViewHolder> {

    private Context mContext;
    private List<ExamRoomDao.DataX> data;

    private Listener mListener;

    public interface Listener {
        void onItemClickListener(int position);
    }

    public void setOnItemClickListener(Listener listener) {
        this.mListener = listener;
    }

    public ExamRoomSwitchAdapter(Context mContext, List<ExamRoomDao.DataX> data) {
        this.mContext = mContext;
        this.data = data;

    }

    @Override
    public ExamRoomSwitchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_switch, parent, false);
        return new ExamRoomSwitchAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ExamRoomSwitchAdapter.ViewHolder holder, int position) {
        ExamRoomDao.DataX entity = data.get(position);

        holder.tvTitle.setText(entity.getName());
        // The sum is the size of the group's line list, or 0 when that list is null; e.g. three
        // lines show "3". Concatenating with an empty string turns the int into text, because
        // setText with an int would be read as a resource id.
        holder.tvSum.setText((entity.getLineDtos()==null?0:entity.getLineDtos().size())+"");

        DensityUtil densityUtil = new DensityUtil();
        // Corner radius of 7 dp, converted to pixels.
        float width = densityUtil.dip2px(mContext, 7f);

        RoundedCornersTransform transform = new RoundedCornersTransform(mContext,width);
        transform.setNeedCorner(true, true, true, true);

        // There is no tag check here, so Glide is asked for the cover each time the row is bound.
        Glide.with(mContext).load(entity.getCoverUrl())
                .centerCrop()
                .transform(transform)
                .into(holder.ivCover);

        // Reports the position bound to this row. Taps are ignored while no listener is set.
        holder.layout.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private ImageView ivCover;
        private TextView tvTitle;
        private TextView tvSum;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSum = itemView.findViewById(R.id.tv_sum);
        }

    }
}
