/*
 * A callback interface with one method, which takes a message string about an emulator check.
 */
package com.belvenia.uppv2.pay.sdk.android.app.protection;

public interface EmuCheckCallback
{
    /**
     * 是否找到模拟器
     */
    void findEmulator(String strMsg);
}
