/*
 * Declares the three roles of the exam-room screen. The model reports each query result to a
 * Listener, the presenter forwards it to the View, and the View asks the Presenter to start
 * queries and to destroy it when done.
 */
package com.syrirex.student.examroom.MVP;

import com.syrirex.student.examroom.model.ExamRoomAreaDao;
import com.syrirex.student.examroom.model.ExamRoomDao;
import com.syrirex.student.examroom.model.ExamRoomLineDao;

public interface ExamRoomContract {

    /**
     * Each callback receives null when the request failed or the server answered with a non-200
     * code.
     */
    interface Listener{
        void onQueryExamRoomResult(ExamRoomDao response);
        void onQueryExamRoomLineResult(ExamRoomLineDao response);
        void onQueryExamRoomAreaResult(ExamRoomAreaDao response);
    }

    interface View{
        void onQueryExamRoomResult(ExamRoomDao response);
        void onQueryExamRoomLineResult(ExamRoomLineDao response);
        void onQueryExamRoomAreaResult(ExamRoomAreaDao response);
    }

    interface Presenter{
        void queryExamRoom(String ietmsId,String areaId,String whereKey,Integer isMock);
        void queryExamRoomLine(Integer lineId);
        void queryExamRoomArea(String lineId);
        void destroy();
    }

}
