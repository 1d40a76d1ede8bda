/*
 * Shows a full-screen share popup whose options send a web link through the UMeng share SDK to
 * WeChat chat or Moments, or copy the link to the clipboard. onShare builds a new window on each
 * call and keeps it in the singleton's popupWindow field, which the option handlers and onDismiss
 * use to close it. onShareAction and onShareAction1 build the web card and pass it to ShareAction
 * with the caller's listener.
 */
package com.syrirex.student.Utils.popup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;

public class popupShare {
    private PopupWindow popupWindow=null;
    private static popupShare instance;

    public static popupShare instance(){
        if (instance==null){
            synchronized (popupShare.class){
                if (instance==null){
                    instance = new popupShare();
                }
            }
        }
        return instance;
    }

    public void onShare(UMShareListener umShareListener, String content, String url, View view, Activity activity){
        View inflate = LayoutInflater.from(activity).inflate(R.layout.popup_window_share, null);
        LinearLayout pp_share_ll_w = inflate.findViewById(R.id.pp_share_ll_w);
        LinearLayout pp_share_ll_p = inflate.findViewById(R.id.pp_share_ll_p);
        LinearLayout pp_share_ll_q = inflate.findViewById(R.id.pp_share_ll_q);
        LinearLayout pp_share_ll_f = inflate.findViewById(R.id.pp_share_ll_f);
        Button pp_share_btn_cancel = inflate.findViewById(R.id.pp_share_btn_cancel);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        final PopupWindow window = popupWindow;
        // The field is cleared only when the window being dismissed is still the current one, so
        // dismissing an older popup never drops the reference to a newer one shown since.
        popupWindow.setOnDismissListener(() -> {
            if (popupWindow == window) {
                popupWindow = null;
            }
        });
        pp_share_ll_q.setVisibility(View.GONE);
        pp_share_ll_w.setOnClickListener(v->{
            // The share options leave the popup open, and their outcome reaches the caller only
            // through umShareListener.
            onShareAction(umShareListener,SHARE_MEDIA.WEIXIN,content,url,activity);
        });
        pp_share_ll_p.setOnClickListener(v->{
            onShareAction(umShareListener,SHARE_MEDIA.WEIXIN_CIRCLE,content,url,activity);
        });
        pp_share_ll_q.setOnClickListener(v->{
            ToastUtil.showShort(activity,"功能开发中");
        });
        pp_share_ll_f.setOnClickListener(v->{
            // A copy failure is only printed, and the popup is closed in either case.
            try {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", url);
                cm.setPrimaryClip(mClipData);
                ToastUtil.showShort(activity,"已复制链接至剪切板");
            }catch (Exception e){e.printStackTrace();}
            popupWindow.dismiss();
        });
        pp_share_btn_cancel.setOnClickListener(v->{
            popupWindow.dismiss();
        });
        // 设置可以获取焦点
        popupWindow.setFocusable(true);
        // 允许弹窗超出屏幕边界
        popupWindow.setClippingEnabled(false);
        // 展示在中央
        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);

    }

    public void onShareAction(UMShareListener umShareListener,SHARE_MEDIA share_media,String content,String url,Activity activity){
        // The url becomes the link target and content becomes the description, with a fixed title
        // and the app icon as thumbnail. share() then starts the chosen platform's flow and
        // reports to umShareListener.
        UMWeb web = new UMWeb(url);
        web.setTitle("阳光学车");   //标题
        web.setThumb(new UMImage(activity, R.mipmap.icon_main));  //缩略图
        web.setDescription(content); //描述

        ShareAction shareAction=new ShareAction(activity);
        shareAction.setPlatform(share_media)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Builds the same card as onShareAction, but with a different fixed title and the launcher
     * icon as the thumbnail.
     */
    public void onShareAction1(UMShareListener umShareListener,SHARE_MEDIA share_media,String content,String url,Activity activity){
        UMWeb web = new UMWeb(url);
        web.setTitle("学车快上阳光学车");   //标题
        web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(content); //描述
        ShareAction shareAction=new ShareAction(activity);
        shareAction.setPlatform(share_media)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Does nothing when no popup has been shown, or after the dismiss listener has cleared the
     * field.
     */
    public void onDismiss(){
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
    }
}
