package com.syrirex.student.Utils.UI.copytoutiao.utils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the HTML of a rich-text post: its pictures, and whether it holds anything at all.
 */
public class RichUtils {

    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);

    /**
     * The src of every img tag, in order; an empty list for null or picture-less HTML.
     */
    public static ArrayList<String> returnImageUrlsFromHtml(String html) {
        ArrayList<String> urls = new ArrayList<>();
        if (html == null) {
            return urls;
        }
        Matcher matcher = IMG_SRC.matcher(html);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        return urls;
    }

    /**
     * True when the HTML has neither text (tags, &nbsp; and blanks left out) nor a picture.
     */
    public static boolean isEmpty(String html) {
        if (html == null) {
            return true;
        }
        if (!returnImageUrlsFromHtml(html).isEmpty()) {
            return false;
        }
        String text = html.replaceAll("(?is)<[^>]*>", "").replace("&nbsp;", "").trim();
        return text.isEmpty();
    }
}
