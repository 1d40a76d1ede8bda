/*
 * Shows the signed-in user's wallet transactions for one month and lets the user pick another
 * month from a popup. initData builds the picker lists and the list adapter, then loads the
 * current month through onTimeToStr. onDateTime opens a popup with a year picker and a month
 * picker; their scroll listeners write yearStr and monthStr, and the confirm button passes them to
 * onTimeToStr. onTimeToStr turns the chosen month into a first-day and last-day pair in yyyyMMdd
 * form, clears the list and calls qryTransListOutLogin. On a successful reply,
 * qryTransListOutLogin refills the shared dataBeans list, and tapping a row opens
 * WalletTransactionDetailsActivity with that row's item.
 */
package com.syrirex.student.Wallet;

import android.os.Bundle;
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.R;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.scrollpicker.library.adapter.ScrollPickerAdapter;
import com.syrirex.student.Utils.UI.scrollpicker.library.view.ScrollPickerView;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Wallet.Adapter.TransactionAdapter;
import com.syrirex.student.Wallet.model.MyData;
import com.syrirex.student.Wallet.model.TransListModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class WalletTransactionActivity extends WActivity {

    @BindView(R.id.iv_back_)
    ImageView ivBack;
    //日期选择相关
    //Popup
    private View popupWindowDateTime;
    //Popup控件
    private TextView tvClear;
    private TextView tvYes;
    private ScrollPickerView scrollPickerYear;
    private ScrollPickerView scrollPickerMonth;
    //年月信息
    private int year, month, day;  //当前年月
    /**
     * yearListI holds the current year and the two years before it; monthListI holds the two-digit
     * texts "01" to "12". Both serve as the data for the picker adapters.
     */
    List<MyData> yearListI = new ArrayList<>();
    List<MyData> monthListI = new ArrayList<>();
    /**
     * The selection sent on confirm, as two-digit month text. Both start at the current month and
     * are overwritten as soon as a picker is scrolled.
     */
    String yearStr, monthStr;    //选中年月
    TransactionAdapter adapter;
    /**
     * Backs the adapter, and the click listener indexes into it by position, so it is changed in
     * place and never replaced.
     */
    List<TransListModel.DataBean> dataBeans = new ArrayList<>();
    private PopupWindow popupWindow = null;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Calendar instance = Calendar.getInstance();
        year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives months 1 to 12.
        month = instance.get(Calendar.MONTH) + 1;
        day = instance.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 3; i++) {
            yearListI.add(new MyData(i, String.valueOf(year - i)));
        }
        for (int i = 0; i < 12; i++) {
            // Pads single-digit months: i = 0 gives "01", i = 8 gives "09", i = 9 gives "10".
            if (i < 9) {
                monthListI.add(new MyData(i, "0" + (i + 1)));
            } else {
                monthListI.add(new MyData(i, String.valueOf(i + 1)));
            }
        }
        rcView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionAdapter(dataBeans, this);
        rcView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TransactionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                // Sent under the key "dao", which WalletTransactionDetailsActivity reads back with
                // getSerializableExtra.
                bundle.putSerializable("dao", dataBeans.get(position));
                goActivity(WalletTransactionDetailsActivity.class, bundle);
            }
        });
        llDatetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateTime();
            }
        });
        yearStr = String.valueOf(year);
        // Padded the same way as the picker texts, so that onTimeToStr can join year, month and
        // day into yyyyMMdd.
        monthStr = month < 10 ? "0" + month : String.valueOf(month);
        onTimeToStr(yearStr, monthStr);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The popup layout is inflated once and its child views are cached. The PopupWindow and both
     * picker adapters are rebuilt on every call, so each opening starts from fresh adapters over
     * the same year and month lists.
     */
    public void onDateTime() {
        if (popupWindowDateTime == null) {
            popupWindowDateTime = LayoutInflater.from(getContext()).inflate(R.layout.popup_datetime, null);
            //Popup控件
            tvClear = popupWindowDateTime.findViewById(R.id.tv_clear);
            tvYes = popupWindowDateTime.findViewById(R.id.tv_yes);
            scrollPickerYear = popupWindowDateTime.findViewById(R.id.scroll_picker_year);
            scrollPickerMonth = popupWindowDateTime.findViewById(R.id.scroll_picker_month);
        }


        popupWindow = new PopupWindow(
                popupWindowDateTime,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);


        ScrollPickerAdapter mAdapter1 = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<MyData>(this)
                .setDataList(yearListI)
                .selectedItemOffset(1)
                .visibleItemNumber(3)
                .setDivideLineColor("#F2F2F2")
                .setItemViewProvider(new MyViewProvider())
                .setOnScrolledListener(view -> {

                    // The scrolled view's tag is cast to MyData, and its text becomes the pending
                    // year.
                    MyData item = (MyData) view.getTag();
                    yearStr = item.text;

                })
                .build();

        scrollPickerYear.setLayoutManager(new LinearLayoutManager(this));
        scrollPickerYear.setAdapter(mAdapter1);

        ScrollPickerAdapter mAdapter2 = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<MyData>(this)
                .setDataList(monthListI)
                .selectedItemOffset(1)
                .visibleItemNumber(3)
                .setDivideLineColor("#F2F2F2")
                .setItemViewProvider(new MyViewProvider())
                .setOnScrolledListener(view -> {

                    MyData item = (MyData) view.getTag();
                    monthStr = item.text;

                })
                .build();

        scrollPickerMonth.setLayoutManager(new LinearLayoutManager(this));
        scrollPickerMonth.setAdapter(mAdapter2);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, and then the list is reloaded for whatever yearStr
                // and monthStr hold at that moment.
                popupWindow.dismiss();

                onTimeToStr(yearStr, monthStr);


            }
        });
        // Only closes the popup. Any year or month already stored by scrolling stays in yearStr
        // and monthStr and is used on the next confirm.
        tvClear.setOnClickListener(v -> {
            popupWindow.dismiss();

        });


        // Being focusable lets the popup take touches and the back key. With clipping disabled,
        // the full-screen window may extend past the screen bounds.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(llWalletTransaction, Gravity.CENTER, 0, 0);

    }

    /**
     * Builds the query range from two-digit strings. The start is always day 01. The end is
     * today's day if the month is the current one, otherwise the month's last day. For example,
     * month "02" in a non-leap past year ends on "28", and the current month on day 5 ends on
     * "05".
     */
    public void onTimeToStr(String year, String month) {
        LoadingUtil.show(getContext());
        tvDatetime.setText(year + "." + month);
        String date = "";
        GregorianCalendar gc = new GregorianCalendar();
        // Computed for every month, but only February reads it.
        boolean leap = gc.isLeapYear(Integer.parseInt(year));
        String startDate = year + month + "01";
        date = year + month;
        if (this.year == Integer.parseInt(year) && this.month == Integer.parseInt(month)) {
            date = date + (this.day < 10 ? "0" + String.valueOf(this.day) : String.valueOf(this.day));
        } else {
            switch (Integer.parseInt(month)) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    date = date + "31";
                    break;
                case 2:
                    if (leap) {
                        date = date + "29";
                    } else {
                        date = date + "28";
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    date = date + "30";
                    break;

            }
        }
        // Shows the empty placeholder and clears the rows before the request. Only a successful,
        // non-empty reply hides the placeholder again.
        llUndata.setVisibility(View.VISIBLE);
        dataBeans.clear();
        adapter.notifyDataSetChanged();
        qryTransListOutLogin(startDate, date);
    }

    @BindView(R.id.tv_datetime)
    TextView tvDatetime;

    @BindView(R.id.ll_datetime)
    LinearLayout llDatetime;

    @BindView(R.id.rcView)
    RecyclerView rcView;

    @BindView(R.id.ll_undata)
    LinearLayout llUndata;
    @BindView(R.id.ll_wallet_transaction)
    LinearLayout llWalletTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_transaction;
    }


    interface WalletTransactionApi {

        @POST("fsuOpenAccount/qryTransListOutLogin")
        Call<TransListModel> qryTransListOutLogin(@Header("token") String deviceToken, @Body RequestBody data);

    }

    /**
     * Asks for page 1 with a page size of 100, so at most the first 100 transactions in the range
     * are requested.
     */
    public void qryTransListOutLogin(String startDate, String endDate) {
        Gson mGson = new Gson();
        JsonObject map = new JsonObject();
        map.addProperty("startDate", startDate);
        map.addProperty("pageIndex", 1);
        map.addProperty("pageSize", 100);
        map.addProperty("endDate", endDate);
        String json = mGson.toJson(map);
        RequestBody data = RequestBody.create(MediaTypes.JSON, json);
        // Built per call, with the base URL taken from CommonUrl's configuration. Retrofit
        // requires the base URL to end in "/", hence the appended slash.
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/").
                addConverterFactory(GsonConverterFactory.create()).
                build();
        WalletTransactionActivity.WalletTransactionApi api = retrofit.create(WalletTransactionActivity.WalletTransactionApi.class);
        // The user's token is sent in the "token" header, and the callback runs asynchronously.
        api.qryTransListOutLogin(UserHelpUtil.getInstance().getUserToken(), data).enqueue(new Callback<TransListModel>() {
            @Override
            public void onResponse(Call<TransListModel> call, Response<TransListModel> response) {
                LoadingUtil.close();
                // Both the HTTP status and the body's own code must be 200. A body with another
                // code is reported through setMessage, and other HTTP codes go through setCode.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        // Replaces the list contents with the reply's data. An empty or null data
                        // list leaves the list empty and the placeholder visible.
                        dataBeans.clear();
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            llUndata.setVisibility(View.GONE);
                            dataBeans.addAll(response.body().getData());
                        }

                        adapter.notifyDataSetChanged();
                    } else if (response.body() != null) {
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<TransListModel> call, Throwable t) {
                //网络连接失败
                ShowListUtils.getInstance().setConnect(false);
                LoadingUtil.close();
            }
        });
    }
}
