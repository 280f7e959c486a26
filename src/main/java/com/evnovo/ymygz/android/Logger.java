/*
 * Static logging wrapper over android.util.Log that writes under one fixed tag, but only while
 * DEBUG is true. Every method passes its text through buildMessage, which prefixes it with the
 * file and method name of the code that called Logger.
 */
package com.evnovo.ymygz.android;

import android.util.Log;

public class Logger {
    /**
     * Public and mutable; setting it false silences every method here, error level included, since
     * each checks it first.
     */
    public static boolean DEBUG = true;

    protected static final String TAG = "RedCode";

    public static void v(String msg) {
        if (DEBUG)
            Log.v(TAG, buildMessage(msg));
    }

    public static void v(String msg, Throwable tr) {
        if (DEBUG)
            Log.v(TAG, buildMessage(msg), tr);
    }

    public static void d(String msg) {
        if (DEBUG)
            Log.d(TAG, buildMessage(msg));
    }

    public static void d(String msg, Throwable tr) {
        if (DEBUG)
            Log.d(TAG, buildMessage(msg), tr);
    }

    public static void i(String msg) {
        if (DEBUG)
            Log.i(TAG, buildMessage(msg));
    }

    public static void i(String msg, Throwable tr) {
        if (DEBUG)
            Log.i(TAG, buildMessage(msg), tr);
    }

    public static void e(String msg) {
        if (DEBUG)
            Log.e(TAG, buildMessage(msg));
    }

    public static void w(String msg) {
        if (DEBUG)
            Log.w(TAG, buildMessage(msg));
    }

    public static void w(String msg, Throwable tr) {
        if (DEBUG)
            Log.w(TAG, buildMessage(msg), tr);
    }

    public static void w(Throwable tr) {
        // Passes an empty message, so the output is only the caller prefix followed by the
        // throwable.
        if (DEBUG)
            Log.w(TAG, buildMessage(""), tr);
    }

    public static void e(String msg, Throwable tr) {
        if (DEBUG)
            Log.e(TAG, buildMessage(msg), tr);
    }

    // Prefixes the message with the calling file and method name
    protected static String buildMessage(String msg) {
        // Frame 0 is buildMessage and frame 1 is the Logger method that called it, so index 2 is
        // the outside caller; calling buildMessage from any other depth picks the wrong frame.
        StackTraceElement caller = new Throwable().fillInStackTrace()
                .getStackTrace()[2];

        // For example, Logger.e("x") called from method bar in Foo.java yields "Foo.java.bar():
        // x".
        String log = caller.getFileName() + "." + caller.getMethodName()
                + "(): " + msg;
        return log;
    }

    /**
     * Private so the class is never instantiated.
     */
    private Logger() {
    }
}
