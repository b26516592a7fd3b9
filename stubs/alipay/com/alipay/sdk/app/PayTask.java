// Stand-in for the Alipay payment SDK (com.alipay.sdk), which is not rebuilt here: it pays through
// the Alipay app or Alipay's servers, which cannot be had. A payment never succeeds: every order
// comes back unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Pays an order with Alipay; here it always answers that the order was not paid. */
public class PayTask {
    /** Alipay's status for a payment that could not reach Alipay. */
    private static final String RESULT_NETWORK_ERROR = "6002";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** @return resultStatus, result and memo, as Alipay gives them; never the status of a paid order */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_NETWORK_ERROR);
        result.put("result", "");
        result.put("memo", "Alipay cannot be reached from this build");
        return result;
    }
}
