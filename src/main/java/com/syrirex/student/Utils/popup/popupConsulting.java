/*
 * A singleton that shows a full-screen consultation form and submits it through
 * ConsultingPresenter. The form takes a name, a phone number and an intended school picked from an
 * autocomplete list. It also acts as the view for DocumentPresenter, which is used to open the
 * service agreement. On show, it fetches the school list with Retrofit, using the user token and
 * current location. It caches the beans along with a parallel list of display strings, which filt
 * narrows as the user types. Submitting validates the input, maps the chosen text back to a school
 * id and waits for onConsultingResult. onDismiss destroys both presenters, so onConsulting must
 * run first.
 */
package com.syrirex.student.Utils.popup;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.MVP.ConsultingContract;
import com.syrirex.student.SignUp.MVP.ConsultingPresenter;
import com.syrirex.student.SignUp.model.ConsultingDao;
import com.syrirex.student.SignUp.model.SchoolListModel;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Utils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.divercard.widget.CustomAdapter;
import com.syrirex.student.divercard.widget.MyAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class popupConsulting implements DocumentContract.DocumentView, ConsultingContract.ConsultingView {
    /**
     * Replaced on every onConsulting call; used for toasts, loading and navigation.
     */
    public Activity activity;
    private DocumentPresenter documentPresenter;
    private static com.syrirex.student.Utils.popup.popupConsulting instance;
    private ConsultingPresenter consultingPresenter;
    /**
     * Both lists stay null until the first successful list response. insIdList holds " " + name
     * for each bean, in the same order.
     */
    private List<SchoolListModel.DataBean>  dataBeans;
    private List<String>  insIdList;



    public static com.syrirex.student.Utils.popup.popupConsulting instance(){
        if (null == instance) {
            synchronized (com.syrirex.student.Utils.popup.popupConsulting.class) {
                if (null == instance) {
                    instance = new com.syrirex.student.Utils.popup.popupConsulting();
                }
            }
        }
        return instance;
    }
    private PopupWindow popupWindow = null;

    private CustomAdapter<String> adapter;
    /**
     * -1 means the typed text matched no school.
     */
    private int id = -1;
    /**
     * A single buffer, cleared and refilled on each filter, then handed to the adapter.
     */
    private List<String> temps = new ArrayList<>();
    private LocationUtils locationUtils = LocationUtils.newInstance();
    /**
     * An empty query restores the full list. Otherwise it keeps the entries containing msg,
     * matched case-sensitively. Example: with [" North", " South"], "No" keeps [" North"] and "th"
     * keeps both. If the list has not arrived yet and msg is non-empty, the adapter is left
     * unchanged.
     */
    private void filt(String msg) {
        if(TextUtils.isEmpty(msg)){
            temps.clear();
            if(insIdList!=null){
                temps.addAll(insIdList);
            }
            adapter.transforData(temps);
            P.c(temps);
        }else {
            if(insIdList!=null){
                temps.clear();
                for (int i = 0; i < insIdList.size(); i++) {
                    if (insIdList.get(i).contains(msg)) {
                        temps.add(insIdList.get(i));
                    }
                }
                P.c(temps);
                P.c("这里。。。");
                adapter.transforData(temps);
            }
        }

    }

    public void onConsulting(Activity activity, View v, Integer courseCoachMappingsId, Integer courseId){
        this.activity = activity;
        // New presenters are created on every call, replacing any from an earlier show.
        consultingPresenter = new ConsultingPresenter(this);
        documentPresenter = new DocumentPresenter(this);
        final View popupWindowView = LayoutInflater.from(activity).inflate(R.layout.popup_window_consulting, null);
        EditText etName =popupWindowView.findViewById(R.id.et_name);
        EditText etPhone =popupWindowView.findViewById(R.id.et_phone);
        MyAutoCompleteTextView et_phone1 = popupWindowView.findViewById(R.id.et_phone1);
       ImageView iconView=  popupWindowView.findViewById(R.id.icon);
       // Starts with no data; filt fills it once getList succeeds.
       adapter = new CustomAdapter<String>(activity,null);

        // Lets the user open the dropdown by tapping, before typing anything.
        et_phone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_phone1.showDropDown();
            }
        });
        et_phone1.setAdapter(adapter);
        et_phone1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String tempName = editable.toString();
                P.c("搜索的是"+tempName);
                // Every edit refilters, including the text set when a dropdown item is picked.
                filt(tempName);
            }
        });

        TextView btnView = (TextView) popupWindowView.findViewById(R.id.tv_btn);
        TextView contextView = (TextView) popupWindowView.findViewById(R.id.tv_context);
        ImageView ivClose = popupWindowView.findViewById(R.id.iv_close);
        popupWindow = new PopupWindow(popupWindowView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Goes through onDismiss so the presenters are destroyed too.
        ivClose.setOnClickListener(v1 -> {
            onDismiss();
        });
        SpannableString str = new SpannableString("提交表示已阅读并同意《服务协议》");
        // Offsets 10 to 16 cover the bracketed agreement title at the end of the 16-character
        // string. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. The tap's result arrives in
        // onDocumentResult.
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                documentPresenter.queryDocument(1, 3);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ffffff"));
            }
        },10,16,18);
        contextView.setText(str);
        contextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Requests page 1 with a page size of 9999, so the whole list is expected in one page.
        getList(1,9999);
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tempName = etName.getText().toString();
                String tempPhone = etPhone.getText().toString();
                String tempIntention = et_phone1.getText().toString();
                // Checks run in order: name and phone non-empty, then the phone format, then a
                // non-empty intended school.
                if(!tempName.isEmpty() && !tempPhone.isEmpty()){
                    if(Utils.isMobileExact(tempPhone)){
                       if(!tempIntention.isEmpty()){
                           // The intended school goes by its id; the list shows " " + name.
                           id = -1;
                           // A linear scan against the same " " + name form that the list shows.
                           // With duplicate names the last match wins. Text that was typed rather
                           // than picked, for example "South" without the leading space, matches
                           // nothing and is submitted with id -1.
                           for (SchoolListModel.DataBean bean : dataBeans == null ? new ArrayList<SchoolListModel.DataBean>() : dataBeans) if ((" " + bean.getName()).equals(tempIntention)) id = bean.getId();
                           // Loading is closed in onConsultingResult.
                           LoadingUtil.show(activity);
                           consultingPresenter.preSignUp(tempName,tempPhone,courseCoachMappingsId,courseId,null,id,1,null,null,null,null);
                       }else{
                           ToastUtil.showLong(activity,"请选择意向驾校");
                       }

                    }else{
                        ToastUtil.showLong(activity,"手机号格式不对");
                    }
                }else{
                    ToastUtil.showShort(activity,"信息不能为空");
                }


            }
        });

        // 设置弹出窗体可获得焦点
        popupWindow.setFocusable(true);

        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onDocumentResult(DocumentDao rspDocumentDao) {
        // Hands the fetched document to SunCarPublicUtils to open its screen.
        new SunCarPublicUtils().goDocumentActivity(activity,rspDocumentDao);
    }

    @Override
    public void onConsultingResult(ConsultingDao rspConsultingDao) {
        // Loading and the popup close whatever the outcome; only a non-null result shows the
        // success toast.
        LoadingUtil.close();
        onDismiss();
        if (rspConsultingDao != null){
            ToastUtil.showShort(activity,"信息已录入。请保持电话畅通，等待我们的工作人员联系");
        }

    }

    public void getList(int currentPage, int pageSize) {
        // A new client is built on every call. Retrofit requires a base URL ending in "/", hence
        // the appended slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi contributeApi = retrofit.create(HomeApi.class);
        Call<SchoolListModel> call = contributeApi.institutionList(UserHelpUtil.getInstance().getUserToken(),currentPage, pageSize,locationUtils.getCityInfo().getCityCode(),locationUtils.getLatitude(),locationUtils.getLongitude());
        call.enqueue(new Callback<SchoolListModel>() {
            @Override
            public void onResponse(Call<SchoolListModel> call, Response<SchoolListModel> response) {
                // HTTP 200 with body code 200 fills the lists. Any other body code goes to
                // ShowListUtils as a message, a non-200 HTTP code is reported with setCode, and a
                // network failure is reported with setConnect(false).
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode()  == 200) {
                        P.c(response.body().getData());
                        dataBeans = response.body().getData();
                        // The leading space here must match the form the submit handler compares
                        // against.
                        insIdList = dataBeans.stream().map(bean-> " "+bean.getName()).collect(Collectors.toList());
                        // Pushes the full list into the adapter.
                        filt("");

                        P.c(insIdList);
                    } else if (response.body() != null) {

                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<SchoolListModel> call, Throwable t) {

                ShowListUtils.getInstance().setConnect(false);

            }
        });

    }

    /**
     * The presenters are created in onConsulting, so this must not run before it.
     */
    public void onDismiss(){
        if (popupWindow != null){
            popupWindow.dismiss();
        }
        documentPresenter.destroy();
        consultingPresenter.destroy();
    }




}
