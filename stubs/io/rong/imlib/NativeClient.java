// Replacement for RongCloud IMLib (not served): holds the application context given to RongIMClient.init.
package io.rong.imlib;

import android.content.Context;

public final class NativeClient {
    private static Context appContext;

    private NativeClient() {}

    static void setApplicationContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Null until RongIMClient.init has run. */
    public static Context getApplicationContext() {
        return appContext;
    }
}
