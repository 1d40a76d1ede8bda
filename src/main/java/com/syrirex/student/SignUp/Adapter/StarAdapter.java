/*
 * Shows a row of star icons for a rating, one per Boolean in the list: red for true, white for
 * false. Clicking a star rewrites the shared list in place so that every star up to the clicked
 * one is true and the rest false. It then redraws all rows and passes the chosen rating to the
 * registered listener. The caller's list is changed directly, so it holds the selection
 * afterwards.
 */
package com.syrirex.student.SignUp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;

import java.util.List;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.FlexViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller: its size sets the star count, and click handling overwrites its
     * entries.
     */
    private List<Boolean> booleans;
    private OnItemClickListener listener;

    public StarAdapter(List<Boolean> booleans, Context mContext) {
        this.booleans = booleans;
        this.mContext = mContext;
    }
    
    /**
     * A listener must be set for clicks to do anything, because the star update runs only inside
     * the listener null check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public StarAdapter.FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_star, parent, false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StarAdapter.FlexViewHolder holder, int position) {
        // Both branches load a bundled image resource through Glide; only the resource differs.
        if (booleans.get(position)) {
            Glide
                    .with(mContext)
                    .load(R.mipmap.icon_star_red)
                    .centerCrop()
                    .placeholder(R.mipmap.p_default_p)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivStar);
        } else {
            Glide
                    .with(mContext)
                    .load(R.mipmap.icon_star_white)
                    .centerCrop()
                    .placeholder(R.mipmap.p_default_p)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivStar);
        }
        // The position is captured at bind time. notifyDataSetChanged below rebinds every row, so
        // each click handler is replaced with one holding a current position.
        holder.ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (listener != null) {
                        // Stars up to and including the clicked one are lit
                        for (int i = 0; i < booleans.size(); i++) {
                            if (i<=position){
                                booleans.set(i,true);
                            }else {
                                booleans.set(i,false);
                            }
                        }
                        notifyDataSetChanged();
                        // The third argument is the one-based rating: clicking the third star
                        // gives position 2 and gradation 3.
                        listener.onItemClick(v, position, position + 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return booleans.size();
    }

    static class FlexViewHolder extends RecyclerView.ViewHolder {
        ImageView ivStar;

        public FlexViewHolder(@NonNull View view) {
            super(view);
            ivStar = view.findViewById(R.id.item_iv_star);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int gradation);
    }
}
