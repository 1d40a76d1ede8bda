/*
 * Maps the upload reply into code, message and a nested data object. The file id is read through
 * getData().getFileId(), and data stays null until it is set.
 */
package com.syrirex.student.Wallet.model;

/**
 * Reply of fsuOpenAccount/uploadFile: the id the server gave the uploaded ID-card photo.
 */
public class UploadFileModel {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is the nested data object, which holds only the id the server assigned to the stored
     * file.
     */
    public static class DataBean {

        private String fileId;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }
}
