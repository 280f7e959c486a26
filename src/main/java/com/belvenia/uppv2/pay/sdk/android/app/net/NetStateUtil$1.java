/*
 * Connectivity callback whose available and lost events each pass itself and the Network with a
 * fixed int/long pair to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import android.net.ConnectivityManager;
import android.net.Network;

import com.custom.org2.Utils;

/**
 * 网络状态回调
 */
public class NetStateUtil$1 extends ConnectivityManager.NetworkCallback {

    // 网络可用的回调
    @Override
    public void onAvailable(Network network) {
        Utils.rL(new Object[]{this, network, 201, 1748931427245L});
    }

    // 网络不可用的回调
    @Override
    public void onLost(Network network) {
        Utils.rL(new Object[]{this, network, 202, 1748931427246L});
    }
}
