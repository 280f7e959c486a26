/*
 * The merchant-side callback that receives the payment result Bundle; it is Serializable so
 * instances can be serialized.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 调用方控件 - 客户端完成支付回调方接口
 */
//交易结果通知接口--商户需要实现
public interface IPayNotifyThirdPartListener extends Serializable {
    void notify(Bundle resultBundle);
}
