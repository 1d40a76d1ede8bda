/*
 * Feeds a banner carousel with comment cards. The banner library asks onCreateHolder for a holder
 * inflated from item_vip_comment, then calls onBindView for each page, which fills the image
 * through Glide and sets the title and body texts.
 */
package com.syrirex.student.VIP.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrirex.student.R;
import com.syrirex.student.VIP.model.VipCommentDao;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class VipCommentAdapter<T> extends BannerAdapter<T,VipCommentAdapter.ViewHolder> {

    /**
     * Context used both to inflate each page layout and as the scope of Glide image loads.
     */
    private Context mContext;

    public VipCommentAdapter(List<T> mDatas, Context mContext) {
        super(mDatas);
        this.mContext = mContext;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivImg;
        private TextView tvTitle,tvBody;

        public ViewHolder(View view){
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            tvTitle = view.findViewById(R.id.tv_title);
            tvBody = view.findViewById(R.id.tv_body);
        }

    }

    //创建ViewHolder，可以用layoutInflater或这直接newView
    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_comment,parent,false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    //绑定数据
    @Override
    public void onBindView(ViewHolder holder, T data, int position, int size) {
        // The cast is unchecked, because T is never constrained: any list element that is not a
        // VipCommentDao throws ClassCastException here at bind time, not when the adapter is
        // built.
        VipCommentDao dao = (VipCommentDao) data;
        Glide.with(mContext).load(dao.getImg()).into(holder.ivImg);
        holder.tvTitle.setText(dao.getTitle());
        holder.tvBody.setText(dao.getBody());
    }
}
