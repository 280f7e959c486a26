/*
 * Static register and unregister entry points for network listening; both pass a null receiver,
 * the Context and a fixed int/long pair to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import android.content.Context;

import com.custom.org2.Utils;

public class NetStateUtil {

    public static void registerNetworkListener(final Context context) {
        Utils.rL(new Object[]{null, context, 210, 1748931427254L});
    }

    public static void unregisterNetworkListener(final Context context) {
        Utils.rL(new Object[]{null, context, 211, 1748931427255L});
    }
}
