/*
 * When a wheel item is picked, shows it as a Chinese year-month label and has the presenter reload
 * the integral records for that time.
 */
package com.mall.lanchengbang.ui;

import com.mall.lanchengbang.presenter2.IntegralMorePresenter;
import com.mall.lanchengbang.utils.DateUtils;
import com.wx.wheelview.widget.WheelView;

class IntegralMoreTimeListener implements WheelView.OnWheelItemSelectedListener {
  final IntegralMoreActivity activity;

  IntegralMoreTimeListener(IntegralMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(int position, Object item) {
    // The item must be a String. The presenter gets the raw value, not the formatted label.
    String time = ((String) item);
    activity.ivTime.setText(DateUtils.toChineseYearMonth(time));
    activity.presenter.loadIntegral(time);
  }
}
