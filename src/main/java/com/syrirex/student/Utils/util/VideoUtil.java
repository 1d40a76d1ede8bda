/*
 * Makes a small thumbnail for a video content URI and saves it as a PNG in a SunCar folder on
 * external storage. videoPhoto passes the bitmap from getVideoThumbnail straight into savePhoto.
 * getVideoThumbnail reads the row id through the ContentResolver and asks MediaStore for a
 * thumbnail. savePhoto writes the file, asks the media scanner to index it and shows a toast. Its
 * return value is a path string, or null when there is no thumbnail or the PNG write does not
 * finish.
 */
package com.syrirex.student.Utils.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syrirex.student.Utils.UI.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoUtil {

    /**
     * The result is null both when no thumbnail exists and when saving fails, so callers cannot
     * tell these cases apart.
     */
    public static String videoPhoto(Activity activity, ContentResolver cr, Uri uri, String name){

        Bitmap bitmap = getVideoThumbnail(cr, uri);

        String s = savePhoto(activity, bitmap, name);
        return s;
    }

    public static Bitmap getVideoThumbnail(ContentResolver cr, Uri uri) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // Only the _id column is needed. The first row's id is the video id that the MediaStore
        // thumbnail lookup expects.
        Cursor cursor = cr.query(uri, new String[]{ "_id" }, null, null, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        cursor.moveToFirst();
        String videoId = cursor.getString(cursor.getColumnIndex("_id"));
        cursor.close();
        if (videoId == null) {
            return null;
        }
        // A non-numeric id throws NumberFormatException here, and this method does not catch it.
        long videoIdLong = Long.parseLong(videoId);
        // MICRO_KIND asks for the smallest thumbnail size. The options request ARGB_8888 pixels
        // with no dithering.
        bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, videoIdLong, MediaStore.Video.Thumbnails.MICRO_KIND, options);

        return bitmap;
    }

    public static String savePhoto(Activity activity,Bitmap sourceBitmap,String name) {
        Bitmap bitmap;
        String path = null;
        //动态权限申请
        int permission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission request runs asynchronously, so the write below goes ahead in this same
        // call whatever the user answers. Request code 1 identifies the result in the activity's
        // callback.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        }
        File SunCarDir = new File(Environment.getExternalStorageDirectory() + "/SunCar/");
        // For name "clip", the target is <external storage>/SunCar/clip.png, and an existing file
        // with that name is overwritten.
        File phoneFile = new File(Environment.getExternalStorageDirectory() + "/SunCar/",name+".png");
        if (!SunCarDir.exists()) {
            SunCarDir.mkdirs();
        }
        FileOutputStream ostream = null;
        try {
            ostream = new FileOutputStream(phoneFile);
            if (sourceBitmap != null) {
                bitmap = sourceBitmap;
                // PNG is lossless, so the quality value 100 has no effect.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream)) {
                    File file = new File(phoneFile.getPath());
                    String savedPath = file.getPath();
                    ostream.flush();
                    Log.d("VideoUtil", "图片成功保存至" + savedPath);
                    ToastUtil.showShort(activity, "图片成功保存至: " + savedPath);
                    // This broadcast makes the media scanner index the new file so gallery apps
                    // can list it.
                    Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intentBc.setData(Uri.fromFile(file));
                    activity.sendBroadcast(intentBc);
                    // 只有全部完成后才返回路径
                    path = savedPath;
                }
            }else {
                Log.d("VideoUtil", "Bitmap为空");
            }
        } catch (Exception e) {
            phoneFile.delete();
            e.printStackTrace();
            Log.e("saveerror", e.getMessage());
            ToastUtil.showShort(activity, "保存失败");

        }finally {
            // The stream is closed on every path, including when compress returns false.
            if (ostream != null){
                try {
                    ostream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;

    }
}
