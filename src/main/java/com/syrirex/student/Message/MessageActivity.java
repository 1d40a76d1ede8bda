/*
 * Runs the student message screen: a paged message list, a mark-all-read action, long-press
 * delete, and a contract step started by tapping a message. initData creates two MessagePresenter
 * instances for this activity. One fetches the unread count and sends updates and deletes. The
 * other pages the list into dataBeans, which is also the adapter's list. Tapping a message parses
 * contract parameters from its content, and get() asks the signup service for the contract state.
 * Status 1 opens the signing web page; any other status makes postRetrofit fetch a base64 image,
 * write it as a jpg and open PdfImgActivity.
 */
package com.syrirex.student.Message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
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

import com.alibaba.fastjson.JSONObject;
import com.othershe.dutil.download.DownloadManger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.syrirex.student.Home.model.SystemInitModel;
import com.syrirex.student.Message.Adapter.MessageAdapter;
import com.syrirex.student.Message.MVP.IContract;
import com.syrirex.student.Message.MVP.MessagePresenter;
import com.syrirex.student.Message.model.MessageInfoModel;
import com.syrirex.student.Message.model.MessageInfosModel;
import com.syrirex.student.Message.model.MessageModel;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.contract.MVP.PdfContract;
import com.syrirex.student.contract.MVP.PdfPresenter;
import com.syrirex.student.contract.PdfImgActivity;
import com.syrirex.student.contract.ServiceForRetrofit;
import com.syrirex.student.contract.model.CreateContractModel;
import com.syrirex.student.contract.model.InsContractGeneralTemplateModel;
import com.syrirex.student.contract.model.LastcontractModel;
import com.syrirex.student.contract.model.OntractpdfImageModel;
import com.syrirex.student.contract.model.PdfResultDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Implements three view contracts so the presenters can call back into it. Of the PDF callbacks,
 * only ontractpdfImageResult does anything, and it only closes the loader.
 */
public class MessageActivity extends WActivity implements IContract.MessageInfoView, IContract.MessageView, PdfContract.PdfView {

    @BindView(R.id.ac_message_iv_back)
    ImageView acMessageIvBack;
    @BindView(R.id.ac_message_isRead)
    ImageView acMessageIsRead;
    @BindView(R.id.ac_message_rv)
    RecyclerView acMessageRv;
    @BindView(R.id.ac_message_srl)
    SmartRefreshLayout acMessageSrl;
    @BindView(R.id.ac_message_ll)
    LinearLayout acMessageLl;
    @BindView(R.id.ac_message_footer)
    ClassicsFooter acMessageFooter;
    @BindView(R.id.ac_message_tv_readout)
    TextView acMessageTvReadout;
    @BindView(R.id.ll_undata)
    LinearLayout llUndata;
    /**
     * Both presenters are the same class, built with this activity cast to a different view
     * interface. Overload resolution therefore ties messagePresenter to onMessageResult and
     * messageInfoPresenter to onMessageInfosModelResult.
     */
    MessagePresenter messagePresenter;
    MessagePresenter messageInfoPresenter;

    /**
     * contractUrl, contractNo and insName are overwritten on each tap of a message whose content
     * has at least five "&" parts. contractNo is read later by get and postRetrofit.
     */
    private String contractUrl = "";
    private String contractNo  = "";
    private String insName     = "";
    MessageAdapter         adapter;
    /**
     * Owned by the activity and handed to the adapter, so in-place add, remove and flag changes
     * show after notifyDataSetChanged. Its size is also the next page's start offset.
     */
    private List<MessageInfosModel.DataBean> dataBeans = new ArrayList<>();
    /**
     * The popup content view and its delete label are inflated once on the first long-press and
     * then reused. popupWindow is rebuilt around them on each long-press.
     */
    private TextView delete;
    private View popupWindowMessage;
    private PopupWindow popupWindow = null;
    PdfPresenter pdfPresenter;
    private DownloadManger downloadManger;
    /**
     * Built with no converter factory, so serviceForRetrofit yields raw ResponseBody, which
     * postRetrofit parses itself with fastjson.
     */
    private Retrofit       retrofit;
    private ServiceForRetrofit serviceForRetrofit;
    /**
     * Id of the tapped message's user, kept as a string and forwarded to PdfImgActivity.
     */
    private String userId;
    /**
     * Order id parsed from the tapped message. It is sent as the "id" query of contractInfo and as
     * an argument of ontractpdfImage.
     */
    private String orderId="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();
        SystemInitModel.DataBean systemInitDao = CommonUrl.getInstance().getSystemInitDao();
        // Retrofit resolves relative endpoint paths against the base URL only when it ends in "/",
        // hence the appended slash.
        messagePresenter = new MessagePresenter((IContract.MessageView) this, CommonUrl.getInstance().getSystemInitDao().getAppBaseServiceUrl()+"/");
        messageInfoPresenter = new MessagePresenter((IContract.MessageInfoView) this, CommonUrl.getInstance().getSystemInitDao().getAppBaseServiceUrl()+"/");
        messagePresenter.unreadNumber();
        // First page: start index 0, 20 items. Later pages come from the load-more listener.
        messageInfoPresenter.studentPlatfromMessageList(0, 20);

        // The PDF presenter talks to the community service, while the contract calls below go to
        // the signup service.
        pdfPresenter = new PdfPresenter(this,systemInitDao.getCommunityServiceUrl()+"/");
        retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .build();
        serviceForRetrofit = retrofit.create(ServiceForRetrofit.class);

    }

    public void initView() {
        acMessageIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        acMessageRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(dataBeans, getContext());
        acMessageRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onLongItemClick(View view, int position) {
                deleteMessage(position);
            }

            @Override
            public void onItemClick(View view, int position) {
                // The tap is reported through messagePresenter.update with the message id before
                // any contract parsing, so every tapped message is sent, contract or not.
                messagePresenter.update(dataBeans.get(position).getId());
                int userId = dataBeans.get(position).getUserId();
                MessageActivity.this.userId = userId + "";
                // Content carries the contract parameters as "&"-separated key=value pairs
                String content = dataBeans.get(position).getContent() != null ? dataBeans.get(position).getContent() : "";
                // Example: "a&contractUrl=httpX&contractNo=C1&insName=N&orderId=9" splits into
                // five parts. Part 0 is ignored, and the rest give contractUrl "httpX", contractNo
                // "C1", insName "N", orderId "9". If a part lacks its key, the whole part is kept
                // as the value. With fewer than five parts, the previous values stay.
                String[] split = content.split("&");
                if (split.length>=5) {
                    contractUrl = (split[1].replace("contractUrl=", ""));
                    contractNo = (split[2].replace("contractNo=", ""));
                    insName = (split[3].replace("insName=", ""));
                    orderId = (split[4].replace("orderId=", ""));
                    // Only URLs containing "http" start the contract lookup. The call passes
                    // orderId as the id.
                    if (contractUrl.contains("http")){
                        get(orderId,contractNo);
                    }
                }
            }
        });
        acMessageFooter.setPrimaryColor(Color.parseColor("#f5f5f5"));
        // Pull-to-refresh is off, so the list grows only through load-more appends.
        acMessageSrl.setEnableRefresh(false);
        acMessageSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pages by current list length: with 20 items loaded, the next request asks for 20
                // starting at index 20.
                messageInfoPresenter.studentPlatfromMessageList(dataBeans.size(), 20);
            }
        });
        acMessageTvReadout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each message whose viewValue is not 1 is marked read locally and its id
                // collected, so one batch update covers them all.
                ArrayList<Integer> messageModels = new ArrayList<>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).getViewValue()!=1) {
                        dataBeans.get(i).setViewValue(1);
                        messageModels.add(dataBeans.get(i).getId());
                    }
                }
                // When nothing was unread, only a toast is shown and no request is sent.
                if (messageModels.size() == 0) {
                    ToastUtil.showShort(getContext(), "无未读信息");
                } else {
                    adapter.notifyDataSetChanged();
                    // The unread indicator is hidden at once, before the server answers the batch
                    // update.
                    acMessageIsRead.setVisibility(View.GONE);
                    messagePresenter.update(messageModels);
                }
            }
        });
    }

    /**
     * Shows a full-screen confirmation popup for the message at the given adapter position.
     */
    public void deleteMessage(int position) {
        if (popupWindowMessage == null) {
            popupWindowMessage = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_del_message, null);
            delete = popupWindowMessage.findViewById(R.id.pp_message_tv);
        }
        popupWindow = new PopupWindow(popupWindowMessage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The listener is replaced on each long-press so it captures the current position.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server to delete the message, then removes it locally and redraws
                // without waiting for the response.
                messagePresenter.del(dataBeans.get(position).getId());
                popupWindow.dismiss();
                dataBeans.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        // A tap anywhere on the popup's own backdrop closes it without deleting.
        popupWindowMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Focusable so the popup takes input while shown. Disabling clipping lets the full-size
        // window extend past the screen bounds.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(acMessageLl, Gravity.CENTER, 0, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated MessageActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onMessageInfoModelResult(int type, MessageInfoModel messageInfoModel) {

    }

    @Override
    public void ontractpdfImage2Result(OntractpdfImageModel model) {

    }

    @Override
    public void onInsContractGeneralTemplateResult(InsContractGeneralTemplateModel insContractGeneralTemplateModel) {

    }

    @Override
    public void onCreateContractResult(CreateContractModel createContractModel) {

    }

    @Override
    public void onLastcontractResult(LastcontractModel lastcontractModel) {

    }

    @Override
    public void onConfirmContractResult(PdfResultDao pdfResultDao) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void ontractpdfImageResult(String result) {
        // Closes the loading dialog opened by get.
        LoadingUtil.close();
    }


    @Override
    public void onMessageInfosModelResult(int type, MessageInfosModel messageInfosModel) {
        // Only type 1 results are list pages. Other types are ignored here.
        if (type == 1) {
            // A null or empty page marks the footer as having no more data. Otherwise the page is
            // appended and load-more finishes normally.
            if (messageInfosModel.getData() == null || messageInfosModel.getData().size() == 0) {
                acMessageSrl.finishLoadMoreWithNoMoreData();
            } else {
                dataBeans.addAll(messageInfosModel.getData());
                acMessageSrl.finishLoadMore();
            }
            // The empty-state view depends on the whole list, not on the last page. An empty page
            // after earlier pages keeps the list visible.
            if (dataBeans.size() == 0) {
                llUndata.setVisibility(View.VISIBLE);
            } else {
                llUndata.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessageResult(int type, MessageModel messageModel) {
        // For type 2, getData() holds the unread count: any nonzero value shows the indicator, and
        // zero hides it.
        if (type == 2) {
            if (messageModel.getData() != 0) {
                acMessageIsRead.setVisibility(View.VISIBLE);
            } else {
                acMessageIsRead.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Decodes with Base64.DEFAULT and writes the bytes to path, replacing any existing file.
     * Decode or I/O exceptions go to the caller.
     */
    public static void decoderBase64File(String base64Code, String path) throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        FileOutputStream out = new FileOutputStream(path);
        out.write(buffer);
        out.close();
    }

/**
 * Gson target for the data object of the contractInfo response.
 */
class CardInfo{
        private String contractUrl;
        private String signUrl;
        /**
         * In get, 1 opens the signing page at signUrl. Any other value leads to postRetrofit.
         */
        private int status;

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
    /**
     * Response envelope for contractInfo. Only code 200 is treated as success.
     */
    class CardDetail
    {
        private int code;
        private CardInfo data;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public CardInfo getData() {
            return data;
        }

        public void setData(CardInfo data) {
            this.data = data;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
    /**
     * Unlike MessageApi, this endpoint sends the token as a "token" request header, not a query
     * parameter.
     */
    interface API {
        @GET("contract/contractInfo")
        Call<CardDetail> contractInfo(@Header("token") String token,
                                      @Query("id") String id,
                                      @Query("contractNo") String contractNo
        );
    }

    /**
     * Fetches the contract image for the last tapped orderId and contractNo and opens it in
     * PdfImgActivity. It is called only from get's response handler, while the loader is still
     * showing.
     */
    public void postRetrofit() {
        String userToken = UserHelpUtil.getInstance().getUserToken();

        Call<ResponseBody> postRetrofits = serviceForRetrofit.ontractpdfImage(userToken,orderId,contractNo);
        postRetrofits.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String json = null;
                try {
                    // The body can be read only once. An IOException leaves json null, which
                    // checkJsonString rejects.
                    json = response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (checkJsonString(json)) {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(json);
                        // Only code 200 counts. Its "data" string is taken as the base64 image
                        // content.
                        if (jsonObject.getIntValue("code")==200) {
                            String data = jsonObject.getString("data");
                            // The file name is the current time in milliseconds, so each fetch
                            // writes a new jpg under SunCar on the external storage root.
                            String path = Environment.getExternalStorageDirectory() + "/SunCar/"
                                    + System.currentTimeMillis() + ".jpg";
                            File file = new File(path);
                            // Creates the SunCar directory first, because FileOutputStream cannot
                            // create missing parent directories.
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            decoderBase64File(data,path);
                            LoadingUtil.close();
                            Bundle bundle = new Bundle();
                            bundle.putString("url",path);
                            bundle.putString("userId",userId);
                            bundle.putString("contractNo",contractNo);
                            bundle.putString("orderId",orderId);
                            goActivity(PdfImgActivity.class,bundle);

                        }
                        // Closes the loader for every parsed response, including non-200 codes
                        // that skip the image step.
                        LoadingUtil.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoadingUtil.close();
                    }
                } else {
                    LoadingUtil.close();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingUtil.close();
            }
        });


    }

    /**
     * 判断json是否合格
     */
    public static boolean checkJsonString(String str) {
        // Rejects null, empty, and the literal text "null" in any letter case, for example "NULL".
        if (null == str || str.equalsIgnoreCase("") || str.equalsIgnoreCase("null")) {
            return false;
        }
        return true;
    }

    /**
     * Looks up the contract's state and picks the next screen from it. id and contractNo are sent
     * as query parameters, with the user token as a header.
     */
    private void get(String id,String contractNo) {
        // The loader is closed on status 1, on an error code, on request failure, or inside postRetrofit.
        LoadingUtil.show("处理中",mActivity);
        CommonUrl.getInstance().getSystemInitDao();
        Retrofit retrofit = null;

            // Needs the Gson converter so the body maps straight to CardDetail.
            retrofit = new Retrofit.Builder()
                    .baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        API api = retrofit.create(API.class);

        String userToken = UserHelpUtil.getInstance().getUserToken();

        retrofit2.Call<CardDetail> healthCirclesData = api.contractInfo(userToken,id,contractNo);
        healthCirclesData.enqueue(new Callback<CardDetail>() {
            @Override
            public void onResponse(Call<CardDetail> call, Response<CardDetail> response) {
                CardDetail cardlists = response.body();
                if (cardlists != null && cardlists.getCode() ==200) {
                    // Status 1 closes the loader and opens WebActivity at signUrl with a fixed
                    // title.
                    if (cardlists.getData().getStatus() == 1){
                        LoadingUtil.close();
                        Bundle bundle = new Bundle();
                        bundle.putString("url",cardlists.getData().getSignUrl());
                        bundle.putString("title","电子合同签署");
                        Intent intent = new Intent(mActivity,WebActivity.class);
                        intent.putExtras(bundle);
                        mActivity.startActivity(intent);
                    }else{
                        // Any other status hands off to postRetrofit, which closes the loader
                        // itself.
                        postRetrofit();
                    }
                } else {
                    LoadingUtil.close();
                    // Shows the server's message, or the HTTP reason phrase when there is no body.
                    // A missing server message shows as the text "null".
                    ToastUtil.show(MessageActivity.this,cardlists != null ? cardlists.getMessage()+"" : response.message(),1000);
                }

            }
            @Override
            public void onFailure(Call<CardDetail> call, Throwable t) {
                LoadingUtil.close();

            }

        });

    }


}
