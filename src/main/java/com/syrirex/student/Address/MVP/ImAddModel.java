/*
 * Sends the address list, delete, update and create requests over Retrofit and reports each
 * outcome to an OnRequestListener. Each method builds a fresh Retrofit client on CommonUrl's base
 * URL with Gson conversion and passes the user token from UserHelpUtil along with its arguments.
 * It then stores the call in the shared call field and enqueues it. All four callbacks follow one
 * pattern: success yields the flag with the response body. Any other outcome yields the flag with
 * null and, unless the call was cancelled, a notice to ShowListUtils. One instance is shared
 * through instance(), so the call field holds the most recently started request.
 */
package com.syrirex.student.Address.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Address.AddressApi;
import com.syrirex.student.Address.model.AddressModel;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ImAddModel {
    /**
     * Created lazily by instance(); the second null check, made under the class lock, keeps two
     * threads from each creating an instance.
     */
    private static ImAddModel instance;
    /**
     * Overwritten by every request method, so cancel() acts only on the request started last;
     * earlier ones keep running.
     */
    Call<AddressModel> call = null;

    static ImAddModel instance(){
        if (instance == null)
            synchronized (ImAddModel.class) {
                if (instance == null) {
                    instance = new ImAddModel();
                }
            }
        return instance;
    }

    public void cancel() {
        // Null until the first request has been started, in which case there is nothing to cancel.
        if (call!=null){
            call.cancel();
        }
    }

    public void list(final IContract.OnRequestListener onRequestListener, int pageNumber, int pageSize){

        // A new client is built for each request, so the base URL is read from CommonUrl again on
        // every call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AddressApi addressApi  = retrofit.create(AddressApi.class);
        // The token goes first as its own argument; pageNumber and pageSize follow as given, with
        // no range check here.
        call = addressApi.list(UserHelpUtil.getInstance().getUserToken(),pageNumber,pageSize);
        call.enqueue(new Callback<AddressModel>() {
            @Override
            public void onResponse(Call<AddressModel> call, Response<AddressModel> response) {
                // HTTP 200 with a body whose code is 200 passes the body on. HTTP 200 with a
                // missing body or any other body code passes null and, when a body exists,
                // forwards its code and message. Any other HTTP status passes null and forwards
                // that status. For example, HTTP 200 with body code 401 gives onResult(1, null)
                // followed by setMessage(401, message).
                if (response.code()==200){
                    if (response.body()!=null&&response.body().getCode()==200) {
                        onRequestListener.onResult(1,response.body());
                    }else {
                        onRequestListener.onResult(1,null);
                        if (response.body()!=null) ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    onRequestListener.onResult(1,null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AddressModel> call, Throwable t) {
                // A cancelled call also ends here, but without the connection notice; the listener
                // still receives null.
                if (!call.isCanceled()) ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onResult(1,null);
            }
        });
    }
    public void delete (final IContract.OnRequestListener onRequestListener, int id){
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        // The request body is the JSON object with the single key id, serialized by Gson and sent
        // with the MediaTypes.JSON type.
        jsonObject.addProperty("id", id);
        String gsJson = gson.toJson(jsonObject);
        RequestBody body = RequestBody.create(MediaTypes.JSON, gsJson);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AddressApi addressApi  = retrofit.create(AddressApi.class);
        call = addressApi.delete(UserHelpUtil.getInstance().getUserToken(),body);
        call.enqueue(new Callback<AddressModel>() {
            @Override
            public void onResponse(Call<AddressModel> call, Response<AddressModel> response) {
                // Same outcome handling as list, reported with flag 2.
                if (response.code()==200){
                    if (response.body()!=null&&response.body().getCode()==200) {
                        onRequestListener.onResult(2,response.body());
                    }else {
                        onRequestListener.onResult(2,null);
                        if (response.body()!=null) ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    onRequestListener.onResult(2,null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AddressModel> call, Throwable t) {
                if (!call.isCanceled()) ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onResult(2,null);
            }
        });
    }

    public void update(final IContract.OnRequestListener onRequestListener,AddressModel.DataBean address){
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        // Every field of the bean is copied, including id and isDefault, so the server receives
        // the whole record rather than only the changed fields.
        jsonObject.addProperty("provinceCode", address.getProvinceCode());
        jsonObject.addProperty("provinceName", address.getProvinceName());
        jsonObject.addProperty("areaCode", address.getAreaCode());
        jsonObject.addProperty("areaName", address.getAreaName());
        jsonObject.addProperty("cityCode", address.getCityCode());
        jsonObject.addProperty("cityName", address.getCityName());
        jsonObject.addProperty("consignee", address.getConsignee());
        jsonObject.addProperty("detailedAddr", address.getDetailedAddr());
        jsonObject.addProperty("mobile", address.getMobile());
        jsonObject.addProperty("id", address.getId());
        jsonObject.addProperty("isDefault", address.getIsDefault());
        String gsJson = gson.toJson(jsonObject);
        RequestBody body = RequestBody.create(MediaTypes.JSON, gsJson);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AddressApi addressApi  = retrofit.create(AddressApi.class);
        call = addressApi.update(UserHelpUtil.getInstance().getUserToken(),body);
        call.enqueue(new Callback<AddressModel>() {
            @Override
            public void onResponse(Call<AddressModel> call, Response<AddressModel> response) {
                // Same outcome handling as list, reported with flag 3.
                if (response.code()==200){
                    if (response.body()!=null&&response.body().getCode()==200) {
                        onRequestListener.onResult(3,response.body());
                    }else {
                        onRequestListener.onResult(3,null);
                        if (response.body()!=null) ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    onRequestListener.onResult(3,null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AddressModel> call, Throwable t) {
                if (!call.isCanceled()) ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onResult(3,null);
            }
        });

    }

    public void create(final IContract.OnRequestListener onRequestListener,String provinceCode,String provinceName,String areaCode,String areaName,String cityCode,String cityName,String consignee,String detailedAddr,String mobile){
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        // Empty region codes and names are left out of the JSON instead of being sent as empty
        // strings. isEmpty throws on null, so each of these six arguments must be non-null.
        if (!provinceCode.isEmpty()){
            jsonObject.addProperty("provinceCode", provinceCode);
        }
        if (!provinceName.isEmpty()){
            jsonObject.addProperty("provinceName", provinceName);
        }
        if (!areaCode.isEmpty()){
            jsonObject.addProperty("areaCode", areaCode);
        }
        if (!areaName.isEmpty()){
            jsonObject.addProperty("areaName", areaName);
        }
        if (!cityCode.isEmpty()){
            jsonObject.addProperty("cityCode", cityCode);
        }
        if (!cityName.isEmpty()){
            jsonObject.addProperty("cityName", cityName);
        }
        // Consignee, detail and mobile are always added, even when empty.
        jsonObject.addProperty("consignee", consignee);
        jsonObject.addProperty("detailedAddr", detailedAddr);
        jsonObject.addProperty("mobile", mobile);
        // A new record is sent with an empty id and isDefault 0, so this request never marks it as
        // the default address.
        jsonObject.addProperty("id", "");
        jsonObject.addProperty("isDefault", 0);
        String gsJson = gson.toJson(jsonObject);
        RequestBody body = RequestBody.create(MediaTypes.JSON, gsJson);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AddressApi addressApi  = retrofit.create(AddressApi.class);
        call = addressApi.create(UserHelpUtil.getInstance().getUserToken(),body);
        call.enqueue(new Callback<AddressModel>() {
            @Override
            public void onResponse(Call<AddressModel> call, Response<AddressModel> response) {
                // Same outcome handling as list, reported with flag 4.
                if (response.code()==200){
                    if (response.body()!=null&&response.body().getCode()==200) {
                        onRequestListener.onResult(4,response.body());
                    }else {
                        onRequestListener.onResult(4,null);
                        if (response.body()!=null) ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    onRequestListener.onResult(4,null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<AddressModel> call, Throwable t) {
                // As in list, a cancelled call reports null without the connection notice.
                if (!call.isCanceled()) ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onResult(4,null);
            }
        });
    }

}
