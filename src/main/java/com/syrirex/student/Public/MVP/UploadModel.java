/*
 * Turns a local file into a multipart part named "file" and sends it, with the user's token, to
 * the PublicApi endpoint at the caller's base URL. The outcome goes to the listener
 * asynchronously. Each entry method builds the part and then hands the call to enqueue(). Only the
 * video upload wraps its body so a bar can follow the bytes sent. The listener always receives the
 * upload type, plus either the reply body on success or null. Error codes and messages are passed
 * to ShowListUtils.
 */
package com.syrirex.student.Public.MVP;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.syrirex.student.Creative.view.KbWithWordsCircleProgressBar;
import com.syrirex.student.Public.PublicApi;
import com.syrirex.student.Public.model.ResultDao;
import com.syrirex.student.Utils.ShowListUtils;
import com.syrirex.student.Utils.Url.HttpClientUtils;
import com.syrirex.student.Utils.Url.MediaTypes;
import com.syrirex.student.Utils.base.UserHelpUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends files to the upload service as the multipart part "file" and reports the answer (its data
 * is the stored file's URL) with the kind of upload: 1 avatar, 2 community image, 3 community
 * video, 4 signed PDF / contract picture. A failure is reported as null.
 */
public class UploadModel {

    /**
     * Passed back with every result, so a single listener serving several uploads can tell which
     * one finished.
     */
    public static final int TYPE_AVATAR = 1;
    public static final int TYPE_COMMUNITY_IMG = 2;
    public static final int TYPE_COMMUNITY_VIDEO = 3;
    public static final int TYPE_PDF_RESOURCE = 4;

    private static UploadModel instance;
    /**
     * Bound to the main looper. writeTo runs on the HTTP client's worker thread, and the progress
     * bar is a view that must be changed on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns the one shared instance, creating it on the first call.
     */
    static UploadModel instance() {
        if (instance == null) {
            synchronized (UploadModel.class) {
                if (instance == null) {
                    instance = new UploadModel();
                }
            }
        }
        return instance;
    }

    /**
     * The only upload that shows progress. bar must be a live view because ProgressBody posts to
     * it for every chunk written.
     */
    void communityVideo(UploadContract.OnRequestListener listener, String url, File file, KbWithWordsCircleProgressBar bar) {
        MultipartBody.Part part = part(file, MediaType.parse("video/mp4"), bar);
        enqueue(api(url).communityVideo(token(), part), TYPE_COMMUNITY_VIDEO, listener);
    }

    void pdfresource(UploadContract.OnRequestListener listener, String url, File file) {
        enqueue(api(url).pdfresource(token(), part(file, MediaTypes.Form, null)), TYPE_PDF_RESOURCE, listener);
    }

    void avatar(UploadContract.OnRequestListener listener, String url, File file) {
        enqueue(api(url).avatar(token(), part(file, MediaType.parse("image/*"), null)), TYPE_AVATAR, listener);
    }

    void communityImg(UploadContract.OnRequestListener listener, String url, File file) {
        enqueue(api(url).communityImg(token(), part(file, MediaType.parse("image/*"), null)), TYPE_COMMUNITY_IMG, listener);
    }

    private PublicApi api(String url) {
        return HttpClientUtils.utils.getRetrofitApi(url, PublicApi.class);
    }

    private String token() {
        return UserHelpUtil.getInstance().getUserToken();
    }

    /**
     * bar is null for every upload except video, so those bodies stay plain file bodies.
     */
    private MultipartBody.Part part(File file, MediaType type, KbWithWordsCircleProgressBar bar) {
        RequestBody body = RequestBody.create(file, type);
        if (bar != null) {
            body = new ProgressBody(body, bar);
        }
        // The server reads the part under the field name "file". The file name sent is the local
        // one, for example clip.mp4.
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    private void enqueue(Call<ResultDao> call, int type, UploadContract.OnRequestListener listener) {
        call.enqueue(new Callback<ResultDao>() {
            @Override
            public void onResponse(@NonNull Call<ResultDao> call, @NonNull Response<ResultDao> response) {
                // Success needs both HTTP status 200 and a body code of 200. An HTTP 200 with
                // another body code still reports null and shows the server's code and message.
                // Any other status reports null and shows only that status.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getCode() == 200) {
                        listener.onUploadResult(type, response.body());
                    } else {
                        listener.onUploadResult(type, null);
                        if (response.body() != null) {
                            ShowListUtils.getInstance().setMessage(response.body().getCode(), response.body().getMessage());
                        }
                    }
                } else {
                    listener.onUploadResult(type, null);
                    ShowListUtils.getInstance().setCode(response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultDao> call, @NonNull Throwable t) {
                // No reply arrived, so the connection is marked lost before the listener gets
                // null.
                ShowListUtils.getInstance().setConnect(false);
                listener.onUploadResult(type, null);
            }
        });
    }

    /**
     * A request body that moves the progress bar as its bytes are written.
     */
    private class ProgressBody extends RequestBody {

        private final RequestBody delegate;
        private final KbWithWordsCircleProgressBar bar;

        ProgressBody(RequestBody delegate, KbWithWordsCircleProgressBar bar) {
            this.delegate = delegate;
            this.bar = bar;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            // Taken once per write; for a file body this is the file size. A new counting sink is
            // made on each writeTo call, so a repeated write counts again from 0.
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written = 0;

                @Override
                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Guards the division, so an empty file or an unknown length (-1) leaves the
                    // bar unchanged. Example: total 8,000,000 bytes, max 100, 2,000,000 written
                    // gives 2,000,000 × 100 / 8,000,000 = 25. The product is a long, so large
                    // files do not overflow.
                    if (total > 0) {
                        int progress = (int) (written * bar.getMaxProgress() / total);
                        // progress is fixed for each chunk before posting, so each posted update
                        // shows the count at that moment.
                        mainHandler.post(() -> bar.setProgress(progress));
                    }
                }
            });
            delegate.writeTo(counting);
            // Okio.buffer holds bytes until its buffer fills. Without this flush the last chunk
            // would not reach the real sink, and the bar would not reach its final value, before
            // writeTo returns.
            counting.flush();
        }
    }
}
