package com.syrirex.student.Utils.Data;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date, time-stamp and text helpers shared by the screens.
 */
public class DataUtil {

    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats of DateToStr, by style number.
     */
    private static final String[] STYLES = {
            "yyyy-MM-dd HH:mm:ss", // 0
            "yyyy-MM-dd",          // 1
            "HH:mm:ss",            // 2
            "yyyy-MM-dd HH:mm",    // 3
            "MM-dd HH:mm",         // 4
            "yyyy年MM月dd日",       // 5
    };

    /**
     * Formats a time stamp (seconds or milliseconds since 1970, as text) with the given format,
     * or "yyyy-MM-dd HH:mm:ss" when the format is null or empty. Empty or unreadable stamps give "".
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = DEFAULT_FORMAT;
        }
        long stamp;
        try {
            stamp = Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        // Ten digits or fewer is a stamp in seconds.
        if (Math.abs(stamp) < 100000000000L) {
            stamp = stamp * 1000;
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(stamp));
    }

    /**
     * The current time in milliseconds, as text.
     */
    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Formats a date with one of the styles (0 date and time, 1 date, 2 time, 3 date and time to
     * the minute, 4 month-day and time, 5 date in Chinese); "" for null.
     */
    public static String DateToStr(Date date, int style) {
        if (date == null) {
            return "";
        }
        String format = style >= 0 && style < STYLES.length ? STYLES[style] : DEFAULT_FORMAT;
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * As DateToStr(Date, int), for a time stamp in milliseconds.
     */
    public static String DateToStr(long millis, int style) {
        return DateToStr(new Date(millis), style);
    }

    /**
     * As DateToStr(Date, int), for a date as text ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or a stamp);
     * text that is no date is returned as it is.
     */
    public static String DateToStr(String date, int style) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        Date parsed = getNowDate(date);
        return parsed == null ? date : DateToStr(parsed, style);
    }

    /**
     * Reads a date given as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or a time stamp; null if it is none.
     */
    public static Date getNowDate(String date) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        String text = date.trim();
        if (text.matches("-?\\d+")) {
            long stamp = Long.parseLong(text);
            return new Date(Math.abs(stamp) < 100000000000L ? stamp * 1000 : stamp);
        }
        for (String format : new String[]{DEFAULT_FORMAT, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(format, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * Whole days from the given date to now (negative for a date to come); 0 if it is no date.
     */
    public static long getDay(String date) {
        Date from = getNowDate(date);
        if (from == null) {
            return 0;
        }
        return (System.currentTimeMillis() - from.getTime()) / (24L * 60 * 60 * 1000);
    }

    /**
     * Splits text at the separator, leaving out empty pieces; an empty list for null or "".
     */
    public static List<String> divisionStr(String text, String separator) {
        List<String> list = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return list;
        }
        for (String piece : Arrays.asList(text.split(java.util.regex.Pattern.quote(separator)))) {
            if (!piece.trim().isEmpty()) {
                list.add(piece.trim());
            }
        }
        return list;
    }

    /**
     * The first of GB2312, ISO-8859-1, UTF-8 and GBK in which the text survives a round trip, or ""
     * when none does.
     */
    public static String getEncoding(String str) {
        String[] encodings = {"GB2312", "ISO-8859-1", "UTF-8", "GBK"};
        for (String encode : encodings) {
            try {
                if (str.equals(new String(str.getBytes(encode), encode))) {
                    return encode;
                }
            } catch (Exception ignored) {
                // not this one
            }
        }
        return "";
    }

    /**
     * Re-reads text that was decoded in the given encoding as UTF-8, so Chinese characters come out
     * right; the text itself when the encoding is unknown or already UTF-8.
     */
    public static String toChinese(String str, String encoding) {
        if (str == null || encoding == null || encoding.isEmpty() || encoding.equals("UTF-8")) {
            return str;
        }
        try {
            if (encoding.equals("ISO-8859-1")) {
                return new String(str.getBytes(encoding), "UTF-8");
            }
            return str;
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }
}
