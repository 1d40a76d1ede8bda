package com.syrirex.student.Web;

import android.content.Context;

import com.syrirex.student.MyApplication;

import java.io.File;

/**
 * Files the app writes for web pages (camera captures), in its own external files folder
 * (the internal one when there is no external storage).
 */
public class FileUtil {

    /**
     * Sub-folders, by use.
     */
    public enum PATH {
        ETC_PHOTO("photo");

        private final String folder;

        PATH(String folder) {
            this.folder = folder;
        }
    }

    /**
     * A file of the given name in the folder of that use; the folder is made if missing, the file
     * itself is not.
     */
    public static File createFile(PATH path, String name) {
        Context context = MyApplication.getInstance();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, path.folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}
