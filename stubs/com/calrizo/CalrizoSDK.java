// Stand-in for the app's second ad SDK (Calrizo, renamed): the SDK entry point. The app is a native
// Android app, so the SDK never runs inside Flutter.
package com.calrizo;

public class CalrizoSDK {
    private static final CalrizoSDK INSTANCE = new CalrizoSDK();

    private CalrizoSDK() {
    }

    public static CalrizoSDK getInstance() {
        return INSTANCE;
    }

    public boolean isFlutter() {
        return false;
    }
}
