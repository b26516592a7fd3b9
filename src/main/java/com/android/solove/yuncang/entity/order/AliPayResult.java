package com.android.solove.yuncang.entity.order;

import java.util.Map;

/**
 * The result map that the Alipay SDK's payV2 returns, read by its "resultStatus" key ("9000" is a
 * paid order). A missing map or key reads as null.
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
