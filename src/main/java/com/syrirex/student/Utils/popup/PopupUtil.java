/*
 * Shows a full-screen agreement popup whose text has two tappable ranges, and only lets the user
 * through once a checkbox is ticked. Each range opens a local HTML page in WebActivity. Declining
 * clears every activity through ActivityManageHelper. Accepting with the box ticked stores the
 * first-start flag, dismisses the popup and then calls MyApplication's init, in that order.
 * Accepting with the box unticked only shows a toast, and the popup stays up.
 */
package com.syrirex.student.Utils.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrirex.student.MyApplication;
import com.syrirex.student.Public.MVP.DocumentPresenter;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;
import com.syrirex.student.Utils.base.ActivityManageHelper;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.Web.WebActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class PopupUtil {

    //隐私协议
    public static void onAgreement(Context context,View v, DocumentPresenter p){
        // Final so the accept listener can capture it and dismiss this exact window.
        final PopupWindow popupWindow;
        View popupWindowView;
        TextView tvText;
        TextView tvNo;
        TextView tvYes;
        CheckBox cbMyAgree;
        popupWindowView = LayoutInflater.from(context).inflate(R.layout.popup_window_agreement, null);
        tvText=  popupWindowView.findViewById(R.id.tv_text);
        tvNo=  popupWindowView.findViewById(R.id.tv_no);
        tvYes=  popupWindowView.findViewById(R.id.tv_yes);
        cbMyAgree=   popupWindowView.findViewById(R.id.cb_myAgree);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With focus off, the popup does not take key input, so keys such as back go to the window
        // beneath it. Dismissal happens only through the accept path.
        popupWindow.setFocusable(false);
        // Lambdas can only capture effectively final locals, so the tick state lives in this
        // holder. It always mirrors the checkbox's latest state.
        AtomicBoolean isMyAgree = new AtomicBoolean(false);
        cbMyAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isMyAgree.set(isChecked);
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 退出程序
                ActivityManageHelper.getInstance().clearAllActivity();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tick the box and then tap accept, and this reads true and proceeds.
                // Untick it and tap again, and only the toast appears.
                if(isMyAgree.get()){
                    // Stored only once the box is ticked.
                    UserHelpUtil.getInstance().setFirstStart(true);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // Runs only after agreement, once the flag is stored and the popup is closed.
                    MyApplication.getInstance().init();
                }else{
                    ToastUtil.showShort(context,"请先阅读并同意“用户协议”与“隐私政策”的全部内容");
                }
            }
        });
        // Both spans below use fixed character offsets into this resource string. If the text
        // changes, offsets 55–63 and 64–70 must move with it, and setSpan throws
        // IndexOutOfBoundsException if the string becomes shorter than 70 characters.
        String string =context.getString(R.string.text_privacy_policy);//显示的字符串内容
        SpannableString spannableString= new SpannableString(string);
        // Covers characters 55 to 62, since the end offset is exclusive. A tap opens the user
        // agreement page with its title passed in a Bundle.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url","file:///android_asset/userAgreement.html" );
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Super applies the standard link styling, such as the underline; the paint colour
                // is then replaced with black.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        },55,63,Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE),55,63, Spannable.SPAN_INCLUSIVE_INCLUSIVE);


        // Covers characters 64 to 69 and opens the privacy policy page in the same way.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url","file:///android_asset/privacyPolicy.html" );
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
            }
        },64,70,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // This uses a different flag from the clickable span. Flags only affect text inserted at a
        // span edge, and a SpannableString's text never changes.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE),64,70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvText.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpans.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        // Lets the full-screen window extend past the normal screen bounds.
        popupWindow.setClippingEnabled(false);
        // v only supplies the window token and must already be attached to a window.
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

    }



}
