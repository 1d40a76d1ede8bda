/*
 * Declares the frozen-balance contract. The presenter starts requests and views receive results.
 * Each listener interface repeats a view's methods one for one, so a presenter can take model
 * callbacks and pass them on unchanged.
 */
package com.syrirex.student.Wallet.MVP;

import com.syrirex.student.Public.model.ConfirmDao;
import com.syrirex.student.Wallet.model.FrozenDao;
import com.syrirex.student.Wallet.model.StudentReserveModel;

public interface FrozenContract {
    interface Presenter {
        void querySinUpFreezeRecord();

        void queryStudentReserve(int giftRecordId);

        void applyRefund(int id);

        void destroy();

    }

    /**
     * Each result method here may receive null, which the model sends for every kind of failure.
     */
    interface OnFrozenRequestListener {
        void onFrozenResult(FrozenDao frozenDao);
    }

    interface OnFrozenDetailsRequestListener {
        void onStndentReserveResult(StudentReserveModel reserveModel);

        void onResult(ConfirmDao confirmDao);

    }

    interface FrozenView {
        void onFrozenResult(FrozenDao frozenDao);
    }

    interface FrozenDetailsView {
        void onStndentReserveResult(StudentReserveModel reserveModel);

        void onResult(ConfirmDao confirmDao);
    }
}
