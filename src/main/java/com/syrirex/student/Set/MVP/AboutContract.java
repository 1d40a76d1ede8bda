/*
 * Declares the listener, presenter and view interfaces that carry the about-screen settings result
 * from the model through the presenter to the UI.
 */
package com.syrirex.student.Set.MVP;

import com.syrirex.student.Set.model.AboutDao;

public interface AboutContract {
    //接口返回数据
    interface OnRequestListener{
        void onAboutResult(AboutDao model);
    }

    //处理
    interface Presenter{

        void querySystemInit();

        void destroy();

    }

    //更新UI
    interface AboutView{
        void onAboutResult(AboutDao model);
    }

}
