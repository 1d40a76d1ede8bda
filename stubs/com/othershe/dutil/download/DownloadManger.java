// Stand-in for DUtil (com.othershe.dutil): runs one download on a background thread with
// HttpURLConnection into path/name and reports to the DownloadCallback on the main thread;
// destroy(url) stops it.
package com.othershe.dutil.download;

import android.os.Handler;
import android.os.Looper;

import com.othershe.dutil.callback.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Ignores childTaskCount and always downloads in one part from the start, with no pause or resume,
 * so onPause is never called. destroy only sets a flag, which is checked between reads. Any
 * partial file stays on disk, and a later start clears the flag again.
 */
public class DownloadManger {
    private final DownloadBuilder builder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    DownloadManger(DownloadBuilder builder) {
        this.builder = builder;
    }

    public DownloadManger start(DownloadCallback callback) {
        cancelled = false;
        main.post(callback::onWait);
        Thread thread = new Thread(() -> run(callback), "DUtil-download");
        thread.start();
        return this;
    }

    private void run(DownloadCallback callback) {
        File file = new File(builder.path, builder.name);
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            final long total = connection.getContentLengthLong();
            main.post(() -> callback.onStart(0, total, 0f));
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) {
                        main.post(callback::onCancel);
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final long current = done;
                    final float progress = total > 0 ? current * 100f / total : 0f;
                    main.post(() -> callback.onProgress(current, total, progress));
                }
            }
            main.post(() -> callback.onFinish(file));
        } catch (Exception e) {
            final String message = String.valueOf(e.getMessage());
            main.post(() -> callback.onError(message));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Stops the download of url. */
    public void destroy(String url) {
        if (url == null || url.equals(builder.url)) {
            cancelled = true;
        }
    }
}
