/*
 * A logging facade with debug, error, info, verbose and warn overloads, plus init and isDebug.
 * Every method forwards its arguments to Utils.rL and casts the reply to the declared type. The
 * log methods return a primitive int, so a null reply would throw NullPointerException when
 * unboxed.
 */
package com.belvenia.uppv2.pay.sdk.android.app.util;

import com.custom.org2.Utils;

public class AppLog {

    public static final String APPTAG = "DsyPaySdkAndroidApp";
    private static final int DEFAULT_RETURN = -1;
    /**
     * Starts as true. init takes a flag, but isDebug returns a Boolean produced by Utils.rL rather
     * than reading this field itself.
     */
    private static boolean sDebug = true;

    public static int debug(String msg) {
        // The overloads without a tag pass only the message. The overloads with a Throwable add it
        // as the last argument, ahead of the two constants.
        return (Integer) Utils.rL(new Object[]{null, msg, 361, 1748931427405L});
    }

    public static int debug(String tag, String msg) {
        return (Integer) Utils.rL(new Object[]{null, tag, msg, 362, 1748931427406L});
    }

    public static int debug(String tag, String msg, Throwable tr) {
        return (Integer) Utils.rL(new Object[]{null, tag, msg, tr, 363, 1748931427407L});
    }

    public static int error(String msg) {
        return (Integer) Utils.rL(new Object[]{null, msg, 364, 1748931427408L});
    }

    public static int error(String tag, String msg) {
        return (Integer) Utils.rL(new Object[]{null, tag, msg, 365, 1748931427409L});
    }

    public static int error(String tag, String msg, Throwable tr) {
        return (Integer) Utils.rL(new Object[]{null, tag, msg, tr, 366, 1748931427410L});
    }

    public static int info(String tag, String msg) {
        return (Integer) Utils.rL(new Object[]{null, tag, msg, 367, 1748931427411L});
    }

    public static int info(String tag, String msg, Throwable tr) {
        return (Integer) Utils.rL(new Object[]{null, tag, msg, tr, 368, 1748931427412L});
    }

    public static void init(boolean debug) {
        Utils.rL(new Object[]{null, debug, 369, 1748931427413L});
    }

    public static boolean isDebug() {
        // Unboxing the Boolean throws NullPointerException if Utils.rL yields null.
        return (Boolean) Utils.rL(new Object[]{null, 370, 1748931427414L});
    }

    public static int verbose(String tag, String msg) {
        return (Integer) Utils.rL(new Object[]{null, tag, msg, 371, 1748931427415L});
    }

    public static int verbose(String tag, String msg, Throwable tr) {
        return (Integer) Utils.rL(new Object[]{null, tag, msg, tr, 372, 1748931427416L});
    }

    public static int warn(String msg) {
        return (Integer) Utils.rL(new Object[]{null, msg, 373, 1748931427417L});
    }

    public static int warn(String tag, String msg) {
        return (Integer) Utils.rL(new Object[]{null, tag, msg, 374, 1748931427418L});
    }

    public static int warn(String tag, String msg, Throwable tr) {
        return (Integer) Utils.rL(new Object[]{null, tag, msg, tr, 375, 1748931427419L});
    }

    public static int warn(String tag, Throwable tr) {
        // Unlike the other warn overloads, this one has no message; only the tag and the Throwable
        // are passed on.
        return (Integer) Utils.rL(new Object[]{null, tag, tr, 376, 1748931427420L});
    }
}
