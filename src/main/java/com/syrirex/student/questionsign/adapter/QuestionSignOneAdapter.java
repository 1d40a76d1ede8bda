/*
 * Supplies ViewPager pages, one per sign detail, each showing a large image, the title and the
 * description text. Pages are built in instantiateItem, added to the container and returned as
 * their own key object, which isViewFromObject and destroyItem rely on to match and remove them.
 */
package com.syrirex.student.questionsign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.DensityUtil;
import com.syrirex.student.questionsign.model.QuestionSignListDao;

import java.util.List;

public class QuestionSignOneAdapter extends PagerAdapter {
    private Context mContext;
    List<QuestionSignListDao.Data> data;

    public QuestionSignOneAdapter(Context mContext, List<QuestionSignListDao.Data> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent, so the layout root's own XML layout parameters are not
        // applied; the page is attached to the container by hand below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_sign_one, null, false);
        ImageView ivImg = view.findViewById(R.id.iv_img);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvBody = view.findViewById(R.id.tv_body);
        QuestionSignListDao.Data detailDao = data.get(position);
        Glide.with(mContext)
                .load(detailDao.getImg())
                .fitCenter()
                .override(DensityUtil.dip2px(mContext, 300.0F), DensityUtil.dip2px(mContext, 500.0F))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivImg);
        tvTitle.setText(detailDao.getTitle());
        tvBody.setText(detailDao.getDesc());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so it can be cast back and
        // removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
