/*
 * Turns off the shifting animation of a Material bottom navigation bar by reflection: the menu
 * view's private shifting flag is cleared, then each item is told not to shift and is refreshed.
 * If the field is missing or cannot be written, the stack trace is printed and the bar keeps its
 * default behaviour.
 */
package com.syrirex.student.Home.view;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

/**
 * 隐藏底部导航栏图标动画
 */

public class BottomNavigationViewHelper {

    /**
     * Expects the menu view to be the bar's first child and every child of it to be an item view;
     * otherwise the casts throw ClassCastException, which is not caught here.
     */
    public static void disableShiftMode(BottomNavigationView navigationView) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        try {
            // Looked up on the runtime class by exact name, so a library whose menu view lacks
            // this field lands in the NoSuchFieldException branch and no item is changed.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            // Re-applying each item's current checked state makes the item redraw with the new
            // non-shifting setting.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                    // set once again checked value, so view will be updated
                    //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
