/*
 * Defines the callbacks that link the broadcast screen, its presenter and the network model: the
 * model reports to a Listener, and the presenter passes results on to the View.
 */
package com.syrirex.student.questionbroadcast.MVP;

import com.syrirex.student.questionbroadcast.model.BroadcastDao;

public interface BroadcastContract {

    interface View{

        void onQuestionBroadcastDtoResult(BroadcastDao dao);

    }

    interface Presenter{

        void getQuestionBroadcastDto();

        void destroy();

    }

    interface Listener{

        void onQuestionBroadcastDtoResult(BroadcastDao dao);

    }

}
