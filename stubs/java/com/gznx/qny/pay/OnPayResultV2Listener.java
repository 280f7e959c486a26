// Stand-in for the QNY pay SDK's result listener (com.gznx.qny.pay), which no registry serves.
package com.gznx.qny.pay;

import java.util.Map;

public interface OnPayResultV2Listener {
    void onResultV2(Map<String, String> result);
}
