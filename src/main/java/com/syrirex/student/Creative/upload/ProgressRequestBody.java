/*
 * Wraps a local file as an OkHttp request body and streams it in fixed-size chunks while reporting
 * upload progress. When OkHttp calls writeTo, the file is read chunk by chunk and each chunk is
 * written to the sink. For each chunk, a ProgressUpdater is posted to the main-thread Handler, and
 * it turns the byte count into a percentage for the UploadCallbacks listener. Because of this,
 * listener callbacks run on the main thread while the write runs on OkHttp's thread.
 */
package com.syrirex.student.Creative.upload;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 将文件封装成带回调的上传请求体
 * 增加一层上传进度回调
 */

public class ProgressRequestBody extends RequestBody {
    /**
     * 待上传的文件
     */
    private File mFile;
    /**
     * 上传回调接口
     */
    private UploadCallbacks mListener;
    /**
     * 每个请求包大小
     */
    private int mEachBufferSize = 1024;
    private String mPath;
    private String mMediaType;

    /**
     * 构造函数，赋值
     *
     * @param file 待上传的文件
     */
    public ProgressRequestBody(final File file, final String mediaType, final int eachBufferSize, final UploadCallbacks listener) {
        mFile = file;
        mMediaType = mediaType;
        mEachBufferSize = eachBufferSize;
        mListener = listener;
    }

    /**
     * This constructor leaves mEachBufferSize at its 1024-byte default.
     */
    public ProgressRequestBody(File file, String mediaType, UploadCallbacks uploadCallbacks) {
        this.mFile = file;
        mMediaType = mediaType;
        mListener = uploadCallbacks;
    }

    /**
     * 返回请求体的contentType
     *
     * @return MediaType
     */
    @Override
    public MediaType contentType() {
        // Parsed on each call, so the stored string must be a valid media type for OkHttp to
        // produce a usable header.
        return MediaType.parse(mMediaType);
    }

    /**
     * 重写实现写入
     *
     * @param sink BufferedSink
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is read once before streaming, so every progress report shares the same
        // denominator.
        long fileLength = mFile.length();
        //创建缓冲区
        byte[] buffer = new byte[mEachBufferSize];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            int read;
            while ((read = in.read(buffer)) != -1) {
                //更新进度
                handler.post(new ProgressUpdater(uploaded, fileLength));
                uploaded += read;
                //往API请求体中写入
                sink.write(buffer, 0, read);
            }
        } finally {
            // Runs even if a read or sink write throws, so the file handle is released on failure.
            in.close();
        }
    }

    public interface UploadCallbacks {
        /**
         * 上传进度接口
         *
         * @param percentage 百分比进度
         */
        void onProgressUpdate(int percentage);

        /**
         * 上传错误回调
         */
        void onError();

        /**
         * 上传完成回调
         */
        void onFinish();
    }

    /**
     * 该内部类在主线程调用回调接口，显示上传进度
     */
    private class ProgressUpdater implements Runnable {
        //已上传长度
        private long mUploaded;
        //总长度
        private long mTotal;

        /**
         * 构造函数赋值
         *
         * @param uploaded 已上传长度
         * @param total    总长度
         */
        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            //更新进度（percentage为百分比分子）
            mListener.onProgressUpdate((int) (100 * mUploaded / mTotal));
            Log.d("huahen","上传进度："+mUploaded+"/"+mTotal);
        }
    }

}
