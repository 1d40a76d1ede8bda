package com.syrirex.student.Utils.Url;

/**
 * 文件上传服务
 */
public interface Url_fileUpload {

    /** app资质文件上传 **/
    String resource = "ssrapp/upload/resource";
    /** app pdf资质文件上传 **/
    String pdfresource = "ssrapp/upload/pdfresource";
    /** app用户头像上传 **/
    String avatar = "qiniuUpload/ssrapp/upload/avatar";
    /** 用户上传图片 **/
    String communityImg = "qiniuUpload/ssrapp/upload/communityImg";
    /** 用户上传视频 **/
    String communityVideo = "qiniuUpload/ssrapp/upload/communityVideo";
}
