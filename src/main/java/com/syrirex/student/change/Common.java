/*
 * Two global mutable values shared across screens: an int starting at 0 and a flag starting false.
 */
package com.syrirex.student.change;

public class Common {
    public static int mainIndex = 0;

    public static boolean showStudyPay = false;


}
