/*
 * A Loading subclass that adds no behaviour, so it shows the same spinner box.
 */
package com.belvenia.uppv2.pay.sdk.android.app.widget;

import android.content.Context;

/**
 * 页面调用时的加载提示, 即 Loading
 */
public class LoadView extends Loading {

    public LoadView(Context context) {
        super(context);
    }
}
