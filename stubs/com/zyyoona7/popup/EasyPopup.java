// Stand-in for EasyPopup (com.zyyoona7.popup): a PopupWindow built from a layout, placed beside an
// anchor view by vertical/horizontal gravity (VerticalGravity: CENTER 0, ABOVE 1, BELOW 2,
// ALIGN_TOP 3, ALIGN_BOTTOM 4; HorizontalGravity: CENTER 0, LEFT 1, RIGHT 2, ALIGN_LEFT 3,
// ALIGN_RIGHT 4).
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private Context context;
    private int layoutId;
    private View contentView;
    private OnViewListener onViewListener;
    private boolean focusAndOutsideEnable = true;
    private PopupWindow popupWindow;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        this.contentView = null;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    /** Builds the window; call once the options are set. */
    public EasyPopup apply() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        if (onViewListener != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int offX;
        switch (xGravity) {
            case 1: // LEFT
                offX = -width;
                break;
            case 2: // RIGHT
                offX = anchor.getWidth();
                break;
            case 4: // ALIGN_RIGHT
                offX = anchor.getWidth() - width;
                break;
            case 0: // CENTER
                offX = (anchor.getWidth() - width) / 2;
                break;
            default: // ALIGN_LEFT
                offX = 0;
                break;
        }
        int offY;
        switch (yGravity) {
            case 1: // ABOVE
                offY = -(height + anchor.getHeight());
                break;
            case 3: // ALIGN_TOP
                offY = -anchor.getHeight();
                break;
            case 4: // ALIGN_BOTTOM
                offY = -height;
                break;
            case 0: // CENTER
                offY = -(anchor.getHeight() + height) / 2;
                break;
            default: // BELOW
                offY = 0;
                break;
        }
        popupWindow.showAsDropDown(anchor, offX + x, offY + y);
    }

    /** Closes the popup. */
    public void onDismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }
}
