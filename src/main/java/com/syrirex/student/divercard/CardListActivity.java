/*
 * Lists the user's contracts. A JSON "list" extra is parsed with Gson for the first rows, then
 * every onResume fetches the list from the signup service and replaces the rows when the result is
 * non-empty. Tapping a row fetches that contract's info and opens either a PDF view or a signing
 * web page. Each request builds its own Retrofit client from the configured service URL and sends
 * the user token as the "token" header.
 */
package com.syrirex.student.divercard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Web.WebActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class CardListActivity extends WActivity {

    @BindView(R.id.ac_help_iv_back)
    ImageView acHelpIvBack;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created in initData and later updated from the getList callback.
     */
    CardListAdapter adapter = null;
    @Override
    protected void initData(Bundle savedInstanceState) {

        acHelpIvBack
                .setOnClickListener(v-> finish());

        String strJson = getIntent().getStringExtra("list");

        // The anonymous TypeToken subclass keeps the generic ArrayList<Info> type, so Gson builds
        // Info objects instead of maps.
        Type type = new TypeToken<ArrayList<Info>>() {
        }.getType();
        List<Info> arrayList = new Gson().fromJson(strJson,type);

        adapter = new CardListAdapter(R.layout.card_list_item);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        adapter.setNewData(arrayList);

        // The id and name come from the list parsed from the intent extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {

            get(String.valueOf(arrayList.get(position).getId()),arrayList.get(position).getContractName());

        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so server data refreshes the rows each time the screen returns.
        getList();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.diver_list;
    }

    @Override
    protected View getView() {
        return null;
    }


    /**
     * Paths are relative to the base URL built below; both calls send the user token in the
     * "token" header.
     */
    interface API{
        @GET("contract/contractOrderList")
        Call<CardList> getModule(@Header("token") String token);

        @GET("contract/contractInfo")
        Call<CardDetail> contractInfo(@Header("token") String token,@Query("id") String id);


    }


    private void getList(){

        // A trailing "/" is appended because Retrofit requires base URLs to end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl( CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        API api = retrofit.create(API.class);
        api.getModule(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<CardList>() {
            @Override
            public void onResponse(Call<CardList> call, Response<CardList> response) {

                CardList e = response.body();
                if (e != null && e.getCode()==200){

                    // An empty server list keeps the rows already shown instead of clearing them.
                    if (e.getData().size()!=0) {

                        adapter.replaceData(e.getData());

                    }
                }

            }

            @Override
            public void onFailure(Call<CardList> call, Throwable t) {
                // A null body or a code other than 200 changes nothing; only a network failure
                // reaches this close.
                LoadingUtil.close();
            }
        });


    }

    /**
     * Shows a loading indicator, which both callbacks close. The fetched status decides where the
     * user goes.
     */
    private void get(String  conractId,String contractName){

        LoadingUtil.show("处理中",mActivity);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl( CommonUrl.getInstance().getSystemInitDao().getSignupServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        API api = retrofit.create(API.class);
        api.contractInfo(UserHelpUtil.getInstance().getUserToken(), conractId).enqueue(new Callback<CardDetail>() {
            @Override
            public void onResponse(Call<CardDetail> call, Response<CardDetail> response) {


                LoadingUtil.close();

                CardDetail e = response.body();

                if (e != null && e.getCode()==200){
                     // Status 1 opens PdfActivity with contractUrl and the row's name. Any other
                     // status opens WebActivity with signUrl under a fixed title.
                     if(e.getData().getStatus()==1){

                         Bundle bundle = new Bundle();
                         bundle.putString("url", e.getData().getContractUrl());
                         bundle.putString("name", contractName);
                        Intent intent = new Intent(mActivity, PdfActivity.class);
                         intent.putExtras(bundle);
                         mActivity.startActivity(intent);

                     }else{
                         Bundle bundle = new Bundle();
                         bundle.putString("url", e.getData().getSignUrl());
                         bundle.putString("title", "电子合同签署");
                         Intent intent = new Intent(mActivity, WebActivity.class);
                         intent.putExtras(bundle);
                         mActivity.startActivity(intent);

                     }
                }
            }

            @Override
            public void onFailure(Call<CardDetail> call, Throwable t) {

                LoadingUtil.close();

            }
        });


    }

    /**
     * Gson fills these fields by their names from the response JSON: code, data and message.
     */
    class CardDetail{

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
     * Only contractUrl, signUrl and status are read in this screen.
     */
    class CardInfo{
        private String url;

        private String contractUrl;

        private String signUrl;

        private int status;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills acHelpIvBack and list, which initData uses.
        ButterKnife.bind(this);
    }
}
