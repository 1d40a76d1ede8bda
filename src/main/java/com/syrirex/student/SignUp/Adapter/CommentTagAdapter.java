/*
 * Shows a row of text tags that are either display-only or toggleable. Whether a tag is selected
 * is stored in the CommentTagModel itself through setaBoolean, so the caller's list holds the
 * current state. A tap flips that flag, rebinds the row and passes the listener every selected
 * tag's num. With isG true, a different layout and style are used and no more than five tags can
 * be selected at once.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.CommentTagModel;
import com.syrirex.student.Utils.UI.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentTagAdapter extends RecyclerView.Adapter<CommentTagAdapter.FlexViewHolder> {
    /**
     * The caller's list reference replaces this initial empty list in both constructors. Selection
     * changes are written into its elements.
     */
    private List<CommentTagModel> dataBean = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener listener;
    private boolean isShow = false;
    private boolean isG = false;


    /**
     * Leaves isShow and isG false, so tags are drawn with the pink fill, take no clicks and use
     * the plain layout.
     */
    public CommentTagAdapter(List<CommentTagModel> dataBean, Context mContext) {
        this.dataBean = dataBean;
        this.mContext = mContext;
    }


    /**
     * isShow enables selection styling and taps. isG picks the alternative layout and the five-tag
     * limit.
     */
    public CommentTagAdapter(List<CommentTagModel> dataBean, Context mContext, boolean isShow,boolean isG) {
        this.dataBean = dataBean;
        this.mContext = mContext;
        this.isShow = isShow;
        this.isG=isG;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // The layout choice depends only on isG, which never changes after construction, so every
        // holder in one adapter uses the same layout.
        if (isG) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_tag_g, viewGroup, false);
        } else view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_tag, viewGroup, false);
        FlexViewHolder addPictureViewHolder = new FlexViewHolder(view);
        return addPictureViewHolder;
    }

    @Override
    public void onBindViewHolder(final FlexViewHolder viewHolder, final int position) {
        viewHolder.itemTvLabel.setText(dataBean.get(position).getStr());
        // With isShow on, the look follows the tag's selected flag: red text and red stroke when
        // selected, otherwise grey. Without isG only the stroke changes and the text stays red.
        if (isShow) {
            if (isG){
                if (dataBean.get(position).isaBoolean()) {
                    viewHolder.itemTvLabel.setTextColor(Color.parseColor("#FF523C"));
                    viewHolder.itemTvLabel.setBackgroundResource(R.drawable.stroke_red_radius1);
                } else {
                    viewHolder.itemTvLabel.setTextColor(Color.parseColor("#999999"));
                    viewHolder.itemTvLabel.setBackgroundResource(R.drawable.stroke_grey_radius2);
                }
            }else {
                viewHolder.itemTvLabel.setTextColor(Color.parseColor("#FF523C"));
                if (dataBean.get(position).isaBoolean()) {
                    viewHolder.itemTvLabel.setBackgroundResource(R.drawable.stroke_red_radius14);
                } else {
                    viewHolder.itemTvLabel.setBackgroundResource(R.drawable.stroke_grey_radius14);
                }
            }

            viewHolder.itemTvLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, the tap does nothing at all, not even toggling the
                    // tag.
                    if (listener != null) {
                        if (isG) {
                            // the limit only blocks selecting another tag, not deselecting
                            if (!dataBean.get(position).isaBoolean() && getBooleanNum().size() >= 5) {
                                ToastUtil.showShort(mContext, "最多只能选择五个标签");
                                return;
                            }
                        }
                        // The flag is flipped before the count is taken, so the list passed to the
                        // listener already includes this change.
                        dataBean.get(position).setaBoolean(!dataBean.get(position).isaBoolean());
                        // Rebinds only this row, which reapplies the red or grey style from the
                        // new flag.
                        notifyItemChanged(position);
                        listener.onItemClick(view, position, getBooleanNum());
                    }
                }
            });
        } else {
            viewHolder.itemTvLabel.setTextColor(Color.parseColor("#222222"));
            viewHolder.itemTvLabel.setBackgroundResource(R.drawable.solid_pink_radius14);
        }
    }

    /**
     * Collects getNum of each selected tag in list order. For example, if tags with nums 3, 7 and
     * 9 are selected only at the first and third positions, the result is [3, 9]. It is empty when
     * nothing is selected.
     */
    public List<Integer> getBooleanNum() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < dataBean.size(); i++) {
            if (dataBean.get(i).isaBoolean()) {
                list.add(dataBean.get(i).getNum());
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int pos, List<Integer> numList);
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvLabel;

        public FlexViewHolder(View view) {
            super(view);
            // Each row holds a single label view, which takes both the style and the click.
            itemTvLabel = view.findViewById(R.id.item_tv_label);
        }
    }

}
