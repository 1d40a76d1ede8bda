/*
 * Shows a list of help entries as rows of titles and reports taps on a row to whoever registered a
 * listener. The adapter reads from the list it was given, so the owner can fill that list and then
 * ask the adapter to redraw. Each bound row passes its position on through the listener.
 */
package com.syrirex.student.Help.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirex.student.Help.model.HelpModel;
import com.syrirex.student.R;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.FlexViewHolder> {

    private Context mContext;
    /**
     * The adapter keeps a reference to this list rather than a copy, so items the owner adds to it
     * appear after a redraw notification.
     */
    private List<HelpModel.DataBean> dataBeanList;
    private OnItemClickListener listener;

    //提供set方法，方面使用
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    //自定义的点击事件接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public HelpAdapter(List<HelpModel.DataBean> dataBeanList, Context mContext) {
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
    }

    @Override
    public FlexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.item_help, parent, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FlexViewHolder holder, final int position) {
        holder.tvTitle.setText(dataBeanList.get(position).getTitle());

        // A new click listener is set on each bind, so a recycled row reports the position it was
        // last bound to.
        holder. rl .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }


    static class FlexViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RelativeLayout rl;

        FlexViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.it_help_tv_title);
            rl = (RelativeLayout) view.findViewById(R.id.it_help_rl);
        }
    }


}
