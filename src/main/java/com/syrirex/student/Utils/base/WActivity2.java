package com.syrirex.student.Utils.base;

/**
 * Base of the start screen; it works as WActivity does.
 */
public abstract class WActivity2 extends WActivity {
}
