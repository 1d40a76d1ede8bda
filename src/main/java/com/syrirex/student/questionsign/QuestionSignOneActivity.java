/*
 * Pages through the sign items one at a time in a ViewPager, starting at the tapped position. The
 * item list is not passed in the intent; it is read back from the JSON that the detail screen left
 * in DataHolder. A counter shows the current page as a one-based number next to the total size.
 */
package com.syrirex.student.questionsign;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.R;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.questionsign.adapter.QuestionSignOneAdapter;
import com.syrirex.student.questionsign.model.QuestionSignListDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class QuestionSignOneActivity extends WActivity {
    private List<QuestionSignListDao.Data> mData = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.vp_main)
    ViewPager vpMain;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_index)
    TextView tvIndex;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The TypeToken keeps the generic element type, so Gson can rebuild a List of Data objects
        // instead of untyped maps.
        Type type = new TypeToken<List<QuestionSignListDao.Data>>() {
        }.getType();
        mData = new Gson().fromJson(DataHolder.getInstance().getData(),type);
        // With no stored data, the method returns before any view is set up, leaving the title,
        // counter and pager empty.
        if(mData == null || mData.size() == 0) return;
        String title = getIntent().getStringExtra("title");
        // The index defaults to 0, so the first item shows when the extra is absent.
        Integer index = getIntent().getIntExtra("index",0);
        tvNum.setText("/" + mData.size());
        tvTitle.setText(title);
        // Positions are shown one-based: index 0 shows "1" next to "/" plus the total, for example
        // "/12".
        tvIndex.setText("" + (index + 1));
        vpMain.setAdapter(new QuestionSignOneAdapter(mActivity,mData));
        // The starting page is set before the listener is added, so the counter for the first page
        // comes from the line above.
        vpMain.setCurrentItem(index);
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes, with the same one-based offset.
                tvIndex.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_sign_one;
    }

    @Override
    protected View getView() {
        return null;
    }
}
