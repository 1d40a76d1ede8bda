// Stand-in for the app's second ad SDK (Calrizo, renamed): draws a banner's content: title, description
// and source line, with a close button in the top right corner (unless the option hides it). Images are
// not downloaded (the stand-in uses no network), so the image-only type (4) shows just the source line.
package com.calrizo.core.ad.banner.view.render;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrizo.ad.entity.AdSize;
import com.calrizo.core.ad.view.config.AdConfig;

public class BannerRender {
    private static final int TYPE_IMAGE_ONLY = 4;

    private final FrameLayout root;
    private final LinearLayout content;
    private final TextView titleView;
    private final TextView descView;
    private final TextView sourceView;
    private final TextView closeView;
    private final boolean imageOnly;

    private BannerRender(Context context, int type, AdConfig option) {
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        imageOnly = type == TYPE_IMAGE_ONLY;
        root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        titleView = newText(context, 15, Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        descView = newText(context, 13, Color.DKGRAY);
        sourceView = newText(context, 10, Color.GRAY);
        content.addView(titleView);
        content.addView(descView);
        content.addView(sourceView);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        closeView = newText(context, 16, Color.GRAY);
        closeView.setText("×");
        closeView.setPadding(padding, 0, padding, 0);
        closeView.setVisibility(option == null || option.showCloseView ? View.VISIBLE : View.GONE);
        root.addView(closeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** styleId names the server template; the stand-in has one layout, varied only by type. */
    public static BannerRender create(Context context, int type, String styleId, AdConfig option) {
        return new BannerRender(context, type, option);
    }

    private static TextView newText(Context context, float sizeSp, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(sizeSp);
        textView.setTextColor(color);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** The image and logo are addresses of pictures, which are not downloaded. */
    public void setData(String imageUrl, String title, String desc, String adSource, String adLogo) {
        show(titleView, imageOnly ? null : title);
        show(descView, imageOnly ? null : desc);
        show(sourceView, adSource);
    }

    public void setBannerAdTargetViewLongClickListener(View.OnLongClickListener listener) {
        content.setOnLongClickListener(listener);
    }

    /** Sets the content size; a width of 0 falls back to the ad's designed size. */
    public void resize(int width, int height, AdSize adSize) {
        if (width <= 0 && adSize != null) {
            width = adSize.getWidth();
            height = adSize.getHeight();
        }
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params != null && width > 0) {
            params.width = width;
            params.height = height;
            root.setLayoutParams(params);
        }
    }

    public View getView() {
        return root;
    }

    public View getClickView() {
        return content;
    }

    public View getCloseView() {
        return closeView;
    }

    public void release() {
        content.setOnClickListener(null);
        content.setOnLongClickListener(null);
        closeView.setOnClickListener(null);
        root.removeAllViews();
    }
}
