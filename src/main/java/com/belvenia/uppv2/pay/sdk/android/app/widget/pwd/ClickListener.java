package com.belvenia.uppv2.pay.sdk.android.app.widget.pwd;

/**
 * SDK 内的防重复点击监听, 行为见 com.evnovo.pwd_lib.util.ClickListener.
 */
public abstract class ClickListener extends com.evnovo.pwd_lib.util.ClickListener {
}
