package com.belvenia.uppv2.pay.sdk.android.app.pay.factory;

import com.belvenia.uppv2.pay.sdk.android.app.pay.factory.interf.IPayMethods;

public class PayOrgFactory {

    private static IPayMethods newWxPayOrg() {
        return new WxPayOrg();
    }



    private static IPayMethods newABCBankAppOrg() {
        return new ABCBankAppOrg();
    }
    private static IPayMethods newZJPayOrg() {
        return new ZJPayOrg();
    }
    private static IPayMethods newZfbPayOrg() {
        return new ZfbPayOrg();
    }
    private static IPayMethods newYsfPayOrg() {
        return new YsfPayOrg();
    }
    private static IPayMethods newDCEPPayOrg() {
        return new DCEPPayOrg();
    }

    private static IPayMethods newQnyPayOrg() {
        return new QnyPayOrg();
    }
    private static IPayMethods newYLSWPayOrg() {
        return new YLSWPayOrg();
    }

    /**
     * Maps a channel name, compared case-insensitively, to a new handler on every call. A null
     * name throws NullPointerException.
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
                // These channels are recognised but return null, which PayFacade reports to the
                // page as unsupported.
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
            // Unknown names also return null rather than throwing.
            return null;
        }
    }
}
