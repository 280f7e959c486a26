// Stand-in for UnionPay's UPPayAssistEx (com.unionpay), which no registry serves: it opens the
// UnionPay pay screen for a result, as the SDK does; the answer comes back to the caller's
// onActivityResult as the extra "pay_result" ("success", "fail" or "cancel"), which a test feeds.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    /** The request code of the pay screen. */
    public static final int REQUEST_CODE = 10;

    /** mode: "00" production, "01" test. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent().setClassName("com.unionpay.uppay", "com.unionpay.uppay.PayActivity")
                .putExtra("tn", orderInfo).putExtra("mode", mode);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
