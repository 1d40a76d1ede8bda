/*
 * Aggregated results for one user, split into daily practice and formal mock exam. Each part has a
 * count, mileage in metres, time in seconds and a pass rate. It also holds a list of per-project
 * level, score and timing. The fields are filled and read only through plain accessors.
 */
package com.syrirex.student.robotcoach.model;

import java.util.List;

public class RobotCoachUserDetailDao {
    //综合成绩
    private int score;
    //驾驶类型
    private String trainType;
    //-日常练习-总练习次数
    private int dailyTrainNum;
    //-日常练习-总行驶里程(m)
    private int dailyMileage;
    //-日常练习-总练习时间(s)
    private int dailySeconds;

    /**
     * A double, unlike the int counters; nothing here fixes whether it is a fraction or a percent.
     */
    private double dailyPassRate;

    /**
     * Same type as dailyPassRate but for formal mock exams.
     */
    private double simulatePassRate;

    //-正式模考-总练习次数
    private int simulateTrainNum;
    //-正式模考-总行驶里程(m)
    private int simulateMileage;
    //-正式模考-总练习时间(s)
    private int simulateSeconds;
    //各项目等级、分数、时间
    private List<ProjectLevelList> projectLevelList;

    public void setScore(int score) {
        this.score = score;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public void setDailyTrainNum(int dailyTrainNum) {
        this.dailyTrainNum = dailyTrainNum;
    }

    /**
     * Metres, per the field comment: 12345 means 12.345 km.
     */
    public void setDailyMileage(int dailyMileage) {
        this.dailyMileage = dailyMileage;
    }

    /**
     * Seconds, per the field comment: 5400 is 90 minutes.
     */
    public void setDailySeconds(int dailySeconds) {
        this.dailySeconds = dailySeconds;
    }

    public void setSimulateTrainNum(int simulateTrainNum) {
        this.simulateTrainNum = simulateTrainNum;
    }

    public void setSimulateMileage(int simulateMileage) {
        this.simulateMileage = simulateMileage;
    }

    public void setSimulateSeconds(int simulateSeconds) {
        this.simulateSeconds = simulateSeconds;
    }

    public void setProjectLevelList(List<ProjectLevelList> projectLevelList) {
        this.projectLevelList = projectLevelList;
    }

    public int getScore() {
        return score;
    }

    public String getTrainType() {
        return trainType;
    }

    public int getDailyTrainNum() {
        return dailyTrainNum;
    }

    public int getDailyMileage() {
        return dailyMileage;
    }

    public int getDailySeconds() {
        return dailySeconds;
    }

    public double getDailyPassRate() {
        return dailyPassRate;
    }

    public void setDailyPassRate(double dailyPassRate) {
        this.dailyPassRate = dailyPassRate;
    }

    public double getSimulatePassRate() {
        return simulatePassRate;
    }

    public void setSimulatePassRate(double simulatePassRate) {
        this.simulatePassRate = simulatePassRate;
    }


    public int getSimulateTrainNum() {
        return simulateTrainNum;
    }

    public int getSimulateMileage() {
        return simulateMileage;
    }

    public int getSimulateSeconds() {
        return simulateSeconds;
    }

    /**
     * Returns the stored list itself, null if the response had none.
     */
    public List<ProjectLevelList> getProjectLevelList() {
        return projectLevelList;
    }

    /**
     * One project's level, score, time spent, suggested time, attempts and passes.
     */
    public static class ProjectLevelList {
        /**
         * projectCode : C05
         * projectName : 安全行车规范
         * projectLevel : 1
         * projectScore : 90
         * trainSeconds : 120
         */

        private String projectCode;
        private String projectName;
        /**
         * An int level, 1 in the sample; what each level stands for is not defined here.
         */
        private int projectLevel;
        private int projectScore;
        /**
         * Seconds spent on the project, 120 in the sample; it can be set against recommendSeconds.
         */
        private int trainSeconds;
        //建议时长
        private int recommendSeconds;

        /**
         * 练习次数
         */
        private int trainNum;

        /**
         * 通过次数
         */
        private int passNum;

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectLevel(int projectLevel) {
            this.projectLevel = projectLevel;
        }

        public void setProjectScore(int projectScore) {
            this.projectScore = projectScore;
        }

        public void setTrainSeconds(int trainSeconds) {
            this.trainSeconds = trainSeconds;
        }

        public void setRecommendSeconds(int recommendSeconds) {
            this.recommendSeconds = recommendSeconds;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getProjectLevel() {
            return projectLevel;
        }

        public int getProjectScore() {
            return projectScore;
        }

        public int getTrainSeconds() {
            return trainSeconds;
        }

        public int getRecommendSeconds() {
            return recommendSeconds;
        }

        /**
         * Attempts on this project; passNum counts the passed ones, so a pass ratio is passNum /
         * trainNum when trainNum is above 0.
         */
        public void setTrainNum(int trainNum) {
            this.trainNum = trainNum;
        }

        public void setPassNum(int passNum) {
            this.passNum = passNum;
        }

        public int getTrainNum() {
            return trainNum;
        }

        public int getPassNum() {
            return passNum;
        }
    }
}
