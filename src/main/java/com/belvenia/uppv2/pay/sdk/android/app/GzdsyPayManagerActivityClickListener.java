/*
 * Click handler for one GzdsyPayManagerActivity, built on the package's ClickListener base and
 * overriding onNoDoubleClick rather than onClick. It passes itself and the view to Utils.rL.
 */
package com.belvenia.uppv2.pay.sdk.android.app;

import android.view.View;

import com.custom.org2.Utils;
import com.belvenia.uppv2.pay.sdk.android.app.widget.pwd.ClickListener;

public class GzdsyPayManagerActivityClickListener extends ClickListener {
    public final GzdsyPayManagerActivity activity;
    public GzdsyPayManagerActivityClickListener(GzdsyPayManagerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onNoDoubleClick(View v) {

        Utils.rL(new Object[]{this, v, 575, 1748931427619L});
    }
}
