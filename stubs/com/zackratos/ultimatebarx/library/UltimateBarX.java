// Stand-in for UltimateBarX (com.zackratos.ultimatebarx): styles the status and navigation bars of an
// activity's window (colour, light icons, drawing under the bar) and pads views by the bar heights.
package com.zackratos.ultimatebarx.library;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class UltimateBarX {

    private UltimateBarX() {
    }

    public static Operator with(FragmentActivity activity) {
        return new Operator(activity);
    }

    public static Operator with(Fragment fragment) {
        return new Operator(fragment.requireActivity());
    }

    /** Adds the status bar height to the view's top padding (and to its height when it is fixed). */
    public static void addStatusBarTopPadding(View view) {
        int height = barHeight(view.getResources(), "status_bar_height");
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
    }

    /** Adds the navigation bar height to the view's bottom padding (and to its height when it is fixed). */
    public static void addNavigationBarBottomPadding(View view) {
        int height = barHeight(view.getResources(), "navigation_bar_height");
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), view.getPaddingBottom() + height);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
    }

    private static int barHeight(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Collects the bar settings, then applies them to the status or the navigation bar. */
    public static final class Operator {
        private final Activity activity;
        private boolean fitWindow = true;
        private boolean light;
        private int color = Color.TRANSPARENT;

        Operator(Activity activity) {
            this.activity = activity;
        }

        public Operator fitWindow(boolean fitWindow) {
            this.fitWindow = fitWindow;
            return this;
        }

        public Operator light(boolean light) {
            this.light = light;
            return this;
        }

        public Operator color(int color) {
            this.color = color;
            return this;
        }

        public Operator transparent() {
            this.color = Color.TRANSPARENT;
            return this;
        }

        public void applyStatusBar() {
            Window window = activity.getWindow();
            window.setStatusBarColor(color);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = setFlag(flags, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
            flags = setFlag(flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                    !fitWindow);
            decor.setSystemUiVisibility(flags);
        }

        public void applyNavigationBar() {
            Window window = activity.getWindow();
            window.setNavigationBarColor(color);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = setFlag(flags, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
            flags = setFlag(flags, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                    !fitWindow);
            decor.setSystemUiVisibility(flags);
        }

        private static int setFlag(int flags, int flag, boolean on) {
            return on ? flags | flag : flags & ~flag;
        }
    }
}
