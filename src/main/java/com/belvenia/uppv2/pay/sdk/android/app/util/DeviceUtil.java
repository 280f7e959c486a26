/*
 * Collects device information. The public methods return a device id, a JSON string of device
 * info, an IP address, the model and a risk-info string. Private helpers cover hashing, hex
 * conversion, the Android ID, a pseudo ID, a UUID and IP addresses per network type. Every body
 * forwards to Utils.rL, passing this or null plus its arguments, and casts the result.
 */
package com.belvenia.uppv2.pay.sdk.android.app.util;

import android.content.Context;

import com.custom.org2.Utils;

public class DeviceUtil {
    /**
     * A static field of type DeviceUtil; getInstance takes its return value from Utils.rL rather
     * than reading this field.
     */
    private static DeviceUtil instance;

    private String bytesToHex(byte[] bytes) {
        return (String) Utils.rL(new Object[]{this, bytes, 405, 1748931427449L});
    }

    private static String getAndroidId(Context context) {
        return (String) Utils.rL(new Object[]{null, context, 406, 1748931427450L});
    }

    private String getCellularIPAddress() {
        return (String) Utils.rL(new Object[]{this, 407, 1748931427451L});
    }

    private String getDeviceType() {
        return (String) Utils.rL(new Object[]{this, 408, 1748931427452L});
    }

    private String getDeviceUUID() {
        return (String) Utils.rL(new Object[]{this, 409, 1748931427453L});
    }

    /**
     * getHashByString yields raw bytes, and bytesToHex turns a byte array into a String; both are
     * private instance methods.
     */
    private byte[] getHashByString(String text) {
        return (byte[]) Utils.rL(new Object[]{this, text, 410, 1748931427454L});
    }

    public static DeviceUtil getInstance() {
        return (DeviceUtil) Utils.rL(new Object[]{null, 411, 1748931427455L});
    }

    private String getMobileDataIPAddress(Context context) {
        return (String) Utils.rL(new Object[]{this, context, 412, 1748931427456L});
    }

    private static String getPseudoID() {
        return (String) Utils.rL(new Object[]{null, 413, 1748931427457L});
    }

    private static String getWifiIpAddress() {
        return (String) Utils.rL(new Object[]{null, 414, 1748931427458L});
    }

    public String getDeviceId(Context context) {
        return (String) Utils.rL(new Object[]{this, context, 415, 1748931427459L});
    }

    public String getDeviceInfoJSON(Context context) {
        return (String) Utils.rL(new Object[]{this, context, 416, 1748931427460L});
    }

    public String getIPAddress(Context context) {
        return (String) Utils.rL(new Object[]{this, context, 417, 1748931427461L});
    }

    public String getModel() {
        return (String) Utils.rL(new Object[]{this, 418, 1748931427462L});
    }

    public String riskInfo(Context context) {
        return (String) Utils.rL(new Object[]{this, context, 419, 1748931427463L});
    }
}
