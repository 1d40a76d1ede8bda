/*
 * Routes taps on banners, service tiles, mini ads and agreement records, and the text of scanned
 * QR codes, to web pages, in-app screens or backend calls. The three click handlers pick a
 * destination from a numeric link type and either open WebActivity with a url or content bundle,
 * or pass a link string to goInsidePage, which maps fixed codes to activities or parses a JSON
 * description of a target class and its extras. simulatorQrScan dispatches on a scan type code to
 * the robot-coach screen, device login, agent binding, or a JSON path that reads a "type" field.
 * Login-gated paths check UserHelpUtil first and, when the user is logged out, start LoginActivity
 * with request code 19 and stop. The network methods report a non-200 HTTP status through
 * ShowListUtils.setCode and a transport failure through ShowListUtils.setConnect(false).
 */
package com.syrirex.student.Utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.PopupWindow;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.utils.ContextUtil;
import com.syrirex.student.Fans.model.RequestModel;
import com.syrirex.student.Home.HomeApi;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Home.model.AgentScanModel;
import com.syrirex.student.Home.model.BannerModel;
import com.syrirex.student.Home.model.MiniAdModel;
import com.syrirex.student.Home.model.Model;
import com.syrirex.student.Home.model.ScanModel;
import com.syrirex.student.Home.model.ServerModel;
import com.syrirex.student.Login.LoginActivity;
import com.syrirex.student.LongStudent.LongStudentActivity;
import com.syrirex.student.LongStudent.LongStudentPayActivity;
import com.syrirex.student.LongStudent.model.LongStudentModel;
import com.syrirex.student.MyApplication;
import com.syrirex.student.Order.OrderActivity;
import com.syrirex.student.Public.model.DocumentDao;
import com.syrirex.student.Recommend.RecommendActivity;
import com.syrirex.student.Simulator.ScanActivity;
import com.syrirex.student.Simulator.SimulatorOpenActivity;
import com.syrirex.student.StudyCar.util.ClassVipItem;
import com.syrirex.student.SubjectRecord.SubjectRecordActivity;
import com.syrirex.student.Utils.Data.DataUtil;
import com.syrirex.student.Utils.UI.LoadingUtil;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.base.InsideObject;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.Utils.popup.popupCard;
import com.syrirex.student.Web.WebActivity;
import com.syrirex.student.robotcoach.RobotCoachStatusActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SunCarPublicUtils {
    PopupWindow popupWindow = null;

    //通用Web
    public void goDocumentActivity(Activity activity, DocumentDao dao) {
        // Only the first record of the list is used; a null or empty list shows a toast and opens
        // nothing, but dao itself must not be null.
        if (dao.getData() == null || dao.getData().size() == 0) {
            ToastUtil.showShort(activity, "无数据");
            return;
        }

        Bundle bundle = new Bundle();
        // The bundle marks the page as content but carries no "content" extra; the body text goes
        // out on the "xywd_001" LiveEventBus channel instead, posted before the activity is
        // started.
        bundle.putBoolean("isContent", true);
        String title;
        // Each known type code picks a fixed title; an unknown code falls back to the number
        // itself as text, so type 13 gives the title "13".
        switch (dao.getData().get(0).getType()) {
            case 1:
                title = "注册协议";
                break;
            case 2:
                title = "登录协议";
                break;
            case 3:
                title = "隐私协议";
                break;
            case 4:
                title = "软件协议";
                break;
            case 5:
                title = "报名服务协议";
                break;
            case 6:
                title = "资金托管用户协议";
                break;
            case 7:
                title = "资金托管电子合同";
                break;
            case 8:
                title = "平安银行Ⅱ、Ⅲ类用户服务协议";
                break;
            case 9:
                title = "个人银行结算账户跨行收付款服务协议";
                break;
            case 10:
                title = "授权条款";
                break;
            case 11:
                title = "优惠卷说明";
                break;
            case 12:
                title = "会员服务协议";
                break;
            default:
                title = dao.getData().get(0).getType() + "";
        }
        bundle.putString("title", title);
        LiveEventBus.get("xywd_001").post(dao.getData().get(0).getContent());

        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void onBannerL(Activity activity, BannerModel.DataBean dataBean) {
        // With isToken 1 and no login, the tap only opens LoginActivity for result with request
        // code 19; no destination is opened.
        if (dataBean.getIsToken() == 1 && !UserHelpUtil.getInstance().isLogin()) {
            ToastUtil.showShort(activity, "用户未登录");
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 19);
            return;
        }

        // Link type 1 opens content as a url. When isToken is 1, the token is appended with
        // "?token=", so content "a/b" and token "abc" give "a/b?token=abc".
        if (dataBean.getLinkType() == 1) {
            Bundle bundle = new Bundle();
            if (dataBean.getIsToken() == 1) {
                bundle.putString("url",
                        dataBean.getContent() + "?token=" + UserHelpUtil.getInstance().getUserToken());
            } else {
                bundle.putString("url", dataBean.getContent());
            }
            bundle.putString("title", dataBean.getName());
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (dataBean.getLinkType() == 2) {
            // Link type 2 uses androidContent, not content, as the inside-page link.
            goInsidePage(activity, dataBean.getAndroidContent());
        } else if (dataBean.getLinkType() == 3) {
            // Link type 3 hands content to WebActivity as the page body, under "content" with
            // isContent true, rather than as a url.
            Bundle bundle = new Bundle();
            bundle.putString("content", dataBean.getContent());
            bundle.putBoolean("isContent", true);
            bundle.putString("title", dataBean.getName());
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            ToastUtil.showShort(activity, "没有设置的服务");
        }
    }

    public void onServiceL(Activity activity, ServerModel.DataBean dataBean) {
        // getIsLogin is checked for null before comparing; a null flag means the tile needs no
        // login.
        if (dataBean.getIsLogin() != null && dataBean.getIsLogin() == 1) {
            if (!UserHelpUtil.getInstance().isLogin()) {
                ToastUtil.showShort(activity, "用户未登录");
                activity.startActivityForResult(new Intent(activity, LoginActivity.class), 19);
                return;
            }
        }

        // A null or empty linkUrl stops here for every link type, before any dispatch.
        if (dataBean.getLinkUrl() == null || dataBean.getLinkUrl().equals("")) {
            ToastUtil.showLong(activity, "url为空");
            return;
        }

        if (dataBean.getLinkType() == 1) {
            Bundle bundle = new Bundle();
            // The token is appended whenever the user is logged in, whatever the tile's login flag
            // says; this differs from onBannerL, which goes by isToken.
            if (UserHelpUtil.getInstance().isLogin()) {
                bundle.putString("url",
                        dataBean.getLinkUrl() + "?token=" + UserHelpUtil.getInstance().getUserToken());
            } else {
                bundle.putString("url", dataBean.getLinkUrl());
            }
            bundle.putString("title", dataBean.getName());
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (dataBean.getLinkType() == 2) {
            goInsidePage(activity, dataBean.getLinkUrl());
        } else if (dataBean.getLinkType() == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("content", dataBean.getLinkUrl());
            bundle.putBoolean("isContent", true);
            bundle.putString("title", dataBean.getName());
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (dataBean.getLinkType() == 4) {
            // Link type 4 opens linkUrl as a url with no token appended, whether the user is
            // logged in or not.
            Bundle bundle = new Bundle();
            if (UserHelpUtil.getInstance().isLogin()) {
                bundle.putString("url", dataBean.getLinkUrl());
            } else {
                bundle.putString("url", dataBean.getLinkUrl());
            }
            bundle.putString("title", dataBean.getName());
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            ToastUtil.showShort(activity, "没有设置的服务");
        }
    }

    public void onMiniAdL(Activity activity, MiniAdModel.DataBean dataBean) {
        // Null or empty content returns silently with no toast, unlike the unknown-type branch,
        // which shows one.
        if (dataBean.getContent() == null || dataBean.getContent().isEmpty()) {
            return;
        }

        DebugLog.log(dataBean);

        Bundle bundle = new Bundle();
        switch (dataBean.getType()) {
            case 1: //H5内容
                bundle.clear();
                bundle.putBoolean("isContent", true);
                bundle.putString("content", dataBean.getContent());
                bundle.putString("title", dataBean.getTitle());
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
            case 2: //内部内容
                goInsidePage(activity, dataBean.getContent());
                break;
            case 3: //外部链接
                bundle.clear();
                bundle.putString("url", dataBean.getContent());
                bundle.putString("title", dataBean.getTitle());
                // The intent variable declared in case 1 is in scope for the whole switch block,
                // so case 3 assigns it without declaring it again.
                intent = new Intent(activity, WebActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
            case 4: //微信号
                // content is passed as the last argument; the first two are empty strings.
                new BaseUtils().goWeChaticon(activity, "", "", dataBean.getContent());
                break;
            default:
                ToastUtil.showShort(activity, "没有设置的服务");
                break;
        }
    }

    public void goInsidePage(Activity activity, String insideLink) {
        // Switching on a null link throws NullPointerException here, outside the try of the
        // default branch.
        switch (insideLink) {
            case "2-bm": //报名
                // This cast needs the caller to be a MainActivity; any other activity throws
                // ClassCastException, which nothing here catches.
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.getViewPager(1);
                break;
            case "2-mnqkt": //模拟器开台
                // A null or empty card number shows the card popup anchored on the WActivity main
                // view and opens nothing; the cast needs a WActivity caller.
                if (UserHelpUtil.getInstance().getCardNum() == null || UserHelpUtil.getInstance().getCardNum().equals("")) {
                    WActivity wActivity = (WActivity) activity;
                    popupCard.instance().onCard(wActivity.getMainView(), activity);
                    return;
                }

                Intent intent1 = new Intent(activity, SimulatorOpenActivity.class);
                activity.startActivity(intent1);
                break;
            case "2-ycjy": //远程教育
                // The loading view shown here is closed by onYcjy in both its success and failure
                // callbacks.
                LoadingUtil.show(activity);
                onYcjy(activity);
                break;
            case "2-mnqdd": //模拟器订单
                Intent intent3 = new Intent(activity, OrderActivity.class);
                activity.startActivity(intent3);
                break;
            case "2-zntj": //智能推荐
                Intent intent4 = new Intent(activity, RecommendActivity.class);
                activity.startActivity(intent4);
                break;
            case "2-ksjl": //考试记录
                Intent intent5 = new Intent(activity, SubjectRecordActivity.class);
                activity.startActivity(intent5);
                break;
            default: //自定义链接
                try {
                    // Any link that is not one of the fixed codes is parsed as JSON into
                    // InsideObject. Failures from parsing, number conversion, an unresolvable
                    // class or starting the activity all end in the catch below, which toasts the
                    // exception message.
                    Gson gson = new Gson();
                    InsideObject obj = gson.fromJson(insideLink, InsideObject.class);
                    List<InsideObject.InsideProperty> properties = obj.getInsideProperty();
                    Intent intent;

                    // The class name "vip" is not started as an activity. Its subject and type
                    // properties are read, and unknown names are ignored; for properties
                    // [{name:"subject", value:"4"}], subject becomes 4, type stays 2, and goItem
                    // receives (4, 2). A null property list throws inside the try and ends in the
                    // toast.
                    if ("vip".equals(obj.getClassName())) {
                        // 如果类名为 "vip" 时的处理
                        int subject = 1; // 默认值为1
                        int type = 2; // 默认值为2

                        // 循环遍历 properties，查找 "subject" 和 "type" 属性，并更新对应的值
                        for (InsideObject.InsideProperty property : properties) {
                            String name = property.getName();

                            switch (name) {
                                case "subject":
                                    subject = Integer.parseInt(property.getValue());
                                    break;
                                case "type":
                                    type = Integer.parseInt(property.getValue());
                                    break;
                            }
                        }

                        // 调用 ClassVipItem 中的跳转方法
                        ClassVipItem.instance().goItem(activity, subject, type);
                    } else {
                        // 其他类名的处理
                        intent = new Intent();
                        // The component pairs this app's package with the class name from the
                        // JSON, which must be fully qualified, as in the name built by main below.
                        ComponentName componentName = new ComponentName(activity.getPackageName(), obj.getClassName());
                        intent.setComponent(componentName);

                        if (properties != null && properties.size() > 0) {
                            for (InsideObject.InsideProperty property : properties) {
                                // The property type string selects the putExtra overload; for
                                // {name:"id", type:"Long", value:"42"}, the long 42 is stored
                                // under "id". Unknown type strings add nothing. The "Serializable"
                                // case stores the String value itself as a Serializable extra.
                                switch (property.getType()) {
                                    case "Integer":
                                        intent.putExtra(property.getName(), Integer.parseInt(property.getValue()));
                                        break;
                                    case "Long":
                                        intent.putExtra(property.getName(), Long.parseLong(property.getValue()));
                                        break;
                                    case "String":
                                        intent.putExtra(property.getName(), property.getValue());
                                        break;
                                    case "Double":
                                        intent.putExtra(property.getName(), Double.parseDouble(property.getValue()));
                                        break;
                                    case "Boolean":
                                        intent.putExtra(property.getName(), Boolean.parseBoolean(property.getValue()));
                                        break;
                                    case "Serializable":
                                        intent.putExtra(property.getName(), (Serializable) property.getValue());
                                        break;
                                }
                            }
                        }

                        // A non-null requestCode in the JSON starts the target for result with
                        // that code; otherwise it is a plain start.
                        if (obj.getRequestCode() != null) {
                            activity.startActivityForResult(intent, obj.getRequestCode());
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.showLong(activity, e.getMessage());
                    e.printStackTrace();
                }
                break;
        }
    }

    public void onYcjy(Activity activity) {
        // A new Retrofit client is built on each call against the student service URL plus "/",
        // because Retrofit requires the base URL to end with a slash.
        Retrofit build = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/").addConverterFactory(GsonConverterFactory.create()).build();
        build.create(HomeApi.class).remoteEduInfo(UserHelpUtil.getInstance().getUserToken()).enqueue(new Callback<LongStudentModel>() {
            @Override
            public void onResponse(Call<LongStudentModel> call, Response<LongStudentModel> response) {
                LoadingUtil.close();
                // Success needs HTTP 200, body code 200 and non-null data. A remoteEdu value of 1
                // opens LongStudentActivity with the whole data object serialized to JSON under
                // "lsJson".
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            if (response.body().getData().getRemoteEdu() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("lsJson", new Gson().toJson(response.body().getData()));
                                Intent intent = new Intent(activity, LongStudentActivity.class);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            } else {
                                ToastUtil.showLong(activity, "未开通远程教育，即将跳转开通页面");

                                // Any other remoteEdu value shows a toast and opens the pay screen
                                // 1000 ms later; the TimerTask runs on the Timer's own background
                                // thread.
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(activity, LongStudentPayActivity.class);
                                        activity.startActivity(intent);
                                    }
                                }, 1000);
                            }
                        } else {
                            ToastUtil.showShort(activity, "空数据");
                        }
                    } else {
                        // A body code other than 200 shows the server's message as a long toast.
                        ToastUtil.showLong(activity, response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<LongStudentModel> call, Throwable t) {
                LoadingUtil.close();
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    //模拟器扫码
    public void simulatorQrScan(int type, String content, WActivity activity) {
        // Scan type codes map to targets: 6 opens the robot-coach status screen, 11 and 22 send
        // device login with types 2 and 3, 55 binds an agent, and 33 and 44 share the JSON path
        // below. Any other code shows a toast.
        switch (type) {
            case 6:
                goRobotCoach(content, activity);
                break;
            case 11:
                deviceLogin(activity, content, 2);
                break;
            case 22:
                deviceLogin(activity, content, 3);
                break;
            case 55: //代理人绑定
                agentBind(content, activity);
                break;
            case 33:
            case 44:
                try {
                    // The content is read as a JSON map and its "type" field decides the action.
                    // Bad JSON, or a missing "type" that makes toString throw, ends in the same
                    // "bad QR code" toast. For {"type":"simulatorPay", ...}, ScanActivity opens
                    // with the raw content under "toJsonStr" and request code 16.
                    String qrType = new Gson().fromJson(content, Map.class).get("type").toString();

                    switch (qrType) {
                        case "simulatorLogin":
                            // studentApp parses the same content again into ScanModel and checks
                            // its type a second time before sending anything.
                            studentApp(content, activity);
                            break;
                        case "simulatorPay":
                            Bundle bundle = new Bundle();
                            bundle.putString("toJsonStr", content);
                            Intent intent = new Intent(activity, ScanActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivityForResult(intent, 16);
                            break;
                        default:
                            ToastUtil.showShort(activity, "二维码有误");
                            break;
                    }
                } catch (Exception e) {
                    ToastUtil.showShort(activity, "二维码有误");
                }
                break;
            default:
                ToastUtil.showLong(activity, "未设置的请求");
                break;
        }
    }

    private void goRobotCoach(String content, WActivity activity) {
        Intent intent = new Intent(activity, RobotCoachStatusActivity.class);
        // The raw scanned text is passed on unchanged under "qrCode".
        intent.putExtra("qrCode", content);
        activity.startActivity(intent);
    }

    public void deviceLogin(Context context, String content, int type) {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The user token is passed as both of the first two arguments, followed by the scanned
        // content and the login type (2 or 3 from simulatorQrScan).
        build.create(HomeApi.class).xiaoluLogin(UserHelpUtil.getInstance().getUserToken(),
                UserHelpUtil.getInstance().getUserToken(), content, type).enqueue(new Callback<RequestModel>() {
            @Override
            public void onResponse(Call<RequestModel> call, Response<RequestModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        ToastUtil.showLong(context, "登录请求已发送");
                    } else {
                        // A business failure passes the body's code and message to
                        // ShowListUtils.setMessage instead of toasting them here.
                        ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<RequestModel> call, Throwable t) {
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    private void studentApp(String content, Activity activity) {
        ScanModel model;
        try {
            // A parse failure shows a toast and returns before any request is made.
            model = new Gson().fromJson(content, ScanModel.class);
        } catch (Exception e) {
            ToastUtil.showShort(activity, "二维码解析错误");
            return;
        }

        // Only type "simulatorLogin" is accepted. When studentApp is reached from simulatorQrScan,
        // this is already true.
        if (!model.getType().equals("simulatorLogin")) {
            ToastUtil.showShort(activity, "这不是模拟器实训的二维码");
            return;
        }

        // The content is converted with DataUtil.toChinese, using the encoding that
        // DataUtil.getEncoding detects for it, and is sent to the XiaoLu service URL instead of
        // the student service URL used elsewhere.
        String chinese = DataUtil.toChinese(content, DataUtil.getEncoding(content));
        Retrofit build = new Retrofit.Builder().baseUrl(CommonUrl.getInstance().getSystemInitDao().getXiaoLuServiceUrl() + "/").addConverterFactory(GsonConverterFactory.create()).build();
        // This callback uses the Home.model RequestModel, written out in full because the imported
        // RequestModel from the Fans package is the one deviceLogin uses.
        build.create(HomeApi.class).studentApp(UserHelpUtil.getInstance().getUserToken(), UserHelpUtil.getInstance().getUserToken(), chinese).enqueue(new Callback<com.syrirex.student.Home.model.RequestModel>() {
            @Override
            public void onResponse(Call<com.syrirex.student.Home.model.RequestModel> call,
                    Response<com.syrirex.student.Home.model.RequestModel> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        ToastUtil.showLong(activity, "请求已发送");
                    } else if (response.body().getCode() == 706) {
                        ToastUtil.showLong(activity, response.body().getMessage() + ",即将跳转支付页面...");

                        // The data is turned into a String before the timer is scheduled, so the
                        // task captures a fixed value rather than the response.
                        String json = response.body().getData().toString();
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {

                                Bundle bundle = new Bundle();
                                bundle.putString("toJsonStr", json);
                                Intent intent = new Intent(activity, ScanActivity.class);
                                intent.putExtras(bundle);
                                activity.startActivityForResult(intent, 16);
                            }
                        }, 500);
                    } else {
                        ToastUtil.showShort(activity, response.body().getMessage());
                    }
                } else {
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(Call<com.syrirex.student.Home.model.RequestModel> call, Throwable t) {
                t.printStackTrace();
                ShowListUtils.getInstance().setConnect(false);
            }
        });
    }

    private void agentBind(String content, WActivity activity) {
        AgentScanModel model = new AgentScanModel();
        try {
            // The content must contain "userId=". The text between the first and any second
            // occurrence is parsed as a long: "x?userId=123" gives 123, while "x?userId=123&a=b"
            // fails to parse and shows the error toast.
            if (!content.contains("userId=")) {
                ToastUtil.showShort(activity, "二维码解析错误");
                return;
            }

            // Setting qrCodeType to 1 marks the scan as an agent code for the check below.
            model.setQrCodeType(1);
            model.setUserId(Long.parseLong(content.split("userId=")[1]));
        } catch (Exception e) {
            ToastUtil.showShort(activity, "二维码解析错误");
            return;
        }

        if (model.getQrCodeType() != null && model.getQrCodeType() == 1) {
            DebugLog.log("代理人" + model.getUserId());
            // This call uses the shared HttpClientUtils factory rather than building its own
            // Retrofit client. On success, the returned data is stored as the agent's name and
            // shown in the confirmation toast.
            HttpClientUtils.utils.getRetrofitApi(CommonUrl.getInstance().getSystemInitDao().getStudentServiceUrl() + "/", HomeApi.class).agentUserBinding(UserHelpUtil.getInstance().getUserToken(), model.getUserId()).enqueue(new Callback<Model>() {
                @Override
                public void onResponse(Call<Model> call, Response<Model> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            model.setName(response.body().getData());
                            ToastUtil.showLong(activity, String.format("您已成功跟%s进行关联", model.getName()));
                        } else {
                            ToastUtil.showShort(activity, response.body().getMessage());
                        }
                    } else {
                        ShowListUtils.getInstance().setCode(response.code());
                    }
                }

                @Override
                public void onFailure(Call<Model> call, Throwable t) {
                    t.printStackTrace();
                    ShowListUtils.getInstance().setConnect(false);
                }
            });
        } else {
            ToastUtil.showShort(activity, "这不是代理人二维码");
        }
    }

    public String tagToStr(int type) {//标签： 1 专业教学 2 技术高超 3 负责严谨 4 经验独到 5 脾气好 6 高通过率 7 幽默热情 8 超耐心 9 态度温和 10 车内无烟 11 鼓励式教学 12 颜值爆表
        // Codes 1 to 12 map to the labels in the comment above; any other value, including 0 or a
        // negative, falls back to the label for tag 1.
        switch (type) {
            case 1:
                return "专业教学";
            case 2:
                return "技术高超";
            case 3:
                return "负责严谨";
            case 4:
                return "经验独到";
            case 5:
                return "脾气好";
            case 6:
                return "高通过率";
            case 7:
                return "幽默热情";
            case 8:
                return "超耐心";
            case 9:
                return "态度温和";
            case 10:
                return "车内无烟";
            case 11:
                return "鼓励式教学";
            case 12:
                return "颜值爆表";
        }

        return "专业教学";
    }

    public static boolean isNotificationEnabled() {
        // Defaults to false, so an exception while querying is reported the same way as disabled
        // notifications.
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(MyApplication.getInstance()).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOpened;
    }


    public static void gotoSetNotif() {
        try {
            Intent intent = new Intent();
            // The settings intent depends on the API level: Android 8.0 and up uses the public
            // app-notification action and package extra, 5.0 to 7.x uses the string action with
            // package and uid extras, and older versions open the app details page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0及以上，直接跳转到系统通知设置页
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, ContextUtil.getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0到7.x，直接跳转到系统通知设置页
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", ContextUtil.getPackageName());
                // getApplicationInfo can throw if the package is not found; that exception, like
                // any other in this block, ends in the fallback toast.
                intent.putExtra("app_uid", MyApplication.getInstance().getPackageManager().getApplicationInfo(ContextUtil.getPackageName(), 1).uid);
            } else {
                //5.0以下，跳转到应用的详情页
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", ContextUtil.getPackageName(), null);
                intent.setData(uri);
            }

            // FLAG_ACTIVITY_NEW_TASK lets the settings screen start as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any failure to start the settings screen shows a toast asking the user to turn the
            // notification switch on by hand.
            MyApplication.currentActivity().startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShort(MyApplication.getInstance(), "跳转失败, 请进入系统页面手动打开消息开关");
        }
    }

    public static void main(String[] args) {
        // A standalone entry point that prints the JSON for an InsideObject with only className
        // set, the format that the default branch of goInsidePage parses.
        InsideObject obj = new InsideObject();
        obj.setClassName("com.syrirex.student.VIP.VipPreActivity");

        Gson gson = new Gson();
        String json = gson.toJson(obj);

        System.out.println("------------------------");
        System.out.println(json);
    }
}
