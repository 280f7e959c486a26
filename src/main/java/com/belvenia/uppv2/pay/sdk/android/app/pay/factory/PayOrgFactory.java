/*
 * Maps a channel name from the page to a new payment-handler instance, ignoring case. Every call
 * builds a fresh object, and nothing is cached or shared. Names that are recognised but have no
 * handler return null, and so do unknown names; PayFacade treats both as unsupported channels.
 */
package com.belvenia.uppv2.pay.sdk.android.app.pay.factory;

import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.wx.WxPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.abc.ABCBankAppPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zjzf.ZjzfPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.zfb.ZfbPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.ysf.YsfPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.dcep.DcepAppPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.qny.QnyPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.impl.ylsw.YlswAppPay;
import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.IPayMethods;

public class PayOrgFactory {

    /**
     * Each of these helpers returns a new instance, so two requests never share handler state.
     */
    private static IPayMethods newWxPayOrg() {
        return new WxPay();
    }



    private static IPayMethods newABCBankAppOrg() {
        return new ABCBankAppPay();
    }
    private static IPayMethods newZJPayOrg() {
        return new ZjzfPay();
    }
    private static IPayMethods newZfbPayOrg() {
        return new ZfbPay();
    }
    private static IPayMethods newYsfPayOrg() {
        return new YsfPay();
    }
    private static IPayMethods newDCEPPayOrg() {
        return new DcepAppPay();
    }

    private static IPayMethods newQnyPayOrg() {
        return new QnyPay();
    }
    private static IPayMethods newYLSWPayOrg() {
        return new YlswAppPay();
    }

    /**
     * Matching uses equalsIgnoreCase, so "weixin_h5" and "WEIXIN_H5" pick the same handler.
     * Several aliases can map to one implementation, such as "ABC_BANK" and "ABC_BANK_APP". A null
     * payChannel throws a NullPointerException on the first comparison; invoke catches it as a
     * payment failure.
     */
    public static IPayMethods newPayOrg(String payChannel) {
        if(
            payChannel.equalsIgnoreCase("WEIXIN") ||
            payChannel.equalsIgnoreCase("WEIXIN_NATIVE") ||
            payChannel.equalsIgnoreCase("WEIXIN_H5") ||
            payChannel.equalsIgnoreCase("WEIXIN_APP")) {
                return newWxPayOrg();
        } else if (
            payChannel.equalsIgnoreCase("ICBC_APP") ||
            payChannel.equalsIgnoreCase("CCB_APP") ||
            payChannel.equalsIgnoreCase("FUYOU") ||
            payChannel.equalsIgnoreCase("YSH")) {
                // These names are recognised but return null, the same result as an unknown name.
                return null;
        } else if (
            payChannel.equalsIgnoreCase("ABC_BANK") ||
            payChannel.equalsIgnoreCase("ABC_BANK_APP")) {
            return newABCBankAppOrg();
        } else if (
                payChannel.equalsIgnoreCase("ZJBKJ")) {
            return newZJPayOrg();
        } else if (
            payChannel.equalsIgnoreCase("ALI_APP") ||
            payChannel.equalsIgnoreCase("ALIPAY")){
            return newZfbPayOrg();
        } else if (
                payChannel.equalsIgnoreCase("QNYPAY")) {
            return newQnyPayOrg();
        } else if (
                payChannel.equalsIgnoreCase("SDCEPPAYRMB")) {
            return newDCEPPayOrg();
        }  else if (
            payChannel.equalsIgnoreCase("YLSW")) {
            return newYLSWPayOrg();
        } else {
            // Any name not listed above ends here.
            return null;
        }
    }
}
