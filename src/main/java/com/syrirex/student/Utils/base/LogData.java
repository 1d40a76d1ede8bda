/*
 * Appends one timestamped line to a text file at the root of external storage. It returns true
 * when the write succeeds and false when any exception stops it.
 */
package com.syrirex.student.Utils.base;

import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogData {

    public static boolean mylog(String strLog) {

        final String FILENAME = "classBlueLogData.txt";
        File myFile = new File(Environment.getExternalStorageDirectory( ).toString()+"/"+FILENAME);
        try
        {

            // Once the file grows past 5 MB (5*1024*1024 = 5242880 bytes), it is deleted and
            // recreated empty. A failure here is only printed, and the write below is still
            // attempted.
            if(myFile.exists() && myFile.length() > 5*1024*1024)
            {
                myFile.delete();
                myFile.createNewFile( );
                System.out.println(">5M delete");
            }
            else if(!myFile.exists())
            {
                myFile.createNewFile( );}
            }
        catch (Exception e) {
            System.out.println(e.toString());

        }

        try {
            OutputStream fOut = new FileOutputStream(myFile,true);
            BufferedOutputStream myOutWriter = new BufferedOutputStream(fOut);

            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "HH:mm:ss");
            String   date   =formatter.format(curDate);
            // Each entry is HH:mm:ss, then ###, then the message and a CRLF. There is no date
            // part, so entries from different days differ only by their order.
            strLog = date + "###"+strLog+"\r\n";

            // Text is encoded as GB2312, so the file must be read with that charset.
            myOutWriter.write(strLog.getBytes("GB2312"));

            myOutWriter.close();
            fOut.close();

            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
            return false;
        }

    }
}
