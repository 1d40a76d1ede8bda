/*
 * Sits between the View and ExamRoomModel. Each query asks the shared model to run the request
 * with the presenter itself as listener, and each result is passed on to the View. After destroy()
 * the view is null, so new queries are not sent and replies to requests still in flight are
 * dropped instead of reaching a finished screen.
 */
package com.syrirex.student.examroom.MVP;

import com.syrirex.student.examroom.model.ExamRoomAreaDao;
import com.syrirex.student.examroom.model.ExamRoomDao;
import com.syrirex.student.examroom.model.ExamRoomLineDao;

public class ExamRoomPresenter implements ExamRoomContract.Presenter,ExamRoomContract.Listener {

    private ExamRoomContract.View view;

    public ExamRoomPresenter(ExamRoomContract.View view){
        this.view = view;
    }

    @Override
    public void queryExamRoom(String ietmsId, String areaId, String whereKey, Integer isMock) {
        if(view!=null){
            ExamRoomModel.instance().queryExamRoom(this,ietmsId, areaId, whereKey, isMock);
        }
    }

    @Override
    public void queryExamRoomLine(Integer itemId) {
        if(view!=null) {
            ExamRoomModel.instance().queryExamRoomLine(this,itemId);
        }
    }

    @Override
    public void queryExamRoomArea(String itemId) {
        if(view!=null) {
            ExamRoomModel.instance().queryExamRoomArea(this,itemId);
        }
    }

    /**
     * Call this from the view's teardown. In-flight requests are not cancelled; only their results
     * are ignored.
     */
    @Override
    public void destroy() {
        if(view!=null){
            view = null;
        }
    }

    @Override
    public void onQueryExamRoomResult(ExamRoomDao response) {
        if(view!=null){
            view.onQueryExamRoomResult(response);
        }
    }

    @Override
    public void onQueryExamRoomLineResult(ExamRoomLineDao response) {
        if(view!=null){
            view.onQueryExamRoomLineResult(response);
        }
    }

    @Override
    public void onQueryExamRoomAreaResult(ExamRoomAreaDao response) {
        if(view!=null){
            view.onQueryExamRoomAreaResult(response);
        }
    }

}
