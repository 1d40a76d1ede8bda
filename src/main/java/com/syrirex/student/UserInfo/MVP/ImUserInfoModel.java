/*
 * Sends the province, city and area lookups and the profile update to the server through Retrofit,
 * and hands successful results back through an IContract.OnRequestListener. Each method builds a
 * new Retrofit client from the base URL in CommonUrl with a Gson converter, passes the token from
 * UserHelpUtil, and enqueues the call asynchronously. All four responses go through the same
 * check. Only an HTTP 200 whose body also carries code 200 reaches the listener, tagged with a
 * fixed request-type number. Every other outcome is reported to ShowListUtils instead, and the
 * listener is not called.
 */
package com.syrirex.student.UserInfo.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.UserInfo.UserApi;
import com.syrirex.student.UserInfo.model.AreaModel;
import com.syrirex.student.UserInfo.model.CityModel;
import com.syrirex.student.UserInfo.model.Model;
import com.syrirex.student.UserInfo.model.ProvinceModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ImUserInfoModel {

    /**
     * Lazily created shared instance; the class holds no other state.
     */
    private static ImUserInfoModel instance;

    /**
     * The outer null check skips locking once the instance exists, and the check repeated inside
     * the lock stops two threads racing on the first call from each creating an instance.
     */
    static ImUserInfoModel instance() {
        if (instance == null) {
            synchronized (ImUserInfoModel.class) {
                if (instance == null) {
                    instance = new ImUserInfoModel();
                }
            }
        }
        return instance;
    }

    /**
     * 查询省
     */
    public void queryProvince(final IContract.OnRequestListener listener){
        // Client and API proxy are rebuilt on every call, so the base URL is read from CommonUrl
        // each time a request is made.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        UserApi userApi = retrofit.create(UserApi.class);
        // The token is read at call time and passed as the first argument of every API method in
        // this class.
        userApi.queryProvince(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<ProvinceModel>() {
            @Override
            public void onResponse(Call<ProvinceModel> call, Response<ProvinceModel> response) {
                // Outcomes: an HTTP status other than 200 goes to setCode with that status; a 200
                // with no body goes to setCode(200); a 200 whose body code is not 200 goes to
                // setMessage with that code and message; only body code 200 reaches the listener,
                // tagged 2.
                if(response.code() == 200){
                    if(response.body() == null){
                        ShowListUtils.getInstance().setCode(response.code());
                    }else if(response.body().getCode() !=200){
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }else{
                        listener.onProvinceResult(2,response.body());
                    }
                }else{
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<ProvinceModel> call, Throwable t) {
                // Called when no response was obtained, for example with no network; only the
                // connection flag is cleared and the listener receives nothing.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * 根据省查询市
     * @param listener
     * @param provinceCode   省的编码
     */
    public void queryCity(final IContract.OnRequestListener listener,String provinceCode){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        UserApi userApi = retrofit.create(UserApi.class);
        // The province code is sent along with the token; the response handling matches
        // queryProvince except that the tag is 3.
        userApi.queryCity(UserHelpUtil.getInstance().getUserToken(),provinceCode).enqueue(new Callback<CityModel>() {
            @Override
            public void onResponse(Call<CityModel> call, Response<CityModel> response) {
                if(response.code() == 200){
                    if(response.body() == null){
                        ShowListUtils.getInstance().setCode(response.code());
                    }else if(response.body().getCode() !=200){
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }else{
                        listener.onCityResult(3,response.body());
                    }
                }else{
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<CityModel> call, Throwable t) {
                // Same failure handling as the province lookup; the listener is not called.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * 根据市查询区
     * @param listener
     * @param cityCode     市的编码
     */
    public void queryArea(final IContract.OnRequestListener listener,String cityCode){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        UserApi userApi = retrofit.create(UserApi.class);
        // The city code selects the areas; successful results are tagged 4 and other outcomes go
        // to ShowListUtils as in the other lookups.
        userApi.queryArea(UserHelpUtil.getInstance().getUserToken(),cityCode).enqueue(new Callback<AreaModel>() {
            @Override
            public void onResponse(Call<AreaModel> call, Response<AreaModel> response) {
                if(response.code() == 200){
                    if(response.body() == null){
                        ShowListUtils.getInstance().setCode(response.code());
                    }else if(response.body().getCode() !=200){
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }else{
                        listener.onAreaResult(4,response.body());
                    }
                }else{
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AreaModel> call, Throwable t) {
                // Same failure handling as the other lookups.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    /**
     * 更新用户信息
     * @param listener
     */
    public void updateUser(final IContract.OnRequestListener listener,String userName, String provinceCode, String cityCode, String areaCode, String userIcon,int sex, Date fillTime){
        // Builds the JSON request body by hand; userIcon is sent under the key headImg.
        Gson gson=new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userName",userName);
        jsonObject.addProperty("provinceCode",provinceCode);
        jsonObject.addProperty("cityCode",cityCode);
        jsonObject.addProperty("areaCode",areaCode);
        jsonObject.addProperty("headImg",userIcon);
        jsonObject.addProperty("sex",sex);
        // fillTime is optional: when it is null the licenseTime key is left out of the body
        // entirely; otherwise it is formatted as year-month-day and 24-hour time in the device's
        // default time zone.
        if(fillTime !=null){
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            jsonObject.addProperty("licenseTime",format.format(fillTime));
        }
        // Serialized JSON is sent with the MediaTypes.JSON content type.
        RequestBody body=RequestBody.create(MediaTypes.JSON,gson.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        UserApi userApi = retrofit.create(UserApi.class);
        userApi.updateUser(UserHelpUtil.getInstance().getUserToken(),body).enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                if(response.code() == 200){
                    if(response.body() == null){
                        ShowListUtils.getInstance().setCode(response.code());
                    }else if(response.body().getCode() !=200){
                        ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }else{
                        // A successful update goes to the general onResult callback with tag 6,
                        // not to one of the typed lookup callbacks.
                        listener.onResult(6,response.body());
                    }
                }else{
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                // A failed update only clears the connection flag; the caller gets no callback
                // either way.
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }


}
