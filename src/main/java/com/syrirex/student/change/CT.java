/*
 * Holds one global static int, zero until some code assigns it.
 */
package com.syrirex.student.change;

public class CT {

    public static int MOD;
}
