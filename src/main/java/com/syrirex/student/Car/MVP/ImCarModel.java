/*
 * Sends the four car requests (query, delete, update and create) to the backend through Retrofit
 * and reports each outcome to an IContract.OnRequestListener. Every call builds its own Retrofit
 * client from CommonUrl's base URL and sends the user token from UserHelpUtil. The result type
 * codes are 1 to 4. A result counts as success only when both the HTTP status and the body's own
 * code are 200. Every other outcome passes null to the listener and sends the error details to
 * ShowListUtils.
 */
package com.syrirex.student.Car.MVP;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirex.student.Car.CarApi;
import com.syrirex.student.Car.model.CarModel;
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

public class ImCarModel {

    private static ImCarModel instance;
    /**
     * Lazy shared instance, created at most once under the class lock. The outer null check avoids
     * taking the lock after the first call.
     */
    static ImCarModel instance(){
        if (instance == null) {
            synchronized (ImCarModel.class) {
                if (instance == null) {
                    instance = new ImCarModel();
                }
            }
        }
        return instance;
    }

    // Result types: 1 query, 2 delete, 3 update, 4 create
    public void queryUserCar(IContract.OnRequestListener onRequestListener,int page,int pagesize){
        // Builds a new Retrofit client on each call, with a Gson converter, so CarModel responses
        // are parsed from JSON.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory( GsonConverterFactory.create())
                .build();
        CarApi carApi = retrofit.create(CarApi.class);
        Call< CarModel > call = carApi.queryUserCar(UserHelpUtil.getInstance().getUserToken(),page,pagesize);
        call.enqueue(new Callback< CarModel >() {
            @Override
            public void onResponse(Call< CarModel > call, Response< CarModel > response) {
                // There are three outcomes. HTTP 200 with body code 200 passes the body to the
                // listener. HTTP 200 with a missing body or another body code passes null and
                // sends the body's code and message to ShowListUtils when a body exists. For
                // example, HTTP 200 with body code 401 gives null plus setMessage(401, message).
                // Any other HTTP status passes null and hands that status to setCode.
                if (response.code() == 200){
                    if (response.body() != null && response.body().getCode() == 200){
                        onRequestListener.onCarResult(1,response.body());
                    }else {
                        onRequestListener.onCarResult(1,null);
                        if (response.body() != null)
                            ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    onRequestListener.onCarResult(1,null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call< CarModel > call, Throwable t) {
                // A transport failure, where no HTTP response arrived, is recorded as a lost
                // connection before null is passed.
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onCarResult(1,null);

            }
        });
    }
    public void deleteUserCar(IContract.OnRequestListener onRequestListener, int id){
        // Request body is the JSON object {"id": id} with the JSON media type.
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON,
                gson.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory( GsonConverterFactory.create())
                .build();
        CarApi carApi = retrofit.create(CarApi.class);
        Call< CarModel > call = carApi.deleteUserCar(UserHelpUtil.getInstance().getUserToken(),requestBody);
        call.enqueue(new Callback< CarModel >() {
            @Override
            public void onResponse(Call< CarModel > call, Response< CarModel > response) {
                // Same three-way check as the query, with type 2.
                if (response.code() == 200){
                    if (response.body() != null && response.body().getCode() == 200){
                        onRequestListener.onCarResult(2,response.body());
                    }else {
                        onRequestListener.onCarResult(2,null);
                        if (response.body() != null)
                            ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    onRequestListener.onCarResult(2,null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call< CarModel > call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onCarResult(2,null);
            }
        });
    }
    /**
     * Sends every field of dataBean, including its id. The getters are read directly, so dataBean
     * must not be null.
     */
    public void updateUserCar(IContract.OnRequestListener onRequestListener, CarModel.DataBean dataBean){
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        // Gson's addProperty writes the value as given. A null getter result becomes a JSON null
        // in the body.
        jsonObject.addProperty("carPictureUrl", dataBean.getCarPictureUrl());
        jsonObject.addProperty("deputyPageUrl", dataBean.getDeputyPageUrl());
        jsonObject.addProperty("homeUrl", dataBean.getHomeUrl());
        jsonObject.addProperty("id", dataBean.getId());
        jsonObject.addProperty("licensePlateNumber", dataBean.getLicensePlateNumber());
        jsonObject.addProperty("licensePlateType", dataBean.getLicensePlateType());
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON,
                gson.toJson(jsonObject));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory( GsonConverterFactory.create())
                .build();
        CarApi carApi = retrofit.create(CarApi.class);
        Call< CarModel > call = carApi.updateUserCar(UserHelpUtil.getInstance().getUserToken(),requestBody);
        call.enqueue(new Callback< CarModel >() {
            @Override
            public void onResponse(Call< CarModel > call, Response< CarModel > response) {

                // Same three-way check as the query, with type 3.
                if (response.code() == 200){
                    if (response.body() != null && response.body().getCode() == 200){
                        onRequestListener.onCarResult(3,response.body());

                    }else {
                        onRequestListener.onCarResult(3,null);
                        if (response.body() != null)
                            ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    onRequestListener.onCarResult(3,null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call< CarModel > call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
                onRequestListener.onCarResult(3,null);
            }
        });
    }
    /**
     * Builds the same JSON fields as updateUserCar but without an id.
     */
    public void createUserCar(IContract.OnRequestListener onRequestListener, String carPictureUrl, String deputyPageUrl, String homeUrl, String licensePlateNumber, int licensePlateType){
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("carPictureUrl", carPictureUrl);
        jsonObject.addProperty("deputyPageUrl", deputyPageUrl);
        jsonObject.addProperty("homeUrl", homeUrl);
        jsonObject.addProperty("licensePlateNumber", licensePlateNumber);
        jsonObject.addProperty("licensePlateType", licensePlateType);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON,
                gson.toJson(jsonObject));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getBaseUrl())
                .addConverterFactory( GsonConverterFactory.create())
                .build();
        CarApi carApi = retrofit.create(CarApi.class);
        Call< CarModel > call = carApi.createUserCar(UserHelpUtil.getInstance().getUserToken(),requestBody);
        call.enqueue(new Callback< CarModel >() {
            @Override
            public void onResponse(Call< CarModel > call, Response< CarModel > response) {
                // Same three-way check as the query, with type 4.
                if (response.code() == 200){
                    if (response.body() != null && response.body().getCode() == 200){
                        onRequestListener.onCarResult(4,response.body());

                    }else {
                        onRequestListener.onCarResult(4,null);
                        if (response.body() != null)
                            ShowListUtils.getInstance().setMessage(response.body().getCode(),response.body().getMessage());
                    }
                }else {
                    onRequestListener.onCarResult(4,null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call< CarModel > call, Throwable t) {
                // Here the listener is called before setConnect(false). The other three methods
                // record the lost connection first, so code in the listener that reads
                // ShowListUtils' connection state does not yet see it for a create.
                onRequestListener.onCarResult(4,null);
                ShowListUtils.getInstance().setConnect(false);
            }
        });

    }
}
