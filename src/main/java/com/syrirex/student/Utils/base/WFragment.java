/*
 * Gives fragments a shared lifecycle. onCreateView inflates the layout, records the host activity
 * and binds the views. onViewCreated then runs holderView on the bound views and raises isCreate,
 * and onDestroyView lowers it again while releasing the binding. The navigation helpers build
 * their intents from the recorded activity, so they are meant for use after onCreateView.
 */
package com.syrirex.student.Utils.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: inflates the layout, binds the views and hands over to holderView.
 * isCreate turns true once the views exist.
 */
public abstract class WFragment extends Fragment {

    public AppCompatActivity mActivity;
    /**
     * False until holderView has finished, and false again once the views are destroyed, so
     * callers can check it before touching bound views.
     */
    public boolean isCreate = false;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void holderView();

    /**
     * Reloads what the fragment shows; the base has nothing to load.
     */
    public void onRefreshData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Stored for the navigation helpers. The cast requires the host to be an
        // AppCompatActivity.
        mActivity = (AppCompatActivity) getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isCreate is still false while holderView runs.
        holderView();
        isCreate = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreate = false;
        if (unbinder != null) {
            unbinder.unbind();
            // Set to null so that a later destroy with no new binding does not unbind a second
            // time.
            unbinder = null;
        }
    }

    public void goActivity(Class<?> cls) {
        goActivity(cls, null);
    }

    public void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void goActivityForResult(Class<?> cls, int requestCode) {
        goActivityForResult(cls, requestCode, null);
    }

    public void goActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started from the fragment rather than the activity, so the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }
}
