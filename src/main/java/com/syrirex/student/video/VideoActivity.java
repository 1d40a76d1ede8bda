/*
 * Shows a video list by placing a CommunityVideoFragment into fragment_main. The showType extra
 * picks the fragment's third argument: 1 for type 1, 0 for type 2. typeId and subject are passed
 * through. The title extra replaces the header text only when it is not blank. After setup, an
 * idle handler recolors the system status bar background and reapplies that color on each
 * decor-view layout change.
 */
package com.syrirex.student.video;

import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.syrirex.student.R;
import com.syrirex.student.StudyCar.Fragment.CommunityVideoFragment;
import com.syrirex.student.Utils.base.WActivity;

/**
 * 科目1/2/3/4视频学习
 */
public class VideoActivity extends WActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private View statusBarView;

    @Override
    protected void initData(Bundle state) {
        // showType, typeId and subject each default to 1 when the extra is absent.
        int type = getIntent().getIntExtra("showType", 1);
        int videoTypeId = getIntent().getIntExtra("typeId", 1);
        int subject = getIntent().getIntExtra("subject", 1);
        String title = getIntent().getStringExtra("title");
        if (StringUtils.isNotBlank(title)) {
            tvTitle.setText(title);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any other showType adds no fragment, yet the transaction is still committed and
        // fragment_main stays empty.
        switch (type) {
            case 1:
                transaction.replace(R.id.fragment_main, CommunityVideoFragment.newInstance(videoTypeId, 1, 1, subject));
                break;
            case 2:
                transaction.replace(R.id.fragment_main, CommunityVideoFragment.newInstance(videoTypeId, 1, 0, subject));
                break;
        }
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of not restoring it.
        transaction.commitAllowingStateLoss();

        initView();
    }

    private void initView() {
        ivBack.setOnClickListener((view) -> onBackPressed());
        // Deferred to an idle moment so the window decor and its statusBarBackground view exist
        // before the lookup. Returning false removes the handler after one run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (isStatusBar()) {
                    initStatusBar();
                    // Reapplies the background after every layout of the decor view, so the color
                    // holds when the window lays out again.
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
        // Caches the platform statusBarBackground view. If it is not found, the field stays null,
        // the lookup is retried on the next call, and nothing is colored.
        if (statusBarView == null) {
            int resId = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(resId);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.bg_vip_yellow);
        }
    }

    /**
     * Subclasses can return false to skip the status bar recoloring entirely.
     */
    protected boolean isStatusBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected View getView() {
        return null;
    }
}
