/*
 * Handles messages whose obj carries payment result fields by wrapping them in a PayResult. It
 * logs a success message for status "9000" and a cancellation message for "6001"; any other status
 * is ignored.
 */
package com.mall.lanchengbang.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.mall.lanchengbang.pay.PayResult;

import java.util.Map;

class PayResultHandler2 extends Handler {
  final SearchActivity searchActivity;

  PayResultHandler2(SearchActivity searchActivity) {
    this.searchActivity = searchActivity;
  }

  @Override
  public void handleMessage(Message msg) {
    // Senders must put a Map<String, String> in msg.obj, because this cast is not checked.
    PayResult result = new PayResult((Map<String, String>) msg.obj);
    String resultStr = result.getResultStatus();
    // TextUtils.equals returns false for a null status, so neither branch logs.
    if (TextUtils.equals(resultStr, "9000")) {
      Log.e("TAG", "支付成功");
    } else if(TextUtils.equals(resultStr, "6001")) {
      Log.e("TAG", "支付被取消");
    }
  }
}
