// Stand-in for the app's second ad SDK (Calrizo, renamed): draws a floating ad: a rounded card with
// title, description and source on the left, the action button and the close button on the right,
// inside an outer frame whose padding is the float's margin. Images (picture, app icon) are not
// downloaded (the stand-in uses no network), so the image settings have nothing to apply to, and the card
// wraps its content, so the container's size is not used.
package com.calrizo.core.ad.view.layout.suspend;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrizo.core.ad.view.config.AdConfig;
import com.calrizo.core.ad.view.config.style.ContainerPadding;
import com.calrizo.core.ad.view.config.style.ContainerRadius;

public class SuspendAdLayout {
    private static final float TITLE_SIZE = 14;
    private static final float DESC_SIZE = 12;
    private static final int DEFAULT_BACKGROUND = 0xE6FFFFFF;

    private final FrameLayout frame;
    private final LinearLayout card;
    private final LinearLayout texts;
    private final TextView titleView;
    private final TextView descView;
    private final TextView sourceView;
    private final TextView actionView;
    private final TextView closeView;
    private final int defaultPadding;
    private boolean hideBackground;
    private String colorString;
    private ContainerRadius containerRadius;

    private SuspendAdLayout(Context context, AdConfig config) {
        defaultPadding = (int) (8 * context.getResources().getDisplayMetrics().density);
        frame = new FrameLayout(context);
        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        titleView = newText(context, TITLE_SIZE, Color.BLACK);
        descView = newText(context, DESC_SIZE, Color.DKGRAY);
        sourceView = newText(context, 10, Color.GRAY);
        texts.addView(titleView);
        texts.addView(descView);
        texts.addView(sourceView);
        card.addView(texts);
        actionView = newText(context, 13, Color.WHITE);
        actionView.setBackgroundColor(0xFF2F80ED);
        actionView.setPadding(defaultPadding, defaultPadding / 2, defaultPadding, defaultPadding / 2);
        card.addView(actionView);
        closeView = newText(context, 16, Color.GRAY);
        closeView.setText("×");
        closeView.setPadding(defaultPadding, 0, 0, 0);
        closeView.setVisibility(config == null || config.showCloseView ? View.VISIBLE : View.GONE);
        card.addView(closeView);
        frame.addView(card);
        setTextAutoScroll(false);
        applyBackground();
    }

    /** position is where the float sits in its container; the card is the same wherever it sits. */
    public static SuspendAdLayout create(Context context, int position, AdConfig config) {
        return new SuspendAdLayout(context, config);
    }

    private static TextView newText(Context context, float sizeSp, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(sizeSp);
        textView.setTextColor(color);
        return textView;
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void applyBackground() {
        if (hideBackground) {
            card.setBackground(null);
            return;
        }
        int color = DEFAULT_BACKGROUND;
        if (!TextUtils.isEmpty(colorString)) {
            try {
                color = Color.parseColor(colorString);
            } catch (IllegalArgumentException e) {
                color = DEFAULT_BACKGROUND;
            }
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(containerRadius == null ? 0 : containerRadius.getRadius());
        card.setBackground(background);
    }

    /** Title and description scroll on one line (marquee) or wrap to two lines. */
    public void setTextAutoScroll(boolean autoScroll) {
        for (TextView view : new TextView[]{titleView, descView}) {
            view.setSingleLine(autoScroll);
            if (autoScroll) {
                view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                view.setMarqueeRepeatLimit(-1);
                view.setSelected(true);
            } else {
                view.setMaxLines(2);
                view.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    public void setHideBackground(boolean hideBackground) {
        this.hideBackground = hideBackground;
        applyBackground();
    }

    /** Background colour as "#RRGGBB" / "#AARRGGBB"; empty or unreadable keeps the default. */
    public void setColorString(String colorString) {
        this.colorString = colorString;
        applyBackground();
    }

    public void setContainerRadius(ContainerRadius containerRadius) {
        this.containerRadius = containerRadius;
        applyBackground();
    }

    public void setContainerPadding(ContainerPadding padding) {
        if (padding == null) {
            card.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        } else {
            card.setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
        }
    }

    /**
     * textScale scales the text sizes (0 or less keeps them), textColor is the title/description
     * colour (empty or unreadable keeps it), textPadding pads the text column.
     */
    public void setTextConfig(float textScale, String textColor, boolean textAutoScroll, boolean textBold,
                              ContainerPadding textPadding) {
        if (textScale > 0) {
            titleView.setTextSize(TITLE_SIZE * textScale);
            descView.setTextSize(DESC_SIZE * textScale);
        }
        if (!TextUtils.isEmpty(textColor)) {
            try {
                int color = Color.parseColor(textColor);
                titleView.setTextColor(color);
                descView.setTextColor(color);
            } catch (IllegalArgumentException ignored) {
                // keeps the default colours
            }
        }
        setTextAutoScroll(textAutoScroll);
        titleView.setTypeface(textBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (textPadding != null) {
            texts.setPadding(textPadding.getLeft(), textPadding.getTop(), textPadding.getRight(),
                    textPadding.getBottom());
        }
    }

    public void setImagePadding(int imagePadding) {
    }

    public void setImageConfig(int imageWidth, int imageHeight, boolean fillImage) {
    }

    public void setContainerSize(int containerWidth, int containerHeight) {
    }

    /** marginX / marginY set the float off its container's left / top edge; keepMargin also keeps them on the right / bottom. */
    public void setMarginConfig(int marginX, int marginY, boolean keepMargin) {
        frame.setPadding(marginX, marginY, keepMargin ? marginX : 0, keepMargin ? marginY : 0);
    }

    /** The image and app icon are addresses of pictures, which are not downloaded. */
    public void setAdData(String imageUrl, String title, String desc, String adSource, String actionButtonText,
                          String appIconUrl) {
        show(titleView, title);
        show(descView, desc);
        show(sourceView, adSource);
        show(actionView, actionButtonText);
    }

    public void setAdTargetViewLongClickListener(View.OnLongClickListener listener) {
        card.setOnLongClickListener(listener);
    }

    public View getView() {
        return frame;
    }

    public View getClickView() {
        return card;
    }

    public View getCloseView() {
        return closeView;
    }

    public void destroy() {
        card.setOnClickListener(null);
        card.setOnLongClickListener(null);
        closeView.setOnClickListener(null);
        frame.removeAllViews();
    }
}
