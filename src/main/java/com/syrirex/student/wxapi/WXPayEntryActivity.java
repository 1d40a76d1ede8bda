/*
 * Receives the result of a WeChat Pay request from the OpenSDK and sends the app to the matching
 * result screen. initData and onNewIntent both pass the incoming intent to IWXAPI.handleIntent,
 * which calls back into onResp. onResp parses the JSON extData that travelled with the payment and
 * switches on its extData tag. Depending on the tag it forwards a bundle with the tag and the
 * whole PayResp as JSON, starts a success screen specific to that tag, or on failure sets the
 * shared-preference flag pay_false. Every branch finishes this activity.
 */
package com.syrirex.student.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syrirex.student.Home.MainActivity;
import com.syrirex.student.Order.OrderActivity;
import com.syrirex.student.SignUp.PayResultActivity;
import com.syrirex.student.Utils.P;
import com.syrirex.student.Utils.base.WActivity;
import com.syrirex.student.VIP.VipPayResultActivity;
import com.syrirex.student.VIP.VipPrePayResultActivity;
import com.syrirex.student.VIP.VipSprintPayResultActivity;
import com.syrirex.student.Welcome.SharedPreferencesUtil;
import com.syrirex.student.divercard.BiZuoPayOkActivity;
import com.syrirex.student.divercard.SuJiPayOkActivity;
import com.syrirex.student.wxapi.model.ExtDataModel;

public class WXPayEntryActivity extends WActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected View getView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the activity is reused,
        // and that intent is dispatched again so its response is also delivered.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    public void onBack(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void goOrder(View view) {
        startActivity(new Intent(this, OrderActivity.class));
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: WeChat pay response
        if (resp.getType() == 5) {
            PayResp payResp = (PayResp) resp;

            Bundle bundle = new Bundle();

            // extData must be JSON matching ExtDataModel: getExtData is the routing tag, and
            // getData carries a number as a string for signUp, vipPre and sprint.
            ExtDataModel dataModel = new Gson().fromJson(payResp.extData, ExtDataModel.class);

            bundle.putString("payItem", dataModel.getExtData());

            // BackActivity decodes this JSON back into a PayResp to choose its status text.
            bundle.putString("resp", new Gson().toJson(payResp));
            P.c("支付附加" + dataModel.getExtData());
            switch (dataModel.getExtData()) {
                case "examRoom":
                // Both tags go to BackActivity whatever the errCode is, because that screen shows
                // success or failure itself.
                case "longStudent": //远程教育
                    goActivity(BackActivity.class, bundle);

                    finish();
                    break;

                case "signUp"://报名
                    // signUp also forwards the order id parsed with Integer.valueOf; a non-numeric
                    // data string throws NumberFormatException here.
                    bundle.putInt("id", Integer.valueOf(dataModel.getData()));

                    goActivity(PayResultActivity.class, bundle);

                    finish();
                    break;
                case "vipPre"://vip   预报名支付

                    // Only a successful payment opens the result screen; a failed or cancelled one
                    // just records pay_false in shared preferences and closes.
                    if (payResp.errCode == 0) {

                        bundle.putInt("selectSubject", Integer.parseInt(dataModel.getData()));
                        goActivity(VipPrePayResultActivity.class, bundle);



                    } else {

                        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", true);
                    }

                    finish();
                    break;
                case "vip"://vip
                    // vip records no pay_false flag on failure, unlike the other VIP branches.
                    if (payResp.errCode == 0) {
                        goActivity(VipPayResultActivity.class, bundle);

                    }finish();


                    break;

                case "sprint"://冲刺班
                    if (payResp.errCode == 0) {

                        bundle.putInt("selectSubject", Integer.parseInt(dataModel.getData()));

                        goActivity(VipSprintPayResultActivity.class, bundle);

                    } else {

                        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", true);
                    }

                    finish();
                    break;

                case "close":
                    finish();
                    break;
                case "vip11":
                    if (payResp.errCode == 0) {
                        // Posts a null event on the LiveEventBus channel quankemu to notify its
                        // observers before the result screen opens.
                        LiveEventBus.get("quankemu").post(null);
                        goActivity(VipPayResultActivity.class, bundle);

                        finish();
                    } else {
                        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", true);
                    }

                    finish();
                    break;



                case "bizuo19":
                    if (payResp.errCode == 0) {


                        Intent intent = new Intent(this, BiZuoPayOkActivity.class);
                        // The bizuo branches pass sub as an int (19 or 18), while the suji
                        // branches pass it as a string, so each receiver must read the matching
                        // type.
                        intent.putExtra("sub", 19);
                        startActivity(intent);
                    } else {
                        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", true);
                    }

                    finish();
                    break;
                case "suji15":
                    if (payResp.errCode == 0) {


                        Intent intent = new Intent(this, SuJiPayOkActivity.class);
                        intent.putExtra("sub", "15");
                        startActivity(intent);
                    } else {
                        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", true);
                    }

                    finish();
                    break;

                case "manfen":

                    // manfen opens no screen: on success it only closes, and on failure it also
                    // sets pay_false.
                    if (payResp.errCode != 0) {


                        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", true);
                    }

                    finish();
                    break;
                case "suji16":
                    if (payResp.errCode == 0) {


                        Intent intent = new Intent(this, SuJiPayOkActivity.class);
                        intent.putExtra("sub", "16");
                        startActivity(intent);
                    } else {
                        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", true);
                    }

                    finish();
                    break;

                 case "bizuo18":
                    if (payResp.errCode == 0) {


                        Intent intent = new Intent(this, BiZuoPayOkActivity.class);
                        intent.putExtra("sub", 18);
                        startActivity(intent);
                    } else {
                        SharedPreferencesUtil.putBoolean(mActivity, "pay_false", true);
                    }
                    finish();
                    break;


                default:
                    // Unknown tags fall back to BackActivity, whose back() opens MainActivity for
                    // any tag other than examRoom.
                    goActivity(BackActivity.class, bundle);
                    finish();
                    break;
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first opens MainActivity, and the default handling still runs because the
        // event is passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MainActivity.class));
        }

        return super.onKeyDown(keyCode, event);
    }

}
