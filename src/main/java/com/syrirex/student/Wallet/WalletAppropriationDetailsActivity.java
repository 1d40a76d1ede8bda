/*
 * Profit-share detail screen, opened from the list with "id" and "title" extras. It requests the
 * share records for that id through WalletAppropriationPresenter. onAppropriationDetailsListResult
 * then shows them in a RecyclerView, or shows the llToast panel when there are none. Once the main
 * queue first goes idle, the screen paints the framework's status-bar background view with a red
 * gradient. It repaints that view after every layout change of the decor view.
 */
package com.syrirex.student.Wallet;

import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.Adapter.AppropriationDetailsAdapter;
import com.syrirex.student.Wallet.MVP.WalletAppropriationContract;
import com.syrirex.student.Wallet.MVP.WalletAppropriationPresenter;
import com.syrirex.student.Wallet.model.AppropriationDetailsListModel;
import com.syrirex.student.Wallet.model.AppropriationListModel;

import java.util.List;

public class WalletAppropriationDetailsActivity extends WActivity implements WalletAppropriationContract.WalletAppropriationView{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_toast)
    LinearLayout llToast;


    /**
     * Created in initData on the student service URL; only its details query is used here.
     */
    private WalletAppropriationPresenter walletAppropriationPresenter;
    /**
     * The framework's status-bar background view, looked up lazily and null until a lookup finds
     * it.
     */
    private View statusBarView;

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The idle handler runs only after the main queue has drained, which defers the status-bar
        // work until the window's pending setup messages are done.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // isStatusBar is checked once, when the handler first runs, and decides whether
                // the layout listener is ever added.
                if (isStatusBar())
                {
                    initStatusBar();
                    //布局变化时重新设置状态栏
                    getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            initStatusBar();
                        }
                    });
                }
                // Returning false removes the idle handler, so it runs only once; later repaints
                // come from the layout listener.
                return false;
            }
        });


        walletAppropriationPresenter = new WalletAppropriationPresenter(this, CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/");
        LoadingUtil.show(getContext());
        String id =getIntent().getStringExtra("id");

        // Without a title extra, the heading falls back to 清分记录.
        String title = getIntent().getStringExtra("title")!=null?getIntent().getStringExtra("title"):"清分记录";
        if (id != null && !id.equals("")) {
            // A non-numeric id throws NumberFormatException. A missing or empty id instead shows a
            // toast and finishes the screen, and the loading indicator shown above is never closed
            // on that path.
            walletAppropriationPresenter.qeuryShareRecordByShareId(Integer.parseInt(id));
        } else {
            ToastUtil.showShort(getContext(), "参数异常");
            finish();
        }
        // This still runs after finish, because finish only schedules the close.
        tvTitle.setText(title);

        ivBack.setOnClickListener(v -> {
            finish();
        });
    }
    /**
     * 解决状态栏变黑色覆盖
     */
    private void initStatusBar() {

            // The lookup result is cached. A failed lookup leaves the field null, so the next call
            // tries again.
            if (statusBarView == null) {
                // The id is resolved by name from the android package at runtime, so it depends on
                // what the platform's own resources provide.
                int resourceId = getResources().getIdentifier("statusBarBackground", "id", "android");
                statusBarView = getWindow().findViewById(resourceId);
            }

            // Nothing is painted when no such view exists.
            if (statusBarView != null) {

                statusBarView.setBackgroundResource(R.drawable.bg_gradient_red_);

            }

    }
    /**
     * Always true here. Because it is protected, a subclass can return false to skip all the
     * status-bar handling.
     */
    protected boolean isStatusBar() { return true; }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    public void onAppropriationListResult(AppropriationListModel appropriationListModel) {

    }

    public void setView(List<AppropriationDetailsListModel.DataBean> data) {
        // data must be non-null. An empty list shows llToast and leaves the RecyclerView without
        // an adapter.
        if (data.size() == 0) {
            llToast.setVisibility(View.VISIBLE);
            return;
        }
        llToast.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AppropriationDetailsAdapter inAndExAdapter = new AppropriationDetailsAdapter(data, this);
        recyclerView.setAdapter(inAndExAdapter);


    }

    @Override
    public void onAppropriationDetailsListResult(AppropriationDetailsListModel appropriationDetailsListModel) {
        LoadingUtil.close();
        // A null response or null data is treated the same as an empty list: llToast is shown.
        if (appropriationDetailsListModel == null || appropriationDetailsListModel.getData() == null) {
            llToast.setVisibility(View.VISIBLE);
            return;
        }
        setView(appropriationDetailsListModel.getData());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_appropriation_details;
    }

    @Override
    protected View getView() {
        return null;
    }
}
