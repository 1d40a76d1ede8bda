/*
 * Binds each lighting simulation entry to a card showing its name and a cover image loaded by
 * Glide with rounded corners. The list is held by reference, so the owner adds rows to it and
 * calls the notify methods. Taps are passed out through the abstract onItemClickListener with the
 * row's position in that list.
 */
package com.syrirex.student.lightingsimlation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.lightingsimlation.model.LightingSimulationDao;

import java.util.List;

public abstract class LightingSimulationAdapter extends RecyclerView.Adapter<LightingSimulationAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the owner's list itself, so getItemCount reflects rows the owner adds later.
     */
    private List<LightingSimulationDao.Data> data;

    public LightingSimulationAdapter(Context context, List<LightingSimulationDao.Data> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lighting_simulation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LightingSimulationDao.Data dao = data.get(position);

        holder.tvTitle.setText(dao.getName());

        new DensityUtil();
        // A new transform with all four corner flags set is built on every bind, using the radius
        // DensityUtil returns for 5.0.
        float radius = DensityUtil.dip2px(mContext, 5.0F);
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, radius);
        transform.setNeedCorner(true, true, true, true);

        // While the image loads, the placeholder is shown. AUTOMATIC lets Glide choose what to
        // keep in its disk cache.
        Glide.with(mContext).load(dao.getCoverUrl())
                .centerCrop()
                .placeholder(R.mipmap.p_default_c)
                .transform(transform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivCoverImg);

        // The click handler receives the position captured when this row was bound.
        holder.layout.setOnClickListener(v -> onItemClickListener(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's three child views once per inflated row, so later binds reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout;
        private ImageView ivCoverImg;
        private TextView tvTitle;

        public ViewHolder(View v) {
            super(v);
            layout = v.findViewById(R.id.layout);
            ivCoverImg = (ImageView) v.findViewById(R.id.iv_coverImg);
            tvTitle = (TextView) v.findViewById(R.id.tv_title);
        }
    }

    /**
     * Subclasses decide what a tap does. The position indexes the list passed to the constructor.
     */
    public abstract void onItemClickListener(int position);
}
