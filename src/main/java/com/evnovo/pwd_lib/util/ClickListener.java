/*
 * Drops a click that comes less than 500 ms after the last accepted one, measured on the uptime
 * clock; subclasses handle accepted clicks in onNoDoubleClick.
 */
package com.evnovo.pwd_lib.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击: 间隔不足 MIN_CLICK_DELAY_TIME 的第二次点击不再回调 onNoDoubleClick.
 */
public abstract class ClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starts at -500 so that a first click at uptime 0 still passes.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
