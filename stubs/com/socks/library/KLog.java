// Stand-in for KLog (com.socks.library.KLog): logs at error level through android.util.Log.
package com.socks.library;

import android.util.Log;

/**
 * Logs only after init(true). The tag defaults to the calling class, and each message starts with
 * the call site.
 */
public final class KLog {

    private static volatile boolean sShowLog;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        sShowLog = isShowLog;
    }

    public static void e() {
        log(null, "execute");
    }

    public static void e(Object msg) {
        log(null, String.valueOf(msg));
    }

    public static void e(String tag, Object... objects) {
        if (objects == null || objects.length == 0) {
            log(tag, "null");
        } else if (objects.length == 1) {
            log(tag, String.valueOf(objects[0]));
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < objects.length; i++) {
                sb.append("\nParam[").append(i).append("] = ").append(objects[i]);
            }
            log(tag, sb.toString());
        }
    }

    private static void log(String tag, String msg) {
        if (!sShowLog) {
            return;
        }
        // [0] is log, [1] the KLog.e overload, [2] its caller.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        String simpleName = className.substring(className.lastIndexOf('.') + 1);
        Log.e(tag == null ? simpleName : tag, "[ (" + caller.getFileName() + ":" + caller.getLineNumber() + ")#"
                + caller.getMethodName() + " ] " + msg);
    }
}
