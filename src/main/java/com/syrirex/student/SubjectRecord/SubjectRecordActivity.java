/*
 * Lists a student's subject records that are awaiting confirmation and asks the student to confirm
 * or reject a pending one. initData creates the presenter and loads the not-confirmed list. A
 * non-empty list triggers a second query for one pending item. That item goes through
 * onConfirmResult and isConfirm to a full-screen popup, whose buttons send confirm with status 1
 * or 2; onResult then dismisses the popup and shows a toast. The loading indicator is opened
 * before each request and closed in that request's result callback. confirmID carries the id of
 * the item shown in the popup to the button handlers.
 */
package com.syrirex.student.SubjectRecord;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.R;
import com.syrirex.student.SubjectRecord.MVP.SubjectRecordContract;
import com.syrirex.student.SubjectRecord.MVP.SubjectRecordPresenter;
import com.syrirex.student.SubjectRecord.adapter.RecordAdapter;
import com.syrirex.student.SubjectRecord.model.ConfirmListModel;
import com.syrirex.student.SubjectRecord.model.ConfirmModel;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.model.WalletModel_;

import java.util.ArrayList;
import java.util.List;

public class SubjectRecordActivity extends WActivity implements SubjectRecordContract.ExaminationRecordView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcView)
    RecyclerView rcView;
    @BindView(R.id.ll_undata)
    LinearLayout llUndata;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;


    RecordAdapter adapter;
    List<ConfirmListModel.DataBean> dataBeans = new ArrayList<>();

    SubjectRecordPresenter subjectRecordPresenter;
    private PopupWindow popupWindow = null;
    private View popupWindowConfirm;
    private ImageView ivClose;
    private TextView tvTitle, tvNo, tvYes, tvText1, tvText2;
    private int confirmID;

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ivBack.setOnClickListener(view -> finish());
        // The presenter gets the student service URL with a trailing slash, the same form the
        // Retrofit base URL needs.
        subjectRecordPresenter = new SubjectRecordPresenter(this, CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/");

        rcView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter(dataBeans, getContext());
        rcView.setAdapter(adapter);
        LoadingUtil.show(getContext());
        // Starts the chain of requests. The pending single item is fetched only after this list
        // comes back non-empty.
        subjectRecordPresenter.queryNotConfirmList();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated SubjectRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (subjectRecordPresenter != null) {
            // The null check is needed because the presenter is created only in initData.
            subjectRecordPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_record;
    }


    public void isConfirm(ConfirmModel.DataBean data) {

        // Only items whose status is "0" open the popup. Null data, or any other status, shows
        // nothing.
        if (data == null||!data.getStatus().equals("0")) {
            return;
        }
        String subjectName = "";
        String title = "";
        String text_2 = "";
        // bType selects the wording. Types 1 to 4 build a score message, with bType as the subject
        // number and completeValue as the score: bType 2 with completeValue 85 gives
        // "科目2成绩，成绩为85分。". Type 0 builds a serial-number message. Any other type leaves the
        // subject name, title and hint text empty.
        int type = data.getBType();
        String text_1 = "" + data.getInsName();
        // completeTime is turned into a string and formatted by DataUtil as yyyy-MM-dd before the
        // student name is appended.
        text_1 += "于" + DataUtil.timeStamp2Date(data.getCompleteTime() + "", "yyyy-MM-dd");
        text_1 += "录入" + data.getStudentName();
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                subjectName += "考试成绩确认";
                title = "科目" + data.getBType() + "成绩，成绩为";
                title += data.getCompleteValue() + "分。";
                text_2 = "若成绩确认无误，请点击确认，系统将会把该科目冻结的资金拨款给驾校。若数据有误，请点击拒绝并及时通知驾校成绩重新录入。";
                break;
            case 0:
                subjectName += "流水号确认";
                title = "流水号：" + data.getCompleteValue() + "。";
                text_2 = "若流水号确认无误，请点击确认，系统将会把该科目冻结的资金拨款给驾校。若数据有误，请点击拒绝并及时通知驾校成绩重新录入。";
                break;
            default:
                break;

        }
        // Kept in a field so the button listeners, which are set again on every call, submit the
        // id of the item now shown.
        confirmID = data.getId();
        onConfirm(subjectName, text_1 + title, text_2);
    }

    public void onConfirm(String confirmTitle, String text1, String text2) {
        // The popup layout is inflated and its child views are looked up only once, then reused. A
        // new PopupWindow wraps that same view on each call.
        if (popupWindowConfirm == null) {
            popupWindowConfirm = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_confirm, null);
            ivClose = popupWindowConfirm.findViewById(R.id.iv_close);
            tvTitle = popupWindowConfirm.findViewById(R.id.tv_title);
            tvText1 = popupWindowConfirm.findViewById(R.id.tv_text_1);
            tvText2 = popupWindowConfirm.findViewById(R.id.tv_text_2);
            tvNo = popupWindowConfirm.findViewById(R.id.tv_no);
            tvYes = popupWindowConfirm.findViewById(R.id.tv_yes);
        }
        popupWindow = new PopupWindow(popupWindowConfirm, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        tvTitle.setText(confirmTitle);
        tvText1.setText(text1);
        SpannableString spannableString = new SpannableString(text2);
        // Bold the trailing 25 characters of the hint
        StyleSpan ss = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(ss, text2.length() - 25, text2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvText2.setText(spannableString);
        ivClose.setOnClickListener(view -> popupWindow.dismiss());


        // tvNo sends status 2 and tvYes sends status 1. The popup stays open until onResult
        // dismisses it.
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingUtil.show(getContext());
                subjectRecordPresenter.confirm(confirmID,2);
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingUtil.show(getContext());
                subjectRecordPresenter.confirm(confirmID,1);

            }
        });
        // With clipping disabled, the full-screen popup may extend past the screen bounds. It is
        // centred over llRecord's window.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llRecord, Gravity.CENTER, 0, 0);

    }

    @Override
    public void onResult(WalletModel_ data) {
       if(popupWindow!=null){
           popupWindow.dismiss();
       }
        LoadingUtil.close();
       ToastUtil.showShort(getContext(),"操作成功");

    }

    @Override
    public void onConfirmResult(ConfirmModel data) {
        LoadingUtil.close();
        // A null result only closes the loader, and no popup opens.
        if (null == data) {
            return;
        }
       isConfirm(data.getData());


    }

    @Override
    public void onConfirmListResult(ConfirmListModel data) {
        LoadingUtil.close();
        if (null == data) {
            return;
        }
        // The list is cleared and refilled in place. An empty or missing list shows the no-data
        // layout. A non-empty list also asks for the pending item, and the adapter is refreshed in
        // both cases.
        dataBeans.clear();
        if(data.getData()==null||data.getData().size()==0){
            llUndata.setVisibility(View.VISIBLE);
        }else {
            llUndata.setVisibility(View.GONE);
            dataBeans.addAll(data.getData());
            LoadingUtil.show(getContext());
            subjectRecordPresenter.queryNotConfirm();
       }
        adapter.notifyDataSetChanged();


    }
}
