// Stand-in for EasyPermission (com.zyq.easypermission): the title and text of the explanation shown
// before the system permission request.
package com.zyq.easypermission.bean;

public class PermissionAlertInfo {
    private String alertTitle;
    private String alertMessage;

    public PermissionAlertInfo(String alertTitle, String alertMessage) {
        this.alertTitle = alertTitle;
        this.alertMessage = alertMessage;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
