/*
 * A single-method contract that lets an object report whether it is currently notifying.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.notify.interf;

public interface IIsNotifying {
    boolean isNotifying();
}
