/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask, a billing stand-in: no payment is made.
 * payV2 answers as the SDK does when the user leaves the cashier without paying
 * (resultStatus "6001"), unless a test has set the next answer with setNextResult.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> nextResult;

    /**
     * activity would host the SDK's cashier; the stand-in shows none.
     */
    public PayTask(Activity activity) {
    }

    /**
     * For tests: the answer of the next payV2 call (keys resultStatus, result, memo), used once.
     */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    private static synchronized Map<String, String> takeNextResult() {
        Map<String, String> result = nextResult;
        nextResult = null;
        return result;
    }

    /**
     * Pays the order described by orderInfo; called off the main thread. The answer holds
     * resultStatus ("9000" paid, "6001" cancelled by the user, ...), result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = takeNextResult();
        if (result == null) {
            result = new HashMap<>();
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return new HashMap<>(result);
    }
}
