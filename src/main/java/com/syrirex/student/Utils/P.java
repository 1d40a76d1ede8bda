/*
 * Holds three constants and two overloads of c whose bodies are empty, so any call does nothing.
 */
package com.syrirex.student.Utils;

/**
 * log日志输出工具类.
 */

public class P {
    private static final String CTP = "dev";
    private static final boolean DEBUG = false;

    public static String pred = "driver_data";

    public static void c(String msg) {
    }

    public static void c(Object e) {
    }
}
