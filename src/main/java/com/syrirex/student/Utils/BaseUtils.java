/*
 * Collects unrelated helpers: opening a QQ chat or a WeChat mini program, reading a text asset,
 * measuring an image from a file path or a URL, and sending a WeChat pay request. No method keeps
 * state, so callers such as LocationUtils create a new instance per use.
 */
package com.syrirex.student.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syrirex.student.Home.model.wxModel;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.wxapi.model.ExtDataModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class BaseUtils {

    /**
     * @param context
     * @param qq
     * @Description: 打开QQ 设置好正确的QQ号 进行跳转
     */
    public void goQqService(Activity context, int qq) {
        // The chat intent is started only when the QQ package is installed, so the custom scheme
        // has an app to handle it; otherwise a toast asks the user to install it.
        boolean installApp = APKUtils.isInstallApp(context, "com.tencent.mobileqq");
        if (installApp) {
            String url;
            url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1&src_type=web&web_src=oicqzone.com";
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            ToastUtil.showShort(context, "请安装QQ客户端");
        }
    }

    public void goWeChaticon(Activity activity, String appId, String userName, String path) {
        // A WeChat API object is created for the given appId on each call, and the request opens
        // the release build of the mini program named by userName at path.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req);
    }

    // 读取assets目录下的Json
    public String getFromAssets(String fileName, Context context) {
        // Both readers close automatically. Lines are joined without separators, so newlines
        // vanish, which leaves JSON text valid. Any exception, such as a missing asset, is printed
        // and null is returned.
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null) {
                Result += line;
            }
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取图片宽高
     *
     * @param imgPath
     * @return int[] array	array[0]:宽； array[1]:高
     */
    public int[] getImageWidthHeight(String imgPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header, so no pixel memory is allocated; if decoding fails, outWidth
        // and outHeight are -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * 获取url(网络地址图片)的宽、高
     *
     * @param targetUrl
     * @return int[] array = new int[2]; array[0]:宽       array[1]:高
     */

    public int[] getImgWH(String targetUrl) throws Exception {
        URL picUrl = null;
        HttpURLConnection httpConn = null;
        InputStream is = null;
        Bitmap bmp = null;
        // Connects on the calling thread, so this must not run on the main thread, where Android
        // forbids network access.
        picUrl = new URL(targetUrl);
        httpConn = (HttpURLConnection) picUrl.openConnection();
        httpConn.setDoInput(true);
        httpConn.connect();
        try {
            is = httpConn.getInputStream();
            // The whole image is decoded only to read its size and is then recycled at once. A
            // response that is not an image makes decodeStream return null.
            bmp = BitmapFactory.decodeStream(is);
            int array[] = new int[2];
            array[0] = bmp.getWidth();
            array[1] = bmp.getHeight();
            bmp.recycle();
            return array;
        } finally {
            if (is != null) {
                is.close();
            }
            httpConn.disconnect();
        }
    }

    /**
     * 微信支付
     */
    public void wxPay(wxModel.DataBean wxModle, Context context, String payType, String id) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);

        // 将该app注册到微信
        msgApi.registerApp(wxModle.getAppid());
        PayReq request = new PayReq();
        request.appId = wxModle.getAppid();
        request.partnerId = wxModle.getPartnerid();
        request.prepayId = wxModle.getPrepayid();
        request.packageValue = wxModle.getPackageX();
        request.nonceStr = wxModle.getNoncestr();
        request.timeStamp = wxModle.getTimestamp();
        // extData carries payType and id as JSON with the request. The other fields, including
        // sign, are copied unchanged from the server-supplied model.
        request.extData = new Gson().toJson(new ExtDataModel(payType, id));
        request.sign = wxModle.getSign();
        msgApi.sendReq(request);
    }
}
