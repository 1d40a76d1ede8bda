// Stand-in for EasyPermission (com.zyq.easypermission): the result callbacks of a permission request;
// callers override the ones they need.
package com.zyq.easypermission;

import java.util.List;

public abstract class EasyPermissionResult {

    /** All requested permissions are granted. */
    public void onPermissionsAccess(int requestCode) {
    }

    /** Some permissions were refused; permissions lists the refused ones. */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    /**
     * Some refused permissions can no longer be asked for ("don't ask again"). Return true when the
     * caller handles this itself; false lets EasyPermission open the app details if it was told to.
     */
    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }

    /** Called just before the app details screen is opened. */
    public void openAppDetails() {
    }
}
