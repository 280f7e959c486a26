/*
 * Click handler bound to one GzdsyCashdeskActivity, which it keeps in a public final field, and
 * each click passes the listener and the clicked view to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app;

import android.view.View;

import com.custom.org2.Utils;

public class GzdsyCashdeskActivityClickListener implements View.OnClickListener{
    public final GzdsyCashdeskActivity activity;

    public GzdsyCashdeskActivityClickListener(GzdsyCashdeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Utils.rL(new Object[]{this, v, 3, 1748931427047L});
    }
}
