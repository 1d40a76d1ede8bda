/*
 * Runs the agent application form and, for approved agents, the agent profile card with a QR code.
 * On start it requests the agent account through the presenter and the full school list through a
 * one-off Retrofit call. The school list fills insIdList and insIDs. filt reads them to feed the
 * autocomplete dropdown, and the commit handler reads them to turn the typed school name into an
 * id. The account result decides which panel shows. Status 1 leads to the QR profile, which polls
 * every 10 seconds while the download URL is empty. Any other status locks the form as under
 * review.
 */
package com.syrirex.student.agentuser;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.SchoolListModel;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.GlideCircleWithBorder;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.UI.copytoutiao.utils.KeyBoardUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.util.VideoUtil;
import com.syrirex.student.agentuser.MVP.AgentUserContract;
import com.syrirex.student.agentuser.MVP.AgentUserPresenter;
import com.syrirex.student.agentuser.model.AgentAccountBindingDao;
import com.syrirex.student.agentuser.model.AgentAccountDao;
import com.syrirex.student.agentuser.model.AgentAccountRecordDao;
import com.syrirex.student.divercard.widget.CustomAdapter;
import com.syrirex.student.divercard.widget.MyAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AgentUserActivity extends WActivity implements AgentUserContract.View, View.OnClickListener {

    private AgentUserPresenter agentUserPresenter;

    @BindView(R.id.rl_me)
    ScrollView rlMe;

    @BindView(R.id.rl_apply)
    RelativeLayout rlApply;

    @BindView(R.id.tv_setting)
    TextView tvSetting;

    @BindView(R.id.ll_agent_user)
    LinearLayout llAgentUser;

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    @BindView(R.id.iv_qrcode_logo)
    ImageView ivQrcodeLogo;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_mobile)
    EditText etMobile;

    @BindView(R.id.et_name1)
    MyAutoCompleteTextView etName1;

    @BindView(R.id.et_name2)
    EditText etName2;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.code_layout)
    RelativeLayout codeLayout;

    @BindView(R.id.tv_name_left)
    TextView tvNameLeft;

    @BindView(R.id.tv_mobile_left)
    TextView tvMobileLeft;

    @BindView(R.id.tv_name_left1)
    TextView tvNameLeft1;

    @BindView(R.id.tv_name_left2)
    TextView tvNameLeft2;

    @BindView(R.id.ac_help)
    LinearLayout acHelp;


    /**
     * Backs the etName1 dropdown and receives the handler below. It is refilled through
     * transforData.
     */
    private CustomAdapter adapter;


    /**
     * Raw school list from getList.
     */
    private List<SchoolListModel.DataBean> dataBeans;
    /**
     * Display names built in getList, each prefixed with a space. It stays null until the list
     * arrives.
     */
    private List<String> insIdList;
    /**
     * School beans used on commit to look up an id by name. Until getList returns, this is the
     * empty list, so no name can match.
     */
    private List<SchoolListModel.DataBean> insIDs = new ArrayList<>();
    /**
     * Reused buffer of filtered names handed to the adapter. It is cleared before each refill.
     */
    private List<String> temps = new ArrayList<>();
    @BindView(R.id.rl_me1)
    LinearLayout rlMe1;

    /**
     * Stores arg1 of any message with what == 1 in selectIndex.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(msg.what==1){
                selectIndex = msg.arg1;
            }
        }
    };
    /**
     * Starts at -1 until a what == 1 message arrives.
     */
    private int selectIndex = -1;
    private LocationUtils locationUtils=LocationUtils.newInstance();



    @Override
    protected void initData(Bundle savedInstanceState) {
        agentUserPresenter=new AgentUserPresenter(this);
        initView();
        // Asynchronous request. filt checks for a null insIdList because the text watcher can fire
        // before this returns.
        getList(1,9999);
    }

    private void initView() {
        // initView also requests the account. This is why calling it again after a successful
        // apply refreshes the screen into the review state.
        agentUserPresenter.getAgentAccount();
        btnSave.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        tvSetting.setOnClickListener(this);
        adapter = new CustomAdapter(mActivity, handler);

        // Tapping the field opens the dropdown even before anything is typed.
        etName1.setOnClickListener(v -> {
            etName1.showDropDown();
        });

        etName1.setAdapter(adapter);
        etName1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters the dropdown against the current text.
                String str = s.toString();
                P.c("搜索的是"+str);
                filt(str);
            }
        });

    }

    /**
     * Empty text restores the full list. Other text keeps the names that contain it as a
     * case-sensitive substring. For example, with [" North", " South"], typing "th" keeps both,
     * while "No" keeps only " North". With non-empty text and no list loaded yet, the adapter is
     * left unchanged.
     */
    private void filt(String charSequence) {
        if(TextUtils.isEmpty(charSequence)){
            temps.clear();
            if(insIdList!=null) {
                temps.addAll(insIdList);
            }
            adapter.transforData(temps);
            P.c(temps);
        }else{
            if(insIdList!=null) {
                temps.clear();
                for (int i = 0; i < insIdList.size(); i++) {
                    if (insIdList.get((i)).contains(charSequence))
                        temps.add(insIdList.get(i));
                }
                P.c(temps);
                P.c("这里。。。");
                adapter.transforData(temps);
            }
        }
    }


    public void getList(int i,int page) {
        // Builds a new Retrofit for each call against the signup service URL. The appended "/" is
        // there because Retrofit needs a base URL that ends with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeApi driverHomeApi = retrofit.create(HomeApi.class);
        Call<SchoolListModel> call = driverHomeApi.institutionList(UserHelpUtil.getInstance().getUserToken(),i,page);
        call.enqueue(new retrofit2.Callback<SchoolListModel>() {
            @Override
            public void onResponse(Call<SchoolListModel> call, Response<SchoolListModel> response) {
                // Success needs both HTTP 200 and a body code of 200. Other outcomes go to
                // ShowListUtils with the body code and message, or with the HTTP code.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        P.c(response.body().getData());
                        dataBeans = response.body().getData();
                        // Each name gets a leading space, so a name "X" shows as " X". The commit
                        // handler trims both sides before comparing.
                        insIdList = dataBeans.stream().map(item->" "+item.getName()).collect(Collectors.toList());
                        insIDs = dataBeans.stream().map(item->item).collect(Collectors.toList());
                        // Pushes the full list to the adapter now that it exists.
                        filt("");
                        P.c(insIdList);
                    } else if (response.body() != null)
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                } else
                    ShowListUtils.getInstance().setCode(response.code());
            }
            @Override
            public void onFailure(Call<SchoolListModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    @Override
    public void onAgentUserApplyResult() {
        // Shows the success toast, then calls initView, which requests the account again.
        ToastUtil.showShort(mActivity, "提交成功");
        initView();
    }
    private AgentAccountDao.Data data;
    @Override
    public void onGetAgentAccountResult(AgentAccountDao dao) {
        // With no account data, the empty application form stays as is.
        if(dao==null||dao.getData()==null)return;
        this.data = dao.getData();
        // Status 1 shows the agent panel. Any other status locks the form as pending review.
        if (data.getStatus() == 1) {
            try {
                initAgentAccount(data);
            } catch (Exception e) {

            }
        } else {//审核中
            // Disables the commit button and both inputs, and shows the name and mobile that were
            // submitted.
            btnCommit.setText("正在审核中...");
            btnCommit.setClickable(false);
            etName.setText(data.getUserName());
            etMobile.setText(data.getMobile());
            etName.setEnabled(false);
            etMobile.setEnabled(false);
        }
    }

    private void initAgentAccount(AgentAccountDao.Data data) {
        P.c(data);
        P.c("二维码");
        Glide.with(getContext())
                .load(UserHelpUtil.getInstance().getHeadImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_portrait)
                .transform(new GlideCircleWithBorder(getContext(), 2, Color.parseColor("#ffffff")))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivImg);
        // The drawing cache is turned on only long enough to pass the logo view's bitmap to
        // CodeUtils. CodeUtils encodes the download URL into a 400x400 QR image with that bitmap.
        ivQrcodeLogo.setDrawingCacheEnabled(true);
        Bitmap bitmap = CodeUtils.createImage(data.getDownloadUrl(), 400, 400, ivQrcodeLogo.getDrawingCache());
        ivQrcode.setImageBitmap(bitmap);
        ivQrcodeLogo.setDrawingCacheEnabled(false);
        tvName.setText(data.getUserName());
        tvMobile.setText(data.getMobile());
        //下载地址为空时，10秒后重新请求
        if(TextUtils.isEmpty(data.getDownloadUrl())){
            rlMe1.setVisibility(View.VISIBLE);
            rlMe.setVisibility(View.GONE);
            tvSetting.setVisibility(View.VISIBLE);
            rlApply.setVisibility(View.GONE);

            tvSetting.postDelayed(new Runnable() {
                @Override
                public void run() {
                    P.c("请求新的");
                    agentUserPresenter.getAgentAccount();

                }
            },10*1000);
        }else{
            // Once the URL exists, the QR panel replaces rlMe1. Both branches hide the application
            // panel and show tvSetting.
            rlMe.setVisibility(View.VISIBLE);
            rlMe1.setVisibility(View.GONE);
            tvSetting.setVisibility(View.VISIBLE);
            rlApply.setVisibility(View.GONE);
        }

    }


    @Override
    public void onGetAgentAccountRecordResult(AgentAccountRecordDao dao) {

    }

    @Override
    public void onGetBindAppAgentUserResult(AgentAccountBindingDao dao) {

    }

    @Override
    public void onAgentUserBindingResult() {

    }

    @Override
    public void onAgentWithdrawtApplyResult() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting:
                // Opens the balance and withdrawal screen.
                goActivity(AgentUserAccountActivity.class);
                break;
            case R.id.btn_save:
                //保存图片
                llAgentUser.setDrawingCacheEnabled(true);
                VideoUtil.savePhoto(mActivity, llAgentUser.getDrawingCache(), UUID.randomUUID().toString());
                llAgentUser.setDrawingCacheEnabled(false);
                break;

            case R.id.btn_commit: //申请
                String name = etName.getText().toString();
                String phone = etMobile.getText().toString();
                // The school text is trimmed, so leading spaces from the dropdown entries don't
                // block the match.
                String etName11 = etName1.getText().toString().trim();
                String etName22 = etName2.getText().toString();

                String schoolCode;
                // Fields are checked in form order. The first empty one shows a toast and stops
                // the submit.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(this, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(this, "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etName11)) {
                    ToastUtil.showShort(this, "请输入所属驾校");
                    return;
                }

                if (TextUtils.isEmpty(etName22)) {
                    ToastUtil.showShort(this, "请输入招生网点");
                    return;
                }

                schoolCode = null;

                // Compares trimmed names, so a typed " X" matches a school named "X". If two
                // schools share a name, the later one's id wins.
                for (int i = 0; i < insIDs.size(); i++) {
                    if (insIDs.get(i).getName().trim().equals(etName11.trim())) {
                        schoolCode = String.valueOf(insIDs.get(i).getId());
                    }
                }

                // No match, which includes the case where the list hasn't loaded, stops the
                // submit.
                if (schoolCode == null) {
                    ToastUtil.showShort(this, "所属驾校不存在");
                    return;
                }

                // The result arrives in onAgentUserApplyResult.
                agentUserPresenter.agentUserApply(phone, etName11, etName22, name,schoolCode);
                KeyBoardUtils.closeKeybord(etName, mActivity);
                KeyBoardUtils.closeKeybord(etMobile, mActivity);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field, including the panels and inputs that initView and the
        // callbacks use.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_user;
    }

    @Override
    protected View getView() {
        return null;
    }
}
