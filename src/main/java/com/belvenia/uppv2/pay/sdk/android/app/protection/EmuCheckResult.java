/*
 * A mutable holder that pairs an outcome code with a string value; the constructor accepts any
 * int, not only the three constants.
 */
package com.belvenia.uppv2.pay.sdk.android.app.protection;

public class EmuCheckResult
{
    public static final int RESULT_MAYBE_EMULATOR = 0;
    public static final int RESULT_EMULATOR = 1;
    public static final int RESULT_UNKNOWN = 2;

    public int result;

    public String value;

    public EmuCheckResult(int result, String value)
    {
        this.result = result;
        this.value = value;
    }
}
