/*
 * Shows a list of comments in a RecyclerView. Each row gets the user name, the content, a creation
 * time, an avatar and a delete control. onCreateViewHolder inflates item_comment and
 * FlexViewHolder looks up the row's views once; onBindViewHolder then fills them from the list
 * given to the constructor. The creation time is shown as seconds, minutes or hours ago, or as a
 * date once it is a day or more old. The delete control appears only on rows whose user id equals
 * the signed-in id from UserHelpUtil, and a tap on it goes to the listener set through
 * setOnItemClickListener, together with the row position.
 */
package com.syrirex.student.Creative.Apadter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Creative.model.CommentModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.base.UserHelpUtil;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.FlexViewHolder> {


    /**
     * Finds the five row views once when the holder is created, so binding a reused row only sets
     * text, images and visibility without searching the view tree again.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder{
        TextView item_userName,item_content,item_createTime,item_delete;
        ImageView item_head;
        public FlexViewHolder(View view) {
            super(view);
            item_userName = view.findViewById(R.id.it_comment_tv_userName);
            item_content = view.findViewById(R.id.it_comment_tv_content);
            item_createTime = view.findViewById(R.id.it_comment_tv_createTime);
            item_delete = view.findViewById(R.id.it_comment_tv_delete);
            item_head = view.findViewById(R.id.it_comment_iv_head);
        }
    }
    /**
     * 声明外面可以设置的点击事件
     */
    public interface OnItemClickListener{
        /**
         * Receives the tapped view and the adapter position of the row whose delete control was
         * tapped.
         */
        void onItemClick(View view,int position);
    }

    /**
     * The caller's list is kept by reference; getItemCount and every bind read it directly, so it
     * must not be null, and changes to it need a matching notify call to appear.
     */
    private List<CommentModel.DataBean> daos;
    private Context mContext;

    private OnItemClickListener listener;
    public CommentAdapter(List<CommentModel.DataBean> daos, Context mContext ) {
        this.daos = daos;
        this.mContext = mContext;
    }
    /**
     * Must be called before a user can tap delete, because the click handler calls the listener
     * without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply without adding the view, since
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment,parent,false);
        return new FlexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {
        holder.item_userName.setText(daos.get(position).getUserName());
        holder.item_content.setText(daos.get(position).getContent());
        // The relative time uses java.time, which needs Android O or later; below that level this
        // bind does not set the time text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Converts the creation Date to a local date-time in the system zone and measures from
            // it to now; a creation time later than now gives a negative duration, which falls
            // into the seconds branch.
            Duration duration = Duration.between(Instant.ofEpochMilli(daos.get(position).getCreateTime().getTime()).atZone(ZoneId.systemDefault()).toLocalDateTime(),
                    LocalDateTime.now());
            // Example: a comment 90 s old gives 90, which is not under 60; toMinutes is 1, so the
            // text is "1分钟前". A comment 30 hours old passes no branch and is shown as its date.
            if (((duration.toMillis() / 1000)) < 60){
                holder.item_createTime.setText(duration.toMillis() / 1000 + "秒前");
            }else if (duration.toMinutes() < 60 ){
                holder.item_createTime.setText(duration.toMinutes() + "分钟前");
            }else if (duration.toHours() < 24){
                holder.item_createTime.setText(duration.toHours() + "小时前");
            }else
            {
                // A new formatter is built on each bind and uses the default locale and time zone.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                holder.item_createTime.setText(formatter.format(daos.get(position).getCreateTime()));
            }

        }
        //设置头像
        Glide.with(mContext)
                .load(daos.get(position).getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.item_head);
        // Visibility is set in both branches because holders are reused; without the GONE branch,
        // a reused row could keep another comment's delete control.
        if (daos.get(position).getUserId() == UserHelpUtil.getInstance().getUserId()){
            holder.item_delete.setVisibility(View.VISIBLE);
            holder.item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the index at bind time, captured by this handler and not read
                    // again on click.
                    listener.onItemClick(view,position);
                }
            });
        }else {
            holder.item_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return daos.size();
    }



}
