package com.syrirex.student.Utils.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout, binds the views and hands over to initData. The screen is
 * kept in ActivityManageHelper from creation to destruction.
 */
public abstract class WActivity extends AppCompatActivity {

    protected WActivity mActivity;
    private Unbinder unbinder;

    /**
     * Layout of the screen, or 0 for a screen without one.
     */
    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Root view of the screen, the anchor of its popups; null where the screen has none.
     */
    protected abstract View getView();

    /**
     * True gives the screen a white status bar with dark icons.
     */
    protected boolean defaultStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ActivityManageHelper.getInstance().addActivity(this);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        if (defaultStatusBar()) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManageHelper.getInstance().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public Context getContext() {
        return this;
    }

    public View getMainView() {
        View view = getView();
        return view != null ? view : findViewById(android.R.id.content);
    }

    /**
     * Turns the swipe-back gesture on or off; screens here have no such gesture, so there is
     * nothing to change.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    public void goActivity(Class<?> cls) {
        goActivity(cls, null);
    }

    public void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void goActivityForResult(Class<?> cls, int requestCode) {
        goActivityForResult(cls, requestCode, null);
    }

    public void goActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        goActivityForResult(cls, requestCode, bundle);
    }

    public void goActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
