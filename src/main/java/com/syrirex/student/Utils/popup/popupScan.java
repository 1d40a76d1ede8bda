/*
 * Shows a full-screen popup of scan options and makes sure the camera permission is held before it
 * opens the QR capture screen. onScan_p stores the request code and callback on the shared
 * singleton, builds the popup and wires each visible option to onScan with its own label. onScan
 * either continues at once or saves the label and activity in pending fields and asks for
 * permission. The host activity must pass its permission result to handlePermissionResult, which
 * resumes the same path from those pending fields. Because one instance is shared, the last
 * onScan_p call sets the callback and request code used by every later step.
 */
package com.syrirex.student.Utils.popup;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.syrirex.student.R;
import com.syrirex.student.Utils.UI.ToastUtil;

public class popupScan {
    private PopupWindow popupWindow=null;
    private int REQUEST_CODE;
    private ScanOnCall call;
    private static popupScan instance;
    /**
     * The label and activity saved while the camera permission request is in flight. A label of 0
     * with a null activity means nothing is pending, and handlePermissionResult checks for that
     * before acting.
     */
    private Activity pendingActivity;
    private int pendingLabel;
    // 权限请求码常量
    public static final int PERMISSION_REQUEST_CODE = 9101;

    public static popupScan instance(){
        if (instance==null){
            synchronized (popupScan.class){
                if (instance==null){
                    instance = new popupScan();
                }
            }
        }
        return instance;
    }

    public void onScan_p(View view, Activity activity, int REQUEST_CODE, ScanOnCall call, int scan_mode){
        this.REQUEST_CODE=REQUEST_CODE;
        this.call=call;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.popup_window_scan, null);
        TextView pp_scan_start = inflate.findViewById(R.id.pp_scan_tv_1);
        TextView pp_scan_reserve = inflate.findViewById(R.id.pp_scan_tv_2);
        TextView pp_scan_in = inflate.findViewById(R.id.pp_scan_tv_3);
        TextView pp_scan_out = inflate.findViewById(R.id.pp_scan_tv_4);
        View v_part = inflate.findViewById(R.id.v_part);
        // scan_mode 1 keeps only the third and fourth options and 2 keeps only the first and
        // second; any other value shows all four options plus the divider view.
        if (scan_mode == 1){
            v_part.setVisibility(View.GONE);
            pp_scan_start.setVisibility(View.GONE);
            pp_scan_reserve.setVisibility(View.GONE);
        }else if (scan_mode == 2){
            v_part.setVisibility(View.GONE);
            pp_scan_in.setVisibility(View.GONE);
            pp_scan_out.setVisibility(View.GONE);
        }
        ImageView pp_scan_close = inflate.findViewById(R.id.pp_scan_iv_close);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Each option passes its own fixed label (11, 22, 33, 44) to the callback before the
        // camera opens, so the caller knows which option led to the scan result.
        pp_scan_start.setOnClickListener(v->{
            onScan(11,activity);
        });
        pp_scan_reserve.setOnClickListener(v->{
            onScan(22,activity);
        });
        pp_scan_in.setOnClickListener(v->{
            onScan(33,activity);
        });
        pp_scan_out.setOnClickListener(v->{
            onScan(44,activity);
        });

        pp_scan_close.setOnClickListener(v->{
            popupWindow.dismiss();
        });
        // 设置可以获取焦点
        popupWindow.setFocusable(true);
        // 允许弹窗超出屏幕边界
        popupWindow.setClippingEnabled(false);
        // 展示在中央
        popupWindow.showAtLocation(view,Gravity.CENTER,0,0);

    }

    private void onScan(int label,Activity activity){
        // The popup is closed first, so it is gone whether the camera opens now or after the
        // permission dialog.
        popupWindow.dismiss();
        // 检查相机权限
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 保存待处理的信息
            pendingLabel = label;
            pendingActivity = activity;

            // 显示权限说明对话框
            new AlertDialog.Builder(activity)
                    .setTitle("阳光学车权限说明")
                    .setMessage("阳光学车需要申请相机权限，用于扫描二维码识别。拒绝或取消授权将影响扫码功能，不影响使用其他服务。")
                    .setPositiveButton("允许", (dialog, which) -> {
                        // 用户同意，请求权限
                        ActivityCompat.requestPermissions(
                                activity,
                                new String[]{Manifest.permission.CAMERA},
                                PERMISSION_REQUEST_CODE
                        );
                    })
                    .setNegativeButton("拒绝", (dialog, which) -> {
                        // 用户拒绝
                        pendingLabel = 0;
                        // Clearing both pending fields makes a later handlePermissionResult return
                        // false instead of resuming a scan the user refused.
                        pendingActivity = null;
                    })
                    .setCancelable(false)
                    .show();
        } else {
            // 已有权限，继续流程
            call.OnCall(label);
            // The callback runs before the capture screen starts, and the result comes back to the
            // activity's onActivityResult under the stored REQUEST_CODE.
            Intent intent = new Intent(activity, CaptureActivity.class);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    // 处理权限请求结果（在Activity的onRequestPermissionsResult中调用）
    public boolean handlePermissionResult(int requestCode, @NonNull int[] grantResults) {
        Activity activity;
        int activityLabel;
        // Returns true only for this class's request code while a scan is pending, so the activity
        // can try its other handlers when it gets false. An empty grantResults array counts as a
        // denial.
        if (requestCode == PERMISSION_REQUEST_CODE &&
                pendingActivity != null && pendingLabel != 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被同意
                activity = pendingActivity;
                activityLabel = pendingLabel;
                // 清除缓存
                pendingLabel = 0;
                pendingActivity = null;
                // 继续扫码流程
                call.OnCall(activityLabel);
                Intent intent = new Intent(activity, CaptureActivity.class);
                activity.startActivityForResult(intent, REQUEST_CODE);

            } else {
                // 权限被拒绝
                activity = pendingActivity;
                // After a denial, shouldShowRequestPermissionRationale returning false means the
                // system will not show the prompt again, so a long toast points the user to system
                // settings instead.
                pendingLabel = 0;
                pendingActivity = null;
                // 检查是否应该显示权限被拒绝后的说明
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    // 用户可能选择了"不再询问"
                    ToastUtil.showLong(activity,"相机权限已被禁用，请前往系统设置中手动开启");
                }
            }
            return true;
        }
        return false;
    }

    public void onDismiss(){
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    public interface ScanOnCall {
        void OnCall(int label);
    }
}
