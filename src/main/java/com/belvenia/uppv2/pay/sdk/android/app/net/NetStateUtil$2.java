/*
 * A second connectivity callback of the same shape, differing only in the int/long pairs its two
 * events pass to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app.net;

import android.net.ConnectivityManager;
import android.net.Network;

import com.custom.org2.Utils;

public class NetStateUtil$2 extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        Utils.rL(new Object[]{this, network, 204, 1748931427248L});
    }

    @Override
    public void onLost(Network network) {
        Utils.rL(new Object[]{this, network, 205, 1748931427249L});
    }
}
