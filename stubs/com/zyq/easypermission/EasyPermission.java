// Stand-in for EasyPermission (com.zyq.easypermission): checks and requests runtime permissions for
// the resumed activity, with an optional explanation dialog first, and reports through an
// EasyPermissionResult. The request runs through a headless fragment that receives the answer.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

public class EasyPermission {
    private static final String FRAGMENT_TAG = "com.zyq.easypermission.request";
    private static final int DEFAULT_REQUEST_CODE = 0x0EA5;

    private String[] mPerms = new String[0];
    private int mRequestCode = DEFAULT_REQUEST_CODE;
    private EasyPermissionResult mResult;
    private PermissionAlertInfo mAlertInfo;
    private boolean autoOpenAppDetails;

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mPerms(String... perms) {
        this.mPerms = perms;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.mResult = result;
        return this;
    }

    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        this.mAlertInfo = alertInfo;
        return this;
    }

    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        this.autoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    /** True when every given permission is granted (false when no context is known yet). */
    public boolean hasPermission(String... perms) {
        Context context = EasyPermissionHelper.getInstance().getContext();
        if (context == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions not granted yet; the answer goes to the EasyPermissionResult. */
    public EasyPermission requestPermission() {
        if (hasPermission(mPerms)) {
            if (mResult != null) {
                mResult.onPermissionsAccess(mRequestCode);
            }
            return this;
        }
        Activity activity = EasyPermissionHelper.getInstance().getTopActivity();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            // No screen to ask from: the permissions stay refused.
            onDenied(null, denied());
            return this;
        }
        FragmentActivity host = (FragmentActivity) activity;
        if (mAlertInfo != null) {
            new AlertDialog.Builder(host)
                    .setTitle(mAlertInfo.getAlertTitle())
                    .setMessage(mAlertInfo.getAlertMessage())
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> startRequest(host))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> onDenied(null, denied()))
                    .show();
        } else {
            startRequest(host);
        }
        return this;
    }

    private List<String> denied() {
        List<String> list = new ArrayList<>();
        Context context = EasyPermissionHelper.getInstance().getContext();
        for (String perm : mPerms) {
            if (context == null
                    || ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                list.add(perm);
            }
        }
        return list;
    }

    private void startRequest(FragmentActivity host) {
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        host.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(mPerms, mRequestCode);
    }

    void onRequestResult(Activity activity, String[] permissions, int[] grantResults) {
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
            }
        }
        if (refused.isEmpty()) {
            if (mResult != null) {
                mResult.onPermissionsAccess(mRequestCode);
            }
        } else {
            onDenied(activity, refused);
        }
    }

    private void onDenied(Activity activity, List<String> refused) {
        if (mResult != null) {
            mResult.onPermissionsDismiss(mRequestCode, refused);
        }
        if (activity == null) {
            return;
        }
        List<String> neverAsk = new ArrayList<>();
        for (String perm : refused) {
            if (!activity.shouldShowRequestPermissionRationale(perm)) {
                neverAsk.add(perm);
            }
        }
        if (neverAsk.isEmpty()) {
            return;
        }
        boolean handled = mResult != null && mResult.onDismissAsk(mRequestCode, neverAsk);
        if (!handled && autoOpenAppDetails) {
            if (mResult != null) {
                mResult.openAppDetails();
            }
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }

    /** Headless fragment that receives the system's answer and removes itself. */
    public static class RequestFragment extends Fragment {
        EasyPermission request;

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            Activity activity = getActivity();
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (request != null) {
                EasyPermission r = request;
                request = null;
                r.onRequestResult(activity, permissions.length > 0 ? permissions : r.mPerms, grantResults);
            }
        }
    }

}
