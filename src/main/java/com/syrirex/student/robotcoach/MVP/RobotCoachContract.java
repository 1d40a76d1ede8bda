/*
 * Defines the three callback shapes that connect the robot coach screen to its network layer. The
 * view calls Presenter methods to start requests. The model reports each finished request through
 * OnRobotCoachListener, and the presenter relays the same object to the matching RobotCoachView
 * method. The listener and view interfaces have identical signatures, so results can be forwarded
 * one to one. A null argument in any result method means the request failed, because the model
 * passes null on every error path.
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

public interface RobotCoachContract {
    /**
     * Result callbacks for the screen. Each receives either the parsed response or null on
     * failure, so implementations must check for null before reading any data.
     */
    interface RobotCoachView {
        void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> dao);

        /**
         * Login is the only result typed as a raw BaseDao, so it carries no typed payload, unlike
         * every other result here.
         */
        void onLoginResult(BaseDao dao);

        void onQrParamResult(BaseDao<RobotCoachQrParamDao> dao);

        void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> dao);

        void onSimulateListResult(BasePageDao<RobotCoachSimulateListDao> dao);

        void onTrainingProjectsResult(BasePageDao<RobotCoachTrainingProjectsDao> dao);

        void onProjectListResult(BasePageDao<RobotCoachProjectListDao> dao);

        void onUserSimulateDetailResult(BaseDao<RobotCoachUserSimulateDetailDao> dao);

        void onUserDetailResult(BaseDao<RobotCoachUserDetailDao> dao);
    }

    /**
     * Request methods. Each returns at once, and its outcome arrives later on the listener method
     * with the matching name.
     */
    interface Presenter {
        void trainingStatus();

        void qrParam(String qrCode);

        void login(String qrCode);

        void trainingList(Integer pageNum, Integer pageSize, String keyword);

        void simulateList(Integer pageNum, Integer pageSize, String keyword);

        /**
         * Takes only a type, yet its result arrives as a page object like the paged lists.
         */
        void trainingProjects(Integer type);

        void projectList(Integer pageNum, Integer pageSize, String keyword, String category, Integer state, Integer level);

        void userSimulateDetail();

        void userDetail();

        /**
         * Detaches the view so that later results are dropped. Requests that were already sent
         * still run to completion.
         */
        void destroy();
    }

    /**
     * Implemented by the presenter and handed to the model as the callback target for every
     * request.
     */
    interface OnRobotCoachListener {
        void onTrainingStatusResult(BaseDao<RobotCoachTrainingStatusDao> dao);

        void onLoginResult(BaseDao dao);

        void onQrParamResult(BaseDao<RobotCoachQrParamDao> dao);

        void onTrainingListResult(BasePageDao<RobotCoachTrainingListDao> dao);

        void onSimulateListResult(BasePageDao<RobotCoachSimulateListDao> dao);

        void onTrainingProjectsResult(BasePageDao<RobotCoachTrainingProjectsDao> dao);

        void onProjectListResult(BasePageDao<RobotCoachProjectListDao> dao);

        void onUserSimulateDetailResult(BaseDao<RobotCoachUserSimulateDetailDao> dao);

        void onUserDetailResult(BaseDao<RobotCoachUserDetailDao> dao);
    }
}
