// Stand-in for DUtil (com.othershe.dutil): the entry of the file downloader.
package com.othershe.dutil;

import android.content.Context;

import com.othershe.dutil.download.DownloadBuilder;

public class DUtil {

    public static DownloadBuilder init(Context context) {
        return new DownloadBuilder(context);
    }
}
