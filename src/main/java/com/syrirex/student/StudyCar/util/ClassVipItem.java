/*
 * Routes a user from a subject entry to the right screen: login when signed out, a VIP purchase
 * screen when the subject is not bought, otherwise a video course or an exam built from the VIP
 * question bank. For exam subjects it shows a loading view and asks ExaminationPresenter for the
 * bank. onVipQuestionBankResult then loads the matching local database rows in the server's order,
 * stores them as JSON in DataHolder and opens ExaminationActivity. Static helpers read VipInfo
 * flags to decide what is bought, and the goExamActivity variants hand a ready list to the exam
 * screen the same way. The activity and listener fields carry state from the request to its
 * callback.
 */
package com.syrirex.student.StudyCar.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.syrirex.student.Examination.ExaminationActivity;
import com.syrirex.student.Examination.model.DataHolder;
import com.syrirex.student.Examination.model.ExaminationDao;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Examination.model.ExaminationDao_obDao;
import com.syrirex.student.Examination.model.ExaminationVersionDao;
import com.syrirex.student.Examination.model.ExaminationWrongDao;
import com.syrirex.student.Examination.model.SimulateExamDao;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.MyApplication;
import com.syrirex.student.StudyCar.MVP.ExaminationContract;
import com.syrirex.student.StudyCar.MVP.ExaminationPresenter;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.SharedUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.util.SubjectUtils;
import com.syrirex.student.VIP.VipPreActivity;
import com.syrirex.student.VIP.VipSprintPreActivity;
import com.syrirex.student.VIP.model.VipInfo;
import com.syrirex.student.video.VideoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClassVipItem implements ExaminationContract.ExaminationView {

    /**
     * Each call returns a new object, so the activity, presenter and listener fields belong to one
     * navigation flow and are not shared.
     */
    public static ClassVipItem instance(){
        return new ClassVipItem();
    }
    /**
     * Set by goItem and goNewItem and used later by onVipQuestionBankResult, so one of those must
     * run before the callback arrives.
     */
    Activity activity;
    /**
     * Created lazily once per instance, with this object as its view.
     */
    ExaminationPresenter examinationPresenter;
    Listener listener;
    public void goItem(Activity activity, int subject){
        // Defaults to the non-sprint type 2 with no listener.
        goItem(activity,subject,2);
    }
    public void goItem(Activity activity, int subject, int type){
        goItem(activity, subject,type,null);
    }
    public void goNewItem(Activity activity, int subject, int type){
        this.activity=activity;
        // Folds subject 18 into 1 and 19 into 4, so those entries open the question banks of
        // subjects 1 and 4.
        subject=subject==18?1:(subject== 19?4:subject);
        // Skips the login and VIP checks that goItem performs, and only exam subjects do anything;
        // 2 or 3 fall through silently.
        if(subject==1||subject==4||subject==5||subject==6){
            LoadingUtil.show(activity);
            if(examinationPresenter==null)
                examinationPresenter=new ExaminationPresenter(this);
            examinationPresenter.getVipQuestionBank(1,500,SubjectUtils.getSubjectParam(subject), LocationUtils.newInstance().getCityInfo().getCityCode(),type);
        }
    }
    public void goItem(Activity activity, int subject, int type, Listener listener){
        this.activity=activity;
        this.listener=listener;
        // Signed-out users go to LoginActivity with request code 19; nothing else runs.
        if(UserHelpUtil.getInstance().isLogin()){
            P.c("type"+type);
            // The purchase check uses the subject before remapping, so 18 and 19 test their own
            // flags rather than those of 1 and 4.
            if(isSubjectVip(subject,type)){
                // Subjects 15, 16 and 17 can pass the VIP check but match no case below, so
                // nothing opens for them.
                subject=subject==18?1:(subject== 19?4:subject);
                switch (subject){
                    case 1:
                    case 4:
                    case 5:
                    case 6:
                        LoadingUtil.show(activity);
                        if(examinationPresenter==null)
                            examinationPresenter=new ExaminationPresenter(this);
                        // The loading view stays up until onVipQuestionBankResult closes it.
                        examinationPresenter.getVipQuestionBank(1,500,SubjectUtils.getSubjectParam(subject),LocationUtils.newInstance().getCityInfo().getCityCode(),type);
                        break;
                    case 2:
                    case 3:
                        Intent intent = new Intent(activity, VideoActivity.class);
//                        在这里拿到typeId,然后取出所需的typeId
                        intent.putExtra("typeId", ClassContentType.instance().getContentTypeData().get(subject-1).getId());
                        intent.putExtra("showType", 1);
                        intent.putExtra("subject", subject);
                        intent.putExtra("title", SubjectUtils.getSubjectShow(subject) + "精选课程");
                        activity.startActivity(intent);
                        if(listener!=null) {
                            listener.startActivitySuccess();
                        }
                        break;
                }
            }else{
                // Type 1 is the sprint variant and goes to the sprint purchase screen; any other
                // type goes to the regular one, both with request code 22.
                if(type==1){
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectSubject",subject);
                    bundle.putInt("type",type);
                    Intent        intent = new Intent(activity, VipSprintPreActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent,22);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectSubject",subject);
                    bundle.putInt("type",type);
                    Intent        intent = new Intent(activity, VipPreActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent,22);
                }
            }
        }else{
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(intent, 19);
        }
    }
    /**
     * Returns null for a null or empty input; otherwise reduces the questions to their ids and
     * reloads them from the local database.
     */
    public List<ExaminationDao_ob> getSqlList(List<ExaminationDao_ob> questionDaoList, boolean clearMyAnswer, boolean clearAnswerState){
        if (questionDaoList == null||questionDaoList.size()==0)
            return null;
        List<Integer> questionIdList = new ArrayList<>();
        for (ExaminationDao_ob dao:questionDaoList) {
            questionIdList.add(dao.getId());
        }
        return getSqlListInteger(questionIdList,clearMyAnswer,clearAnswerState);
    }

    /**
     * Returns null on empty input. Otherwise returns local rows for the given ids, ordered as in
     * idList, with answers or answer state optionally reset.
     */
    public List<ExaminationDao_ob> getSqlListInteger(List<Integer> idList, boolean clearMyAnswer, boolean clearAnswerState) {
        if (idList == null||idList.size()==0) {
            return null;
        }

        List<Integer> warehouseIdListDaoArrayList=new ArrayList<>();
        List<ExaminationDao_ob>  list = new ArrayList<>();

        // Queries in chunks of at most 500 ids per IN clause. For 1200 ids the chunks are 0 to
        // 500, 500 to 1000 and 1000 to 1200; the loop stops at i equal to 3 because 1500 is not
        // below 1200.
        for(int i=0;(i) * 500< idList.size();i++){
            List<ExaminationDao_ob> warehouseListDaoArrayList = MyApplication.getmDaoSession().getExaminationDao_obDao().queryBuilder().where(ExaminationDao_obDao.Properties.Id.in((i+1) * 500 <= idList.size()?idList.subList(i * 500, (i + 1) * 500):idList.subList(i * 500, idList.size()))).build().list();
            list.addAll(warehouseListDaoArrayList);
            for (int j = 0; j < warehouseListDaoArrayList.size(); j++) {
                warehouseIdListDaoArrayList.add(warehouseListDaoArrayList.get(j).getId());
            }
        }
        // Resetting changes the loaded entities in memory only; nothing here writes them back.
        if(clearMyAnswer||clearAnswerState) {
            //清楚答案和状态
            for (ExaminationDao_ob dao : list) {
                if (clearMyAnswer) {
                    dao.setMyAnswer("");
                }
                if (clearAnswerState) {
                    dao.setAnswerState(0);
                }
            }
        }
        // Key is list size minus the id's first index in idList, and b minus a puts smaller
        // indexes first. With n rows, index 0 gives key n and index 5 gives n minus 5, so the
        // first compares as -5 and sorts ahead.
        Collections.sort(list, (warehouseListDao1, warehouseListDao2) -> {
            int a = idList.indexOf(warehouseListDao1.getId()) != -1 ? list.size() - idList.indexOf(warehouseListDao1.getId()) : idList.indexOf(warehouseListDao1.getId());
            int b = idList.indexOf(warehouseListDao2.getId()) != -1 ? list.size() - idList.indexOf(warehouseListDao2.getId()) : idList.indexOf(warehouseListDao2.getId());
            return b-a;
        });
        // A count mismatch means duplicate ids or ids with no local row; it only prints each case
        // and still returns what was found.
        if(idList.size()!=list.size()){
            for (int i = 0; i < idList.size(); i++) {
                for (int j = 0; j < idList.size(); j++) {
                    if(idList.get(i).equals(idList.get(j))&&i!=j){
                        System.out.println("重复id:"+idList.get(i));
                    }

                }
                boolean isEqual=false;
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getId() == idList.get(i)) {
                        isEqual=true;
                        break;
                    }
                }
                if(!isEqual){
                    System.out.println("未找到id:"+idList.get(i));
                }
            }
        }

        return list;
    }
    /**
     * 是否至少有一个科目是vip
     */
    public static boolean isVipMin() {
        // Sums the four subject flags, so statuses of 1, 0, 0 and 0 give 1 and return true.
        VipInfo vipInfo = UserHelpUtil.getInstance().getVipInfo();
        if (vipInfo == null)
            return false;
        return vipInfo.getSubjectOneStatus()+vipInfo.getSubjectTwoStatus()+
                vipInfo.getSubjectThreeStatus()+vipInfo.getSubjectFourStatus()>=1;
    }

    /**
     * 是否都vip
     */
    public static boolean isVipMax() {
        VipInfo vipInfo = UserHelpUtil.getInstance().getVipInfo();
        if (vipInfo == null)
            return false;
        // Requires the sum of the same four flags to reach 4, e.g. all four set to 1.
        return vipInfo.getSubjectOneStatus()+vipInfo.getSubjectTwoStatus()+
                vipInfo.getSubjectThreeStatus()+vipInfo.getSubjectFourStatus()>=4;
    }

    /**
     * 判断科目是否购买
     * @param subject 科目参数
     * @param type 是否是冲刺
     */
    public static boolean isSubjectVip(int subject, int type) {
        new SharedUtils(P.pred);
        VipInfo vipInfo = UserHelpUtil.getInstance().getVipInfo();
        P.c(vipInfo);
        P.c("vip");
        if (vipInfo == null)
            return false;
        // Subjects 2 and 3 ignore type, and any subject without a case returns false. Subject 1
        // outside sprint also counts its 500 flag.
        switch (subject) {
            case 0:
                return vipInfo.getStatus()==1;
            case 1:
            {
                if(type==1){
                    return vipInfo.getSprintOneStatus()==1;
                }else{
                    return vipInfo.getSubjectOneStatus()==1||vipInfo.getSubjectOne500Status()==1;
                }
            }
            case 2:
                return vipInfo.getSubjectTwoStatus()==1;
            case 3:
                return vipInfo.getSubjectThreeStatus()==1;
            case 4:
            {
                if(type==1){
                    return vipInfo.getSprintFourStatus()==1;
                }else{
                    return vipInfo.getSubjectFourStatus()==1;
                }
            }
            case 16:
                return vipInfo.getShortHandFourStatus()==1;
            case 15:
                return vipInfo.getShortHandOneStatus()==1;
            case 18:
                return vipInfo.getMustDo300OneStatus()==1;
            case 19:
                return vipInfo.getMustDo300FourStatus()==1;
            case 5:
            {
                if(type==1){
                    return vipInfo.getMotorSprintOneStatus()==1;
                }else{
                    return vipInfo.getMotorOneStatus()==1;
                }
            }
            case 6:
                if(type==1){
                    return vipInfo.getMotorSprintFourStatus()==1;
                }else{
                    return vipInfo.getMotorFourStatus()==1;
                }
            case 17:
                return vipInfo.getDeductionFullPointOneStatus()==1;
        }
        return false;
    }

    /**
     * The list travels through the DataHolder singleton as JSON rather than in the intent; an
     * empty or null list shows a toast and opens nothing.
     */
    public void goExamActivity(Activity activity, List<ExaminationDao_ob> list, Integer type, Boolean refreshState) {
        if(list==null||list.size()==0) {
            ToastUtil.showShort(activity,"试题为空");
            return;
        }
        DataHolder.getInstance().setData(new Gson().toJson(list));
        Intent intent=new Intent(activity, ExaminationActivity.class);
        if(type!=null)
            intent.putExtra("type",type);
        if(refreshState!=null)
            intent.putExtra("refreshState",refreshState);
        // Request code 23 is shared by every exam launch in this class, so callers cannot tell the
        // variants apart by code.
        activity.startActivityForResult(intent,23);
    }
    public void goExamActivity1(Activity activity, List<ExaminationDao_ob> list, Integer type, Boolean refreshState) {
        if(list==null||list.size()==0) {
            ToastUtil.showShort(activity,"试题为空");
            return;
        }
        DataHolder.getInstance().setData(new Gson().toJson(list));
        Intent intent=new Intent(activity, ExaminationActivity.class);
        // Same as goExamActivity but also marks the intent with card set to 1.
        intent.putExtra("card","1");
        if(type!=null)
            intent.putExtra("type",type);
        if(refreshState!=null)
            intent.putExtra("refreshState",refreshState);
        activity.startActivityForResult(intent,23);
    }
    /**
     * Same as goExamActivity1 and also passes the subject to the exam screen.
     */
    public void goExamActivity2(Activity activity, List<ExaminationDao_ob> list, Integer type, Boolean refreshState, int subject) {
        if(list==null||list.size()==0) {
            ToastUtil.showShort(activity,"试题为空");
            return;
        }
        DataHolder.getInstance().setData(new Gson().toJson(list));
        Intent intent=new Intent(activity, ExaminationActivity.class);
        intent.putExtra("card","1");
        intent.putExtra("subject",subject);
        if(type!=null)
            intent.putExtra("type",type);
        if(refreshState!=null)
            intent.putExtra("refreshState",refreshState);
        activity.startActivityForResult(intent,23);
    }
    @Override
    public void onVipQuestionBankResult(ExaminationDao dao) {
        // Closes the loading view first, so a null result leaves the user on the current screen
        // with no exam opened.
        LoadingUtil.close();
        if(dao!=null){
            // Clears previous answers but keeps answer state, and orders the rows as the server
            // returned them.
            List<ExaminationDao_ob> list = getSqlList(dao.getData().getData(), true, false);
            DataHolder.getInstance().setData(new Gson().toJson(list));
            activity.startActivityForResult(new Intent(activity, ExaminationActivity.class),23);
            // The listener fires only after an exam or video screen is started, never on the login
            // or purchase routes.
            if(listener!=null) {
                listener.startActivitySuccess();
            }
        }
    }


    /**
     * This class only issues getVipQuestionBank, so this and the following view callbacks have no
     * work to do.
     */
    @Override
    public void onQuestionVersionResult(ExaminationVersionDao dao) {

    }

    @Override
    public void onPracticeListResult(ExaminationDao dao) {

    }

    @Override
    public void onExamResult(SimulateExamDao dao) {

    }

    @Override
    public void onWrongTopicOneHundredResult(ExaminationWrongDao dao) {

    }

    /**
     * Lets the caller react once goItem has actually opened content.
     */
    public interface Listener{
        void startActivitySuccess();
    }
}
