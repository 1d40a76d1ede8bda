/*
 * Shows a coach's style photos from a list of image URLs passed in the arguments, adding one
 * ImageView per URL to llLayout. When the list is null or empty, the empty-state view is shown
 * instead. For each image, a background thread reads its pixel size. A task posted to the view
 * then resizes it to the available width at the same aspect ratio and loads it with Glide.
 * imageViews and imageInfos are filled in step, so the same index refers to the same picture, and
 * the click handler passes that index to the full-screen viewer.
 */
package com.syrirex.student.SignUp.Fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draggable.library.extension.ImageViewerHelper;
import com.syrirex.student.R;
import com.syrirex.student.Utils.BaseUtils;
import com.syrirex.student.Utils.UI.scrollpicker.library.util.ScreenUtil;
import com.syrirex.student.Utils.base.WFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoachStyleFragment extends WFragment {
    private static final String ARG_PARAM1 = "param1";

    private List<String> styleStrList = new ArrayList<>();
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    List<com.draggable.library.extension.ImageViewerHelper.ImageInfo> imageInfos = new ArrayList<>();
    List<ImageView> imageViews = new ArrayList<>();

    /**
     * The list must be Serializable at run time for the cast to succeed, since it is stored with
     * putSerializable.
     */
    public static CoachStyleFragment newInstance(List<String> list) {
        CoachStyleFragment fragment = new CoachStyleFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            styleStrList = (List<String>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    protected void holderView() {
        // Target width for every image: the screen width less 24 dp.
        int layoutWidth = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(24);
        imageViews.clear();
        imageInfos.clear();
        if (styleStrList == null || styleStrList.size() == 0) {
            llToast.setVisibility(View.VISIBLE);
        } else {
            llToast.setVisibility(View.GONE);
            for (int i = 0; i < styleStrList.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                llLayout.addView(imageView);
                // Inserting at imageInfos.size() before that list grows puts the view at index i,
                // which keeps both lists aligned.
                imageViews.add(imageInfos.size(),imageView);
                imageInfos.add(new ImageViewerHelper.ImageInfo("", styleStrList.get(i), 0L));
                int finalI = i;
                imageView.setOnClickListener(v -> {
                    ImageViewerHelper.INSTANCE.showImages(getContext(),
                            imageViews,
                            imageInfos, finalI, false);
                });

                // A one-slot array, so the background thread can hand the measured size to the
                // posted task.
                final int[][] size = {{0, 0}};
                // Image dimensions are fetched off the main thread, then the view is resized to keep the aspect ratio
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            size[0] = new BaseUtils().getImgWH(styleStrList.get(finalI));
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                    // Height is width divided by the aspect ratio: a 1200 by 800
                                    // image gives c of 1.5, so a layout width of 1000 gives a
                                    // height of 666 after truncation.
                                    double c = (double) size[0][0] / (double) size[0][1];
                                    layoutParams.width = layoutWidth;
                                    layoutParams.height = (int) (layoutWidth / c);
                                    imageView.setLayoutParams(layoutParams);
                                    // The fragment may be detached by the time this task runs; the
                                    // view then keeps its new size, but no image is loaded.
                                    if (getContext() == null) {
                                        return;
                                    }
                                    Glide
                                            .with(getContext())
                                            .load(styleStrList.get(finalI))
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .into(imageView);
                                }
                            });

                        } catch (Exception e) {
                            // A failed size read leaves this view at its initial size and without
                            // an image; the other images are not affected.
                            e.printStackTrace();
                        }

                    }
                }).start();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coach_style;
    }
}
