/*
 * Groups the three roles of the fans feature: the model's result callback, the view that shows
 * results, and the presenter's requests. OnRequestListener and FansView carry the same three
 * result methods, so the presenter can implement one and forward to the other unchanged.
 */
package com.syrirex.student.Fans.MVP;

import com.syrirex.student.Fans.model.FansModel;
import com.syrirex.student.Fans.model.FollowModel;
import com.syrirex.student.Fans.model.RequestModel;

public interface IContract {

    interface OnRequestListener {
        void onFansResult(int code, FansModel fansModel);
        void onFollowResult(int code, FollowModel followModel);
        /**
         * position is the adapter row that started the action; lmFansModel sends code 1 for follow
         * and 2 for cancel.
         */
        void onResult(int code, int position, RequestModel requestModel);
    }

    interface FansView {
        void onFansResult(int code, FansModel fansModel);

        void onFollowResult(int code, FollowModel followModel);

        void onResult(int code, int position, RequestModel requestModel);
    }

    interface Presenter {
        void queryFansUser(int current, int size);

        void queryFocusUser(int current, int size);

        void focusUser(int userId, int position);

        void cancelFocusUser(int userId, int position);

        void destroy();
    }

}
