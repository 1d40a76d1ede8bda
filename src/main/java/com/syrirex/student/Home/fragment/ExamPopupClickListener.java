/*
 * Handles clicks inside a popup owned by SignUpFragment. It always closes the fragment's
 * popupWindow first. For the views tv_exam1 to tv_exam4 it then calls ClassVipItem.goItem with the
 * fragment's activity and the numbers 1 to 4; any other view only closes the popup.
 */
package com.syrirex.student.Home.fragment;

import android.view.View;

import com.syrirex.student.R;
import com.syrirex.student.StudyCar.util.ClassVipItem;

class ExamPopupClickListener implements View.OnClickListener {
    /**
     * Kept so the handler can reach the fragment's package-private popupWindow and its mActivity.
     */
    private final SignUpFragment signUpFragment;

    ExamPopupClickListener(SignUpFragment startFragment) {
        this.signUpFragment = startFragment;
    }

    @Override
    public void onClick(View v) {
        signUpFragment.popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.tv_exam1:
                ClassVipItem.instance().goItem(signUpFragment.mActivity, 1);
                break;
            case R.id.tv_exam2:
                ClassVipItem.instance().goItem(signUpFragment.mActivity, 2);
                break;
            case R.id.tv_exam3:
                ClassVipItem.instance().goItem(signUpFragment.mActivity, 3);
                break;
            case R.id.tv_exam4:
                ClassVipItem.instance().goItem(signUpFragment.mActivity, 4);
                break;
            default:
                break;
        }
    }
}
