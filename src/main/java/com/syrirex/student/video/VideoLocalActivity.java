/*
 * Lists videos in a two-column grid built from a JSON string held by the DataHolder singleton,
 * which Gson parses into CommunityModel.DataBean items. A null or empty list shows an empty-video
 * toast and finishes the activity. Malformed JSON is caught and only printed, so the grid is never
 * set up. Tapping an item opens VideoPlayActivity with that item's title, video URL and cover URL.
 * As in VideoActivity, the status bar background is recolored at idle time and after each layout.
 */
package com.syrirex.student.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Home.model.CommunityModel;
import com.syrirex.student.R;
import com.syrirex.student.StudyCar.Adapter.CommunityVipAdapter;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.WActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频列表页面
 */
public class VideoLocalActivity extends WActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * Replaced wholesale by the parsed list. The adapter and the click handler both read this same
     * list, so a clicked position maps directly to an item.
     */
    protected List<CommunityModel.DataBean> mData = new ArrayList<>();
    private CommunityVipAdapter mAdapter;
    private View statusBarView;
    @Override
    protected void initData(Bundle state) {
        try {
            tvTitle.setText(getIntent().getStringExtra("title"));
            // The TypeToken gives Gson the generic List type, so elements are built as DataBean
            // objects rather than raw maps.
            List<CommunityModel.DataBean> test= new Gson().fromJson(DataHolder.getInstance().getData(), new TypeToken<List<CommunityModel.DataBean>>() {
            }.getType());
            mData=test;
            // Both a missing JSON value, for which Gson yields null, and an empty array land here.
            if (mData == null || mData.size() == 0) {
                ToastUtil.showShort(this, "视频为空!");
                finish();
            }
            initView();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        rvMain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new CommunityVipAdapter(mData, mActivity, null);
        rvMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            //视频
            CommunityModel.DataBean mvideoRint = mData.get(position);
            // Supplies exactly the extras VideoPlayActivity reads. No shikan extra is set, so
            // playback there is not cut off as a trial.
            Intent intent = new Intent(mActivity, VideoPlayActivity.class);
            intent.putExtra("title", mvideoRint.getTitle());
            intent.putExtra("url", mvideoRint.getVideoUrl());
            intent.putExtra("cover", mvideoRint.getCoverImgUrl());
            startActivity(intent);
        });

        // Same idle-time status bar setup as in VideoActivity: it runs once, then reapplies the
        // color on each layout.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (isStatusBar()) {
                    initStatusBar();
                    getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            initStatusBar();
                        }
                    });
                }
                return false;
            }
        });
    }

    /**
     * 状态栏统一处理
     */
    private void initStatusBar() {
        // Caches the platform status bar background view and retries the lookup while it is still
        // null.
        if (statusBarView == null) {
            int resId = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(resId);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.bg_vip_yellow);
        }
    }

    protected boolean isStatusBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_local;
    }

    @Override
    protected View getView() {
        return null;
    }
}
