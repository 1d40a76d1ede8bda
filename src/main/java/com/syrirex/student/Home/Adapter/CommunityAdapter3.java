/*
 * Binds a list of community posts to a RecyclerView using four row layouts. getItemViewType
 * chooses a layout for each row from the typeid switch, the post's class type and how many image
 * URLs RichUtils finds in the post's HTML content. onCreateViewHolder inflates the matching layout
 * and wraps it in its holder. onBindViewHolder fills in the title, user name, like count, a
 * circular bordered avatar, the covers and the video badge. The post list and context come from
 * the constructor and are read on every call, and each row tap goes to the listener set through
 * setOnItemClickListener.
 */
package com.syrirex.student.Home.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.RoundedCornersTransform;
import com.syrirex.student.Utils.UI.copytoutiao.utils.RichUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CommunityAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext; //声明上下文
    /**
     * Read by index in getItemViewType and onBindViewHolder and by size in getItemCount, so the
     * same list drives both the layout choice and the content of each row.
     */
    private List<CommunityModel.DataBean> dataBeanList;
    private OnItemClickListener listener;
    /**
     * When 1, every row uses the fourth layout whatever its content. Any other value lets
     * getItemViewType choose by class type and image count. It is read on each getItemViewType
     * call, so a change applies to rows as their type is next requested.
     */
    public int typeid;

    // 多个item不同布局的枚举
    public enum Item_Type {
        RECYCLEVIEW_ITEM_TYPE_1,
        RECYCLEVIEW_ITEM_TYPE_2,
        RECYCLEVIEW_ITEM_TYPE_3,
        RECYCLEVIEW_ITEM_TYPE_4
    }

    /**
     * 暴露接口方法
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener; the adapter holds only one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setType(int typeid){
        this.typeid=typeid;
    }

    //构造函数
    public CommunityAdapter3(List<CommunityModel.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.mContext = context;
    }

    /**
     * Maps the view type back to a layout and holder: type 1 to item_community3_1 with
     * FlexViewHolder, 2 to item_community3_2 with FlexViewHolder2, 3 to item_community3_3 with
     * FlexViewHolder3, and 4 to item_community2 with FlexViewHolder4.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //判断是1，还是2，还是3...
        if (viewType == Item_Type.RECYCLEVIEW_ITEM_TYPE_1.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_community3_1, null);
            return new FlexViewHolder(view);
        } else if (viewType == Item_Type.RECYCLEVIEW_ITEM_TYPE_2.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_community3_2, null);
            return new FlexViewHolder2(view);
        } else if (viewType == Item_Type.RECYCLEVIEW_ITEM_TYPE_3.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_community3_3, null);
            return new FlexViewHolder3(view);
        } else if (viewType == Item_Type.RECYCLEVIEW_ITEM_TYPE_4.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_community2, null);
            return new FlexViewHolder4(view);
        }
        return null;
    }

    //填充数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The branch taken depends on the holder's class, which onCreateViewHolder chose from the
        // view type, so each branch only touches the views its own holder looked up.
        CommunityModel.DataBean dao = dataBeanList.get(position);
        if (holder instanceof FlexViewHolder) {
            // The image URLs are parsed again from the HTML, the same way getItemViewType parsed
            // them. This layout is chosen for two or more URLs and also for none.
            ArrayList<String> images = RichUtils.returnImageUrlsFromHtml(dao.getContent());
            FlexViewHolder flexViewHolder = (FlexViewHolder) holder;
            flexViewHolder.tvTitle.setText(dataBeanList.get(position).getTitle());
            flexViewHolder.tvUserName.setText(dataBeanList.get(position).getUserName());
            flexViewHolder.tvLikeNumber.setText(dataBeanList.get(position).getLikeNumber() + " 点赞");
            Glide.with(mContext).load(dataBeanList.get(position).getHeadImg()).centerCrop().placeholder(R.mipmap.ic_default_portrait).transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#f2f2f2"))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder.ivHeadImg);
            // The corner radius here passes 0 to dip2px, while the other three layouts pass 5.
            RoundedCornersTransform bottomTransform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 0));
            bottomTransform.setNeedCorner(true, true, true, true);
            // With three or more URLs only the first three are shown. With exactly two, the third
            // view is hidden, and with none all three, so the row does not keep a cover from a
            // recycled row.
            if (images != null && images.size() >= 3) {
                flexViewHolder.ivCoverImg_a.setVisibility(View.VISIBLE);
                flexViewHolder.ivCoverImg_b.setVisibility(View.VISIBLE);
                flexViewHolder.ivCoverImg_c.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(images.get(0)).centerCrop().placeholder(R.mipmap.p_default_c).transform(bottomTransform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder.ivCoverImg_a);
                Glide.with(mContext).load(images.get(1)).centerCrop().placeholder(R.mipmap.p_default_c).transform(bottomTransform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder.ivCoverImg_b);
                Glide.with(mContext).load(images.get(2)).centerCrop().placeholder(R.mipmap.p_default_c).transform(bottomTransform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder.ivCoverImg_c);
            }else if (images != null && images.size() == 2){
                flexViewHolder.ivCoverImg_a.setVisibility(View.VISIBLE);
                flexViewHolder.ivCoverImg_b.setVisibility(View.VISIBLE);
                flexViewHolder.ivCoverImg_c.setVisibility(View.GONE);
                Glide.with(mContext).load(images.get(0)).centerCrop().placeholder(R.mipmap.p_default_c).transform(bottomTransform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder.ivCoverImg_a);
                Glide.with(mContext).load(images.get(1)).centerCrop().placeholder(R.mipmap.p_default_c).transform(bottomTransform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder.ivCoverImg_b);
            } else {
                flexViewHolder.ivCoverImg_a.setVisibility(View.GONE);
                flexViewHolder.ivCoverImg_b.setVisibility(View.GONE);
                flexViewHolder.ivCoverImg_c.setVisibility(View.GONE);
            }
            // This layout always hides the video badge. When typeid is not 1, class-type-2 posts
            // are routed to the third layout instead.
            flexViewHolder.itemLlVideoTime.setVisibility(View.GONE);
            //点击事件
            flexViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v,position);
                }
            });
        } else if (holder instanceof FlexViewHolder2) {
            // When typeid is not 1, getItemViewType picks this layout only if the content yields
            // exactly one image URL, so images.get(0) below reads that single cover.
            ArrayList<String> images = RichUtils.returnImageUrlsFromHtml(dao.getContent());
            FlexViewHolder2 flexViewHolder2 = (FlexViewHolder2) holder;
            flexViewHolder2.tvTitle2.setText(dataBeanList.get(position).getTitle());
            flexViewHolder2.tvUserName2.setText(dataBeanList.get(position).getUserName());
            flexViewHolder2.tvLikeNumber2.setText(dataBeanList.get(position).getLikeNumber() + " 点赞");
            Glide.with(mContext).load(dataBeanList.get(position).getHeadImg()).centerCrop().placeholder(R.mipmap.ic_default_portrait).transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#f2f2f2"))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder2.ivHeadImg2);
            RoundedCornersTransform bottomTransform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 5));
            bottomTransform.setNeedCorner(true, true, true, true);
            Glide.with(mContext).load(images.get(0)).centerCrop().placeholder(R.mipmap.p_default_c).transform(bottomTransform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder2.ivCoverImg2);
            //判断是否为视频，若是，显示视频标志
            int i = dao.getClassType();
            if (i == 2)
                flexViewHolder2.itemLlVideoTime2.setVisibility(View.VISIBLE);
            else
                flexViewHolder2.itemLlVideoTime2.setVisibility(View.GONE);
            //点击事件
            flexViewHolder2.relativeLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v,position);
                }
            });
        } else if (holder instanceof FlexViewHolder3) {
            // This layout is used for class-type-2 posts. Its cover comes from the post's cover
            // URL, not from images in the HTML content.
            FlexViewHolder3 flexViewHolder3 = (FlexViewHolder3) holder;
            flexViewHolder3.tvTitle3.setText(dataBeanList.get(position).getTitle());
            flexViewHolder3.tvUserName3.setText(dataBeanList.get(position).getUserName());
            flexViewHolder3.tvLikeNumber3.setText(dataBeanList.get(position).getLikeNumber() + " 点赞");
            Glide.with(mContext).load(dataBeanList.get(position).getHeadImg()).centerCrop().placeholder(R.mipmap.ic_default_portrait).transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#f2f2f2"))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder3.ivHeadImg3);
            RoundedCornersTransform bottomTransform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 5));
            bottomTransform.setNeedCorner(true, true, true, true);
            Glide.with(mContext).load(dataBeanList.get(position).getCoverImgUrl()).placeholder(R.mipmap.p_default_c).transform(bottomTransform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder3.ivCoverImg3);
            //判断是否为视频，若是，显示视频标志
            int i = dataBeanList.get(position).getClassType();
            if (i == 2)
                flexViewHolder3.itemLlVideoTime3.setVisibility(View.VISIBLE);
            else
                flexViewHolder3.itemLlVideoTime3.setVisibility(View.GONE);
            //点击事件
            flexViewHolder3.relativeLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v,position);
                }
            });
        } else if (holder instanceof FlexViewHolder4) {
            // Used for every row when typeid is 1. It takes the cover from the cover URL and does
            // not parse the HTML content.
            FlexViewHolder4 flexViewHolder4 = (FlexViewHolder4) holder;
            flexViewHolder4.tvTitle4.setText(dataBeanList.get(position).getTitle());
            flexViewHolder4.tvUserName4.setText(dataBeanList.get(position).getUserName());
            flexViewHolder4.tvLikeNumber4.setText(dataBeanList.get(position).getLikeNumber() + " 点赞");
            Glide.with(mContext).load(dataBeanList.get(position).getHeadImg()).centerCrop().placeholder(R.mipmap.ic_default_portrait).transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#f2f2f2"))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder4.ivHeadImg4);
            RoundedCornersTransform bottomTransform = new RoundedCornersTransform(mContext, new DensityUtil().dip2px(mContext, 5));
            bottomTransform.setNeedCorner(true, true, true, true);
            Glide.with(mContext).load(dataBeanList.get(position).getCoverImgUrl()).centerCrop().placeholder(R.mipmap.p_default_c).transform(bottomTransform).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(flexViewHolder4.ivCoverImg4);
            // The cover's layout height is overwritten on each bind, so the rows of this layout
            // take varied heights.
            ViewGroup.LayoutParams param = flexViewHolder4.ivCoverImg4.getLayoutParams();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getWidth();
            //随机生成图片高度，范围 260 - 590
            int mRandomHeight = new Random(position).nextInt(330) + 260;
            param.height = mRandomHeight;
            flexViewHolder4.ivCoverImg4.setLayoutParams(param);
            //判断是否为视频，若是，显示视频标志
            int i = dataBeanList.get(position).getClassType();
            if (i == 2)
                flexViewHolder4.itemLlVideoTime4.setVisibility(View.VISIBLE);
            else
                flexViewHolder4.itemLlVideoTime4.setVisibility(View.GONE);
            //点击事件
            flexViewHolder4.relativeLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v,position);
                }
            });
        }
    }

    /**
     * Decides the layout for each row. For example, with typeid 0 and class type 1, content with
     * two image URLs gives type 1 and one URL gives type 2. No URLs, or a null list from
     * RichUtils, also gives type 1, and all covers are then hidden at bind. Class type 2 gives
     * type 3 whatever the content.
     */
    @Override
    public int getItemViewType(int position) {
        if (typeid==1){
            return Item_Type.RECYCLEVIEW_ITEM_TYPE_4.ordinal();
        }
        CommunityModel.DataBean dao = dataBeanList.get(position);
        if (dao.getClassType() == 2) {
            return Item_Type.RECYCLEVIEW_ITEM_TYPE_3.ordinal();
        } else {
            // The HTML is parsed on each call and again in onBindViewHolder. Both counts come from
            // the same content, so the layout chosen here matches the cover branch taken at bind.
            ArrayList<String> images = RichUtils.returnImageUrlsFromHtml(dao.getContent());
            if (images != null && images.size() > 0) {
                if (images.size() > 1) {
                    return Item_Type.RECYCLEVIEW_ITEM_TYPE_1.ordinal();
                } else if (images.size() == 1) {
                    return Item_Type.RECYCLEVIEW_ITEM_TYPE_2.ordinal();
                }
            }else {
                return Item_Type.RECYCLEVIEW_ITEM_TYPE_1.ordinal();
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Holds the three cover views for the multi-image layout. All four holders look up the same
     * ids, such as tv_title, in their own layouts, but only this one reads iv_coverImg2 and
     * iv_coverImg3.
     */
    static class FlexViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCoverImg_a;//封面图
        ImageView ivCoverImg_b;//封面图
        ImageView ivCoverImg_c;//封面图
        ImageView ivHeadImg;
        TextView tvTitle;
        TextView tvUserName;
        TextView tvLikeNumber;
        LinearLayout itemLlVideoTime;
        ConstraintLayout relativeLayout;


        FlexViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCoverImg_a = itemView.findViewById(R.id.iv_coverImg);
            ivCoverImg_b = itemView.findViewById(R.id.iv_coverImg2);
            ivCoverImg_c = itemView.findViewById(R.id.iv_coverImg3);
            ivHeadImg = itemView.findViewById(R.id.item_community_iv_headImg);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvUserName = itemView.findViewById(R.id.item_community_tv_userName);
            tvLikeNumber = itemView.findViewById(R.id.item_community_tv_likeNumber);
            relativeLayout=itemView.findViewById(R.id.item_community_rl);
            itemLlVideoTime = itemView.findViewById(R.id.item_community_ll_time);
        }
    }

    static class FlexViewHolder2 extends RecyclerView.ViewHolder {
        ImageView ivCoverImg2;//封面图
        ImageView ivHeadImg2;
        TextView tvTitle2;
        TextView tvUserName2;
        TextView tvLikeNumber2;
        LinearLayout itemLlVideoTime2;
        ConstraintLayout relativeLayout2;


        FlexViewHolder2(@NonNull View itemView) {
            super(itemView);
            ivCoverImg2 = itemView.findViewById(R.id.iv_coverImg);
            ivHeadImg2 = itemView.findViewById(R.id.item_community_iv_headImg);
            tvTitle2 = itemView.findViewById(R.id.tv_title);
            tvUserName2 = itemView.findViewById(R.id.item_community_tv_userName);
            tvLikeNumber2 = itemView.findViewById(R.id.item_community_tv_likeNumber);
            relativeLayout2=itemView.findViewById(R.id.item_community_rl);
            itemLlVideoTime2 = itemView.findViewById(R.id.item_community_ll_time);
        }
    }

    static class FlexViewHolder3 extends RecyclerView.ViewHolder {
        ImageView ivCoverImg3;//封面图
        ImageView ivHeadImg3;
        TextView tvTitle3;
        TextView tvUserName3;
        TextView tvLikeNumber3;
        LinearLayout itemLlVideoTime3;
        ConstraintLayout relativeLayout3;


        FlexViewHolder3(@NonNull View itemView) {
            super(itemView);
            ivCoverImg3 = itemView.findViewById(R.id.iv_coverImg);
            ivHeadImg3 = itemView.findViewById(R.id.item_community_iv_headImg);
            tvTitle3 = itemView.findViewById(R.id.tv_title);
            tvUserName3 = itemView.findViewById(R.id.item_community_tv_userName);
            tvLikeNumber3 = itemView.findViewById(R.id.item_community_tv_likeNumber);
            relativeLayout3=itemView.findViewById(R.id.item_community_rl);
            itemLlVideoTime3 = itemView.findViewById(R.id.item_community_ll_time);
        }
    }

    /**
     * Holder for the layout used when typeid is 1; its cover's height is reset on each bind.
     */
    static class FlexViewHolder4 extends RecyclerView.ViewHolder {
        ImageView ivCoverImg4;//封面图
        ImageView ivHeadImg4;
        TextView tvTitle4;
        TextView tvUserName4;
        TextView tvLikeNumber4;
        LinearLayout itemLlVideoTime4;
        ConstraintLayout relativeLayout4;


        FlexViewHolder4(@NonNull View itemView) {
            super(itemView);
            ivCoverImg4 = itemView.findViewById(R.id.iv_coverImg);
            ivHeadImg4 = itemView.findViewById(R.id.item_community_iv_headImg);
            tvTitle4 = itemView.findViewById(R.id.tv_title);
            tvUserName4 = itemView.findViewById(R.id.item_community_tv_userName);
            tvLikeNumber4 = itemView.findViewById(R.id.item_community_tv_likeNumber);
            relativeLayout4=itemView.findViewById(R.id.item_community_rl);
            itemLlVideoTime4 = itemView.findViewById(R.id.item_community_ll_time);
        }
    }


}
