/*
 * Shows a three-column grid of memory-aid topics for subject one or subject four, and opens a
 * topic only when the student service reports that subject as purchased. Each resume runs check,
 * which fetches the VIP record; a status of 1 hides the buy button and sets isPay, so a tap asks
 * the chapter presenter for question ids and onQueryQuestionIdResult opens the exam screen. When
 * not purchased, a tap or the buy button runs check with showPay, which chains goods lookup, order
 * creation and onPay. onPay then calls WeChat or Alipay according to checkCode. Alipay results
 * come back through mHandler, and success opens SuJiPayOkActivity.
 */
package com.syrirex.student.divercard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.syrirex.student.Examination.model.ExaminationDao_ob;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.Public.MVP.DocumentContract;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.R;
import com.syrirex.student.SignUp.model.PayResult;
import com.syrirex.student.SignUp.model.zfbModel;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.Utils.BaseUtils;
import com.syrirex.student.Utils.LocationUtils;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.SunCarPublicUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.BasePageDao;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.VIP.MVP.VipDetailsContract;
import com.syrirex.student.VIP.MVP.VipDetailsPersenter;
import com.syrirex.student.VIP.MVP.VipPayContract;
import com.syrirex.student.VIP.MVP.VipPayPersenter;
import com.syrirex.student.VIP.VipApi;
import com.syrirex.student.VIP.model.OrderModel;
import com.syrirex.student.VIP.model.QuestionRecentPayUserDao;
import com.syrirex.student.VIP.model.VipGoodModel;
import com.syrirex.student.VIP.model.VipUserModel;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.syrirex.student.questionchapter.MVP.QuestionChapterContract;
import com.syrirex.student.questionchapter.MVP.QuestionChapterPresenter;
import com.syrirex.student.questionchapter.model.QuestionChapterDao;
import com.syrirex.student.questionchapter.model.QuestionIdDao;
import com.syrirex.student.questionchapter.model.QuestionSpecialPracticeStaticDao;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * The four presenters call back into the result methods below, and those callbacks drive the
 * purchase flow.
 */
public class KM1Activity extends WActivity implements QuestionChapterContract.QuestionChapterView, VipDetailsContract.VipDetailsView, DocumentContract.DocumentView, VipPayContract.VipPayView {

    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.confirm)
    RoundTextView confirm;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;

    private BaseQuickAdapter mAdapter;

    private QuestionChapterPresenter mQuestionChapterPresenter;
    /**
     * Filled in onQuestionSpecialPracticeStaticResult; item clicks index into it by adapter
     * position.
     */
    private List<QuestionSpecialPracticeStaticDao.Data> mData;
    /**
     * 15 selects subject one; any other value from the intent switches the title, image and
     * mSubjectParam to subject four.
     */
    int sub = 15;
    String mSubjectParam = "SUBJECT_ONE";
/**
 * Set only inside the check callback, so it stays false until the first VIP response arrives.
 */
boolean isPay = false;
    /**
     * Set by onOrderResult; wxPay and zfbPay read its data when building the payment request.
     */
    OrderModel orderModel = null;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Bound to this activity's lifecycle, so any post on the "sujiok" channel while it is
        // active closes the screen.
        LiveEventBus.get("sujiok").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
        // A missing extra defaults to 15, i.e. subject one.
        sub = getIntent().getIntExtra("sub", 15);

        if (sub == 15) {
            mSubjectParam = "SUBJECT_ONE";
        } else {
            title.setText("科四速记口诀");
            img.setBackgroundResource(R.mipmap.kmh4);
            mSubjectParam = "SUBJECT_FOUR";
        }
        acHelpIvBack.setOnClickListener(v -> finish());
        documentPresenter = new DocumentPresenter(this);
        vipPayPersenter = new VipPayPersenter(this);
        vipDetailsPersenter = new VipDetailsPersenter(this);
        mQuestionChapterPresenter = new QuestionChapterPresenter(this);
        // The topic list arrives in onQuestionSpecialPracticeStaticResult, which also triggers the
        // chapter request.
        mQuestionChapterPresenter.getQuestionSpecialPracticeStaticResult(mSubjectParam, LocationUtils.newInstance().getCityInfo().getCityCode(), 2);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        // Each cell shows the topic name and loads its icon with a placeholder while loading.
        list.setAdapter(mAdapter = new BaseQuickAdapter<QuestionSpecialPracticeStaticDao.Data, BaseViewHolder>(R.layout.suji_item) {
            @Override
            protected void convert(BaseViewHolder holder, QuestionSpecialPracticeStaticDao.Data item) {
                holder.setText(R.id.item1, item.getName());
                ImageView iv = holder.itemView.findViewById(R.id.item0);

                Glide.with(mActivity).load(item.getIcon()).placeholder(R.mipmap.p_default_c).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv);

            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(isPay){
                // Already purchased: ask for this topic's question ids directly; the exam screen
                // opens from onQueryQuestionIdResult.
                mQuestionChapterPresenter.queryQuestionId(null, mData.get(position).getId(), mSubjectParam, LocationUtils.newInstance().getCityInfo().getCityCode());

            }else{
                // The id is passed as a string so check can open the topic itself if the fresh
                // status turns out to be purchased; otherwise showPay starts the order flow.
                check(sub, mData.get(position).getId()+"", true);
            }
        });
        confirm.setOnClickListener(v -> {

            // Same check with showPay true, so an unpurchased status leads to fetching goods and
            // paying.
            check(sub, "", true);
        });
    }


    @Override
    public void onQueryQuestionIdResult(QuestionIdDao dao) {
        // A null result opens nothing.
        if (dao == null) return;
        P.c(dao.getData());
        // Converts the returned ids into exam entries, which are then handed to the exam screen.
        List<ExaminationDao_ob> data = ClassVipItem.instance().getSqlListInteger(dao.getData(), true, false);
        P.c(data);
        ClassVipItem.instance().goExamActivity(mActivity, data, null, null);
    }

    @Override
    public void onQuestionSpecialPracticeStaticResult(QuestionSpecialPracticeStaticDao dao) {
        // The chapter request is sent whether or not dao is null; its callback
        // onQuestionChapterResult does nothing.
        mQuestionChapterPresenter.getQuestionChapterResult(sub, LocationUtils.newInstance().getCityInfo().getCityCode());
        if (dao != null) {
            mData = dao.getData();
            // A null dao leaves mData and the grid unchanged.
            mAdapter.setNewData(mData);
        }

    }

    @Override
    public void onQuestionChapterResult(QuestionChapterDao dao) {

    }


    @Override
    public void onRecentPayUserResult(BasePageDao<QuestionRecentPayUserDao> dao) {

    }

    @Override
    public void onVipUserNewResult(VipUserModel model) {

    }

    @Override
    protected void onDestroy() {
        if (mQuestionChapterPresenter != null) {
            mQuestionChapterPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // qid null and showPay false make this only refresh isPay and the buy button's visibility.
        check(sub, null, false);

        // The flag is read and then reset to false, so one stored true shows the payment popup on
        // a single resume.
        boolean pay = SharedPreferencesUtil.getBoolean(mActivity, "pay_false", false);
        if (pay) {
            showNoPay(R.layout.popup_vip_sprint_pay);
        }

        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", false);
    }

    /**
     * Fetches the VIP record with the user token. Only an HTTP 200 whose body code is also 200
     * updates the stored VIP info and the screen. Another HTTP code is reported to ShowListUtils,
     * a network failure marks the connection as down, and a body code other than 200 changes
     * nothing.
     */
    private void check(int sub, String qid, boolean showPay) {
        HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", VipApi.class).getVipUserNew(UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<VipUserModel>() {
            @Override
            public void onResponse(Call<VipUserModel> call, Response<VipUserModel> response) {
                if (response.code() == 200) {
                    P.c(new Gson().toJson(response.body()));
                    if (response.body() != null && response.body().getCode() == 200) {
                        UserHelpUtil.getInstance().setVipInfo(response.body().getData());
                        // Subject one reads the shorthand-one status; any other sub reads
                        // shorthand-four.
                        if (sub == 15) {
                            if (response.body().getData().getShortHandOneStatus() == 1) {
                                confirm.setVisibility(View.GONE);
                                isPay = true;
                                // A null qid only refreshes state; a non-null qid is parsed as an
                                // int and that topic's questions are requested.
                                if(qid!=null){
                                    mQuestionChapterPresenter.queryQuestionId(null, Integer.parseInt(qid), mSubjectParam, LocationUtils.newInstance().getCityInfo().getCityCode());
                                }
                            } else {
                                isPay = false;
                                confirm.setVisibility(View.VISIBLE);
                                // Only user-initiated checks start the purchase; resumes pass
                                // false so no order is created.
                                if (showPay) {
                                    vipDetailsPersenter.getVipGoodsNew(sub);
                                }
                            }
                        } else {
                            if (response.body().getData().getShortHandFourStatus() == 1) {
                                confirm.setVisibility(View.GONE);
                                isPay = true;
                                if(qid!=null){
                                    mQuestionChapterPresenter.queryQuestionId(null, Integer.parseInt(qid), mSubjectParam, LocationUtils.newInstance().getCityInfo().getCityCode());
                                }
                            } else {
                                isPay = false;
                                confirm.setVisibility(View.VISIBLE);
                                if (showPay) {
                                    vipDetailsPersenter.getVipGoodsNew(sub);
                                }
                            }
                        }
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<VipUserModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    @Override
    public void onDocumentResult(DocumentDao dao) {
        // Opens the document returned for the agreement link in the payment popup.
        new SunCarPublicUtils().goDocumentActivity(this, dao);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.km1_layout;
    }

    @Override
    protected View getView() {
        // Returns null; the screen comes from getLayoutId.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onVipGoodsNewResult(VipGoodModel dao) {
        // Only the first good is bought; a null or empty list does nothing and shows no loading
        // dialog.
        if (dao != null && dao.getData() != null && dao.getData().size() > 0) {
            vipGood = dao.getData().get(0);
            vipDetailsPersenter.createOrder(vipGood.getId());
            // The loading dialog stays up until onWxResult or onZfbResult closes it.
            LoadingUtil.show(mActivity);

        }
    }

    @Override
    public void onOrderResult(OrderModel dao) {
        orderModel = dao;
        // Pays at once with the current checkCode, which is 2 (WeChat) unless the popup changed
        // it.
        onPay();

    }

    @Override
    public void onWxResult(wxModel dao) {
        LoadingUtil.close();
        if (dao != null) {
            // The tag combines "suji" with the subject, e.g. "suji15" for subject one.
            new BaseUtils().wxPay(dao.getData(), getContext(), "suji" + sub, "");

        }
    }

    @Override
    public void onZfbResult(zfbModel dao) {
        LoadingUtil.close();
        if (dao != null) {
            final String payInfo = dao.getData();
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its
            // result map to mHandler for the main thread.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(KM1Activity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        }
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created during field initialisation on the main thread, so payment results are handled on
     * the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The return value is not used; only the status and memo are read below.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Map the Alipay status to a WeChat-style response code
                    PayResp resp = new PayResp();
                    switch (resultStatus) {
                        // 9000 means the payment succeeded
                        case "9000":
                            resp.errCode = 0;
                            break;
                        case "4000":
                            resp.errCode = -1;
                            break;
                        case "6001":
                            resp.errCode = -2;
                            break;
                        default:
                            resp.errCode = -3;
                            break;
                    }
                    resp.errStr = payResult.getMemo();

                    // Only a mapped code of 0 ("9000") opens the success screen; failure, cancel
                    // and unknown statuses leave the user here with nothing shown.
                    if (resp.errCode == 0) {
                        Intent intent = new Intent(KM1Activity.this, SuJiPayOkActivity.class);
                        // Passed as a string, e.g. "15", unlike the int extra this screen reads.
                        intent.putExtra("sub", String.valueOf(sub));
                        startActivity(intent);
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };


    DocumentPresenter documentPresenter;
    VipDetailsPersenter vipDetailsPersenter;
    VipPayPersenter vipPayPersenter;
    VipGoodModel.DataBean vipGood;
    View popupWindowPay = null;
    TextView tvDocument, tvPay, tvCancel;
    ImageView ivDismiss;
    LinearLayout llCheckWeChat, llCheckZhifubao;
    ImageView ivCheckWeChat, ivCheckZhifubao;
    /**
     * 2 means WeChat and 3 means Alipay; any other value makes onPay show the loading dialog
     * without starting a payment.
     */
    int checkCode = 2;
    private PopupWindow popupWindow;

    /**
     * Builds a full-screen payment popup from layID. It reads vipGood's price, so vipGood must
     * already hold a good when this runs.
     */
    private void showNoPay(int layID) {

        popupWindowPay = LayoutInflater.from(mActivity).inflate(layID, null);

        ivDismiss = popupWindowPay.findViewById(R.id.iv_dismiss);
        llCheckWeChat = popupWindowPay.findViewById(R.id.ll_check_weChat);
        ivCheckWeChat = popupWindowPay.findViewById(R.id.iv_check_weChat);
        llCheckZhifubao = popupWindowPay.findViewById(R.id.ll_check_zhifubao);
        ivCheckZhifubao = popupWindowPay.findViewById(R.id.iv_check_zhifubao);
        tvDocument = popupWindowPay.findViewById(R.id.tv_document);
        tvCancel = popupWindowPay.findViewById(R.id.tv_cancel);
        tvPay = popupWindowPay.findViewById(R.id.tv_pay);

        // WeChat is preselected each time the popup is built.
        isCheckClickListener(2);
        llCheckWeChat.setOnClickListener(view -> isCheckClickListener(2));
        llCheckZhifubao.setOnClickListener(view -> isCheckClickListener(3));

        tvDocument.setOnClickListener(v -> {
            // The document arrives in onDocumentResult, which opens it.
            documentPresenter.queryDocument(1, 12);
        });

        ivDismiss.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        // Some popup layouts may not contain a cancel button, so it is wired only when found; it
        // reuses the dismiss handler.
        if (tvCancel != null) {
            tvCancel.setOnClickListener(v -> {
                ivDismiss.callOnClick();
            });
        }

        mAdapter.notifyDataSetChanged();

        // The sprint layout gets the "确认支付￥%.2f" text, other layouts get the "%.2f元立即开通" text; a
        // price of "19.9" renders as 19.90 in either.
        tvPay.setText(String.format(layID == R.layout.popup_vip_sprint_pay ? "确认支付￥%.2f" : "%.2f元立即开通", Double.valueOf(vipGood.getPrice())));


        tvPay.setOnClickListener(view -> {
            // Reuses the existing orderModel; no new order is created here.
            popupWindow.dismiss();
            onPay();
        });
        popupWindow = new PopupWindow(popupWindowPay, MATCH_PARENT, MATCH_PARENT);
        // Not focusable and not clipped, so the popup can extend over the full window including
        // system-bar areas.
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation((View) findViewById(R.id.layout), Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the order loading dialog, then dispatches on checkCode; the matching onWxResult or
     * onZfbResult closes the dialog.
     */
    public void onPay() {
        LoadingUtil.show("生成订单中...", getContext());

        switch (checkCode) {
            case 2:
                //微信支付
                wxPay();
                break;
            case 3:
                //支付宝支付
                zfbPay();
                break;

        }

    }

    private void wxPay() {
        vipPayPersenter.unifiedorderWxVip(orderModel.getData());
    }

    private void zfbPay() {
        vipPayPersenter.unifiedorderZfbVip(orderModel.getData());
    }

    /**
     * Stores the chosen method, resets both indicators to level 2, then sets the chosen one to
     * level 1; a code other than 2 or 3 leaves both at level 2.
     */
    public void isCheckClickListener(int code) {
        checkCode = code;
        ivCheckWeChat.setImageLevel(2);
        ivCheckZhifubao.setImageLevel(2);
        switch (code) {
            case 2:
                ivCheckWeChat.setImageLevel(1);
                break;
            case 3:
                ivCheckZhifubao.setImageLevel(1);
                break;
        }
    }

}
