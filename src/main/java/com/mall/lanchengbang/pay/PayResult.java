package com.mall.lanchengbang.pay;

import java.util.Map;

/**
 * Reads the status out of the map that the Alipay pay call returns. "9000" means paid, "6001"
 * cancelled.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
