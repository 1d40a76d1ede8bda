// Stand-in for DUtil (com.othershe.dutil): the download options (address, folder, file name).
package com.othershe.dutil.download;

import android.content.Context;

public class DownloadBuilder {
    final Context context;
    String url;
    String path;
    String name;
    int childTaskCount = 1;

    public DownloadBuilder(Context context) {
        this.context = context;
    }

    public DownloadBuilder url(String url) {
        this.url = url;
        return this;
    }

    public DownloadBuilder path(String path) {
        this.path = path;
        return this;
    }

    public DownloadBuilder name(String name) {
        this.name = name;
        return this;
    }

    /** Parallel parts in the real library; this stand-in downloads in one part. */
    public DownloadBuilder childTaskCount(int childTaskCount) {
        this.childTaskCount = childTaskCount;
        return this;
    }

    public DownloadManger build() {
        return new DownloadManger(this);
    }
}
