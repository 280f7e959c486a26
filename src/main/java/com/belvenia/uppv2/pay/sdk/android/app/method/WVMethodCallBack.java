/*
 * Callback contract with two hooks: one receives a URL string, the other a map of string keys to
 * object values for navigation-bar settings.
 */
package com.belvenia.uppv2.pay.sdk.android.app.method;

import java.util.Map;

public interface WVMethodCallBack {
    void backWebUrl(String url);
    void configureNavigationBar(Map<String, Object> resultMap);
}
