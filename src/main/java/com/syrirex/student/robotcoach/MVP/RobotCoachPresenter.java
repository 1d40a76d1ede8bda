/*
 * Sits between the robot coach screen and RobotCoachModel. Each request goes to the model's single
 * instance with this presenter as the listener, and each result goes back to the view unchanged,
 * null included. Both directions depend on the view reference, which destroy() clears. After that,
 * new requests are not sent, and results of requests still in flight are dropped. The model's
 * pending callbacks keep this presenter reachable until their requests finish.
 */
package com.syrirex.student.robotcoach.MVP;

import com.syrirex.student.Utils.base.BaseDao;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.robotcoach.model.RobotCoachProjectListDao;
import com.syrirex.student.robotcoach.model.RobotCoachQrParamDao;
import com.syrirex.student.robotcoach.model.RobotCoachSimulateListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingListDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingProjectsDao;
import com.syrirex.student.robotcoach.model.RobotCoachTrainingStatusDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserDetailDao;
import com.syrirex.student.robotcoach.model.RobotCoachUserSimulateDetailDao;

public class RobotCoachPresenter implements RobotCoachContract.Presenter, RobotCoachContract.OnRobotCoachListener {
    /**
     * Null after destroy(). Every method checks it before acting.
     */
    private RobotCoachContract.RobotCoachView robotCoachView;

    public RobotCoachPresenter(RobotCoachContract.RobotCoachView robotCoachView) {
        this.robotCoachView = robotCoachView;
    }

    @Override
    public void trainingStatus() {
        // When the view is gone, the request is skipped silently, and the caller gets no result
        // callback at all, not even null.
        if (robotCoachView != null) RobotCoachModel.instance().trainingStatus(this);
    }

    @Override
    public void qrParam(String qrCode) {
        if (robotCoachView != null) RobotCoachModel.instance().qrParam(this, qrCode);
    }

    @Override
    public void login(String qrCode) {
        // The model wraps qrCode in a JSON body before sending it.
        if (robotCoachView != null) RobotCoachModel.instance().login(this, qrCode);
    }

    @Override
    public void trainingList(Integer pageNum, Integer pageSize, String keyword) {
        if (robotCoachView != null)
            RobotCoachModel.instance().trainingList(this, pageNum, pageSize, keyword);
    }

    @Override
    public void simulateList(Integer pageNum, Integer pageSize, String keyword) {
        if (robotCoachView != null)
            RobotCoachModel.instance().simulateList(this, pageNum, pageSize, keyword);
    }

    @Override
    public void trainingProjects(Integer type) {
        if (robotCoachView != null) RobotCoachModel.instance().trainingProjects(this, type);
    }

    @Override
    public void projectList(Integer pageNum, Integer pageSize, String keyword, String category, Integer state, Integer level) {
        if (robotCoachView != null)
            RobotCoachModel.instance().projectList(this, pageNum, pageSize, keyword, category, state, level);
    }

    @Override
    public void userSimulateDetail() {
        if (robotCoachView != null) RobotCoachModel.instance().userSimulateDetail(this);
    }

    @Override
    public void userDetail() {
        if (robotCoachView != null) RobotCoachModel.instance().userDetail(this);
    }

    @Override
    public void destroy() {
        // Only the reference is dropped. Calls already enqueued in the model are not cancelled,
        // and their results stop at the checks below.
        if (robotCoachView != null) robotCoachView = null;
    }

    @Override
    public void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> dao) {
        // Success bodies and null failures are relayed alike, and the view tells them apart by
        // checking for null.
        if (robotCoachView != null) robotCoachView.onTrainingStatusResult(dao);
    }

    @Override
    public void onLoginResult(BaseDao dao) {
        // The login result is relayed as a raw BaseDao, exactly as the model delivered it.
        if (robotCoachView != null) robotCoachView.onLoginResult(dao);
    }

    @Override
    public void onQrParamResult(BaseDao<RobotCoachQrParamDao> dao) {
        if (robotCoachView != null) robotCoachView.onQrParamResult(dao);
    }

    @Override
    public void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> dao) {
        if (robotCoachView != null) robotCoachView.onTrainingListResult(dao);
    }

    @Override
    public void onSimulateListResult(BasePageDao<RobotCoachSimulateListDao> dao) {
        if (robotCoachView != null) robotCoachView.onSimulateListResult(dao);
    }

    @Override
    public void onTrainingProjectsResult(BasePageDao<RobotCoachTrainingProjectsDao> dao) {
        if (robotCoachView != null) robotCoachView.onTrainingProjectsResult(dao);
    }

    @Override
    public void onProjectListResult(BasePageDao<RobotCoachProjectListDao> dao) {
        if (robotCoachView != null) robotCoachView.onProjectListResult(dao);
    }

    @Override
    public void onUserSimulateDetailResult(BaseDao<RobotCoachUserSimulateDetailDao> dao) {
        if (robotCoachView != null) robotCoachView.onUserSimulateDetailResult(dao);
    }

    @Override
    public void onUserDetailResult(BaseDao<RobotCoachUserDetailDao> dao) {
        // As with every relay here, a result that arrives after destroy() is discarded.
        if (robotCoachView != null) robotCoachView.onUserDetailResult(dao);
    }
}
