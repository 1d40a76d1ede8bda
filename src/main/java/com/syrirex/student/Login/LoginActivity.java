/*
 * Login screen hosting three interchangeable login fragments and driving three presenters.
 * Fragments call back into the activity to request a code or log in; the login presenter answers
 * through onLoginResult, which saves the login and asks for user info and VIP data. The screen
 * finishes with RESULT_OK only when the user info arrives, and with RESULT_CANCELED on back. The
 * mobile number is remembered between the request and its result so it can be saved with the login
 * data.
 */
package com.syrirex.student.Login;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.MVP.MeContract;
import com.syrirex.student.Home.MVP.MePresenter;
import com.syrirex.student.Login.Fragment.NumberFragment;
import com.syrirex.student.Login.Fragment.PasswordFragment;
import com.syrirex.student.Login.Fragment.VerificationFragment;
import com.syrirex.student.Login.MVP.IContract;
import com.syrirex.student.Login.MVP.LoginPresenter;
import com.syrirex.student.Login.model.LoginModel;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.Public.model.StudentDetailDao;
import com.syrirex.student.Public.model.UserDataDao;
import com.syrirex.student.Public.model.UserInfoDao;
import com.syrirex.student.R;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.VIP.model.VipUserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends WActivity implements IContract.LoginView,DocumentContract.DocumentView, MeContract.MeView {
    private final String TAG = "LoginActivity";

    @BindView(R.id.ac_login)
    RelativeLayout acLogin;

    VerificationFragment verFragment;
    PasswordFragment pasFragment;
    NumberFragment numFragment;
    /**
     * Index order fixes the codes used by hideOrShowFragment: 0 verification, 1 password, 2
     * number.
     */
    Fragment[] fragments;
    /**
     * Starts at 1 because initData places the password fragment first; the two must stay in step
     * or the wrong fragment gets hidden.
     */
    int showFragmentCode;//当前显示的Fragment的Code

    /**
     * Set by each request method so onLoginResult can store the number that actually logged in.
     */
    String Mobile;

    private boolean isFirstStart;

    LoginPresenter presenter;
    DocumentPresenter documentPresenter;
    MePresenter mePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected View getView() {
        return acLogin;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new LoginPresenter(this);
        documentPresenter = new DocumentPresenter(this);
        mePresenter = new MePresenter(this);

        verFragment = new VerificationFragment();
        pasFragment = new PasswordFragment();
        numFragment = new NumberFragment();
        fragments = new Fragment[]{verFragment, pasFragment, numFragment};
        showFragmentCode = 1;

        // Replace rather than add, so the container starts with exactly the password fragment;
        // later switches use hide and show instead.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_fm_login, pasFragment)
                .commitAllowingStateLoss();

    }


    /**
     * 切换显示的登录方式Fragment
     */
    public void hideOrShowFragment(int showCode) {
        // Asking for the fragment already shown does nothing, avoiding an empty transaction.
        if (showCode == showFragmentCode) {
            return;
        }

        // Switching from 1 to 0 adds the verification fragment on first use, hides the password
        // fragment and shows verification, all in one commit; a code outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!fragments[showCode].isAdded()) {
            fragmentTransaction.add(R.id.login_fm_login, fragments[showCode]);
        }
        fragmentTransaction.hide(fragments[showFragmentCode]);
        fragmentTransaction.show(fragments[showCode]);
        fragmentTransaction.commitAllowingStateLoss();

        // Recorded after the commit is queued so the next switch hides the fragment now showing.
        showFragmentCode = showCode;
    }


    /**
     * No loading dialog is shown here, though onLoginResult closes it anyway.
     */
    public void getVerify(String mobile) {
        Mobile = mobile;
        presenter.getLoginVerify(mobile);
    }


    public void onLoginVerify(String m, String v) {
        // Closed at the top of onLoginResult whatever code comes back.
        LoadingUtil.show("登录中", getContext());
        Mobile = m;
        presenter.onLoginVerify(m, v);
    }

    public void onLoginPassword(String m, String p) {
        LoadingUtil.show("登录中", getContext());
        Mobile = m;
        presenter.onLoginPassword(m, p);
    }

    public void queryDocument(int documentType) {
        documentPresenter.queryDocument(1,documentType);
    }


    /**
     * 登录结果
     */
    @Override
    public void onLoginResult(int resultCode, LoginModel model) {
        LoadingUtil.close();
        // Code 1 means a verification code was sent and starts the fragment's countdown; 2 and 3
        // are the two successful login paths, password or code; any other code only closes the
        // loading dialog.
        switch (resultCode) {
            case 1:
                ToastUtil.showShort(this, "验证码已发送");
                verFragment.countDown();
                break;
            case 2:
            case 3:
                ToastUtil.showShort(this, "登录成功");
                // Saved before the follow-up requests so they can read the new user token.
                UserHelpUtil.getInstance().onSaveLoginInfo(Mobile, model.getData());
                presenter.getUserInfo();
                mePresenter.getVipUserNew();
                try{
                    bangding(Long.parseLong("#"));
                }catch (Exception e){

                }
                break;
        }
    }

    /**
     * Sends the current user token and the given id to the student service's agent-binding
     * endpoint; a network failure only prints its stack trace.
     */
    private void bangding(long id) {
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", HomeApi.class)
                .agentUserBinding(UserHelpUtil.getInstance().getUserToken(),id)
                .enqueue(new Callback<com.syrirex.student.Home.model.Model>() {
                    @Override
                    public void onResponse(Call<com.syrirex.student.Home.model.Model> call, Response<com.syrirex.student.Home.model.Model> response) {
                        if (response.code() == 200 && response.body() != null) {
                            response.body().getCode();
                        }
                    }

                    @Override
                    public void onFailure(Call<com.syrirex.student.Home.model.Model> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void onUserInfoResult(UserInfoDao dao) {
        // This result, not the login result itself, is what ends the screen, so a login whose
        // user-info request never answers leaves the screen open.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onVipUserNewResult(VipUserModel dao) {
        // VIP data is stored only when both the wrapper and its data are present; otherwise the
        // stored VIP info is left unchanged.
        if (dao != null && dao.getData() != null) {
            UserHelpUtil.getInstance().setVipInfo(dao.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        documentPresenter.destroy();
        presenter.destroy();
    }

    @Override
    public void onBackPressed() {
        // Tells the caller the user backed out without logging in.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onStudentDetailResult(StudentDetailDao dao) {
        //这里不需要
    }

    @Override
    public void onDocumentResult(DocumentDao dao) {
        // Opens the document returned for the type requested through queryDocument.
        new SunCarPublicUtils().goDocumentActivity(this,dao);
    }

    @Override
    public void onUserDataResult(UserDataDao dao) {

    }
}
