/*
 * A singleton helper that runs a command or looks up a property and returns the outcome as a
 * String. Each method forwards to Utils.rL, passing this for instance methods and null for static
 * ones.
 */
package com.belvenia.uppv2.pay.sdk.android.app.protection;

import com.custom.org2.Utils;

import java.io.BufferedInputStream;

/**
 * EMU BASE 基本工具类
 */

public class EmuBaseUtil {

    // 执行程序并将执行结果以String的形式返回
    public String exec(final String command)
    {
        return (String) Utils.rL(new Object[]{this, command, 319, 1748931427363L});
    }

    private static String getStrFromBufferInputSteam(BufferedInputStream bufferStream)
    {
        return (String) Utils.rL(new Object[]{null, bufferStream, 318, 1748931427362L});
    }


    public String getProperty(final String propertyName)
    {
        return (String) Utils.rL(new Object[]{this, propertyName, 320, 1748931427364L});
    }


    // 通过静态内部类实现单例模式
    private EmuBaseUtil() {}

    /**
     * The JVM creates INSTANCE when the holder class is first initialized, not when EmuBaseUtil
     * itself loads, which gives lazy creation without locking.
     */
    public static class SingletonHolder
    {
        private static final EmuBaseUtil INSTANCE = new EmuBaseUtil();

        private SingletonHolder() {}

        public static EmuBaseUtil access$100()
        {
            return (EmuBaseUtil) Utils.rL(new Object[]{null, 314, 1748931427358L});
        }
    }

    public final static EmuBaseUtil getSingleInstance()
    {
        // The returned object comes from Utils.rL rather than directly from
        // SingletonHolder.INSTANCE, and it is cast to EmuBaseUtil.
        return (EmuBaseUtil) Utils.rL(new Object[]{null, 317, 1748931427361L});
    }
}
