/*
 * Declares the payment presenter, the model-side listener and the view. Listener and view share
 * identical callbacks, and null signals failure.
 */
package com.syrirex.student.VIP.MVP;

import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.SignUp.model.zfbModel;

public interface VipPayContract {

    interface Presenter {

        void unifiedorderWxVip(int id);
        void unifiedorderZfbVip(int id);
        void destroy();

    }

    interface OnVipPayListener {

        void onWxResult(wxModel wxDao);
        void onZfbResult(zfbModel zfbModel);

    }

    interface VipPayView {

        void onWxResult(wxModel wxDao);
        void onZfbResult(zfbModel zfbModel);

    }

}
