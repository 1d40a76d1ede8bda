/*
 * Holds a response envelope of a numeric code, a message and a nested DataBean that carries
 * service URLs and app release details. Values go in through the setters and are read back through
 * the getters. Eleven of the DataBean URL getters turn a stored null into an empty string. apkUrl,
 * releaseTime, updateInfo and version are returned as stored, so callers of those four getters
 * must handle null themselves.
 */
package com.syrirex.student.Home.model;

public class SystemInitModel {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int code;
    /**
     * Stays null until setData is called, so getData can return null and callers must check before
     * reading any DataBean field.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created without an enclosing SystemInitModel instance.
     * Only four of its String getters can return null.
     */
    public static class DataBean {

        private String appBaseServiceUrl;
        private String authServiceUrl;
        private String basicServiceUrl;
        private String communityServiceUrl;
        /**
         * Primitive int with no null state: an unset value reads as 0 from getEnfore.
         */
        private int enfore;
        private String payServiceUrl;
        private String releaseTime;
        private String sharePageUrl;
        private String signUpUrl;
        private String signupServiceUrl;
        private String studentServiceUrl;
        private String updateInfo;
        private String uploadUrl;
        private String version;
        private String xiaoLuServiceUrl;
        private String apkUrl;

        /**
         * Falls back to an empty string rather than null, so callers can concatenate or test
         * isEmpty without a null check. The same fallback repeats in ten more URL getters below.
         */
        public String getAppBaseServiceUrl() {
            return appBaseServiceUrl == null ? "" : appBaseServiceUrl;
        }

        public void setAppBaseServiceUrl(String appBaseServiceUrl) {
            this.appBaseServiceUrl = appBaseServiceUrl;
        }

        public String getAuthServiceUrl() {
            return authServiceUrl == null ? "" : authServiceUrl;
        }

        public void setAuthServiceUrl(String authServiceUrl) {
            this.authServiceUrl = authServiceUrl;
        }

        public String getBasicServiceUrl() {
            return basicServiceUrl == null ? "" : basicServiceUrl;
        }

        public void setBasicServiceUrl(String basicServiceUrl) {
            this.basicServiceUrl = basicServiceUrl;
        }

        public String getCommunityServiceUrl() {
            return communityServiceUrl == null ? "" : communityServiceUrl;
        }

        public void setCommunityServiceUrl(String communityServiceUrl) {
            this.communityServiceUrl = communityServiceUrl;
        }

        public int getEnfore() {
            return enfore;
        }

        public void setEnfore(int enfore) {
            this.enfore = enfore;
        }

        public String getPayServiceUrl() {
            return payServiceUrl == null ? "" : payServiceUrl;
        }

        public void setPayServiceUrl(String payServiceUrl) {
            this.payServiceUrl = payServiceUrl;
        }

        /**
         * Returned raw, unlike the URL getters, so it is null when unset.
         */
        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getSharePageUrl() {
            return sharePageUrl == null ? "" : sharePageUrl;
        }

        public void setSharePageUrl(String sharePageUrl) {
            this.sharePageUrl = sharePageUrl;
        }

        public String getSignUpUrl() {
            return signUpUrl == null ? "" : signUpUrl;
        }

        public void setSignUpUrl(String signUpUrl) {
            this.signUpUrl = signUpUrl;
        }

        public String getSignupServiceUrl() {
            return signupServiceUrl == null ? "" : signupServiceUrl;
        }

        public void setSignupServiceUrl(String signupServiceUrl) {
            this.signupServiceUrl = signupServiceUrl;
        }

        public String getStudentServiceUrl() {
            return studentServiceUrl == null ? "" : studentServiceUrl;
        }

        public void setStudentServiceUrl(String studentServiceUrl) {
            this.studentServiceUrl = studentServiceUrl;
        }

        /**
         * Returned without the empty-string fallback, so it may be null.
         */
        public String getUpdateInfo() {
            return updateInfo;
        }

        public void setUpdateInfo(String updateInfo) {
            this.updateInfo = updateInfo;
        }

        public String getUploadUrl() {
            return uploadUrl == null ? "" : uploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
        }

        /**
         * Also returned raw; a caller comparing versions gets null, not an empty string, when
         * nothing was set.
         */
        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getXiaoLuServiceUrl() {
            return xiaoLuServiceUrl == null ? "" : xiaoLuServiceUrl;
        }

        public void setXiaoLuServiceUrl(String xiaoLuServiceUrl) {
            this.xiaoLuServiceUrl = xiaoLuServiceUrl;
        }

        /**
         * apkUrl is the one URL getter without the null-to-empty fallback, so a caller must check
         * for null before using it.
         */
        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }
    }
}
