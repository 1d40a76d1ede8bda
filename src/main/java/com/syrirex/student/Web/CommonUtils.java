/*
 * Builds photo names as "IMG_" plus the local time in yyyyMMdd_HHmmss, so names repeat within one
 * second.
 */
package com.syrirex.student.Web;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtils {



    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return "IMG_" + dateFormat.format(date);
    }
}
