/*
 * Pay only logs the given JSON through Logger.e, nothing more.
 */
package com.evnovo.ymygz.android;

public class PayHelper {

    public static void  Pay(String json_str)
    {

        Logger.e("调用成功？" + json_str);

    }
}
