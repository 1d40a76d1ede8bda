// Stand-in for lib_zxing (com.uuzuche.lib_zxing): the scanning camera fragment. It shows the layout
// set with CodeUtils.setFragmentArgs; there is no camera, so what the camera sees is a picture file
// set with setStandInFrame: once shown, the fragment decodes it and tells the AnalyzeCallback.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class CaptureFragment extends Fragment {
    private static String frame;
    private CodeUtils.AnalyzeCallback analyzeCallback;

    /** The picture in front of the camera for the next scan (a file path), or null for none. */
    public static void setStandInFrame(String path) {
        frame = path;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (frame != null) {
            String seen = frame;
            frame = null;
            CodeUtils.analyzeBitmap(seen, analyzeCallback);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? 0 : args.getInt(CodeUtils.LAYOUT_ID, 0);
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }
}
