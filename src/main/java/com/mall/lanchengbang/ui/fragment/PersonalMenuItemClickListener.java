package com.mall.lanchengbang.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.lanchengbang.ui.AboutActivity;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.utils.PreferenceUtils;

class PersonalMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final PersonalFragment fragment;

  PersonalMenuItemClickListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The cookie is read on every tap and defaults to "". Both null and "" count as logged out
    // under TextUtils.isEmpty.
    String cookie = PreferenceUtils.getString(fragment.activity, "mall_cookie", "");
    if (position == 0) {
      if (!TextUtils.isEmpty(cookie)) {
        fragment.activity.openH5("AddressManage", "", MainActivity.class);
      } else {
        fragment.startActivity(new Intent(fragment.activity, LoginActivity.class));
      }
    } else if (position == 1) {
      if (!TextUtils.isEmpty(cookie)) {
        fragment.activity.openH5("Collection", "", MainActivity.class);
      } else {
        fragment.startActivity(new Intent(fragment.activity, LoginActivity.class));
      }
    } else if (position == 2) {
      // Unlike positions 0 and 1, this page opens even when no cookie is saved.
      fragment.activity.openH5("InVoice", "", MainActivity.class);
    } else if (position == 3) {
      // Any position above 3 matches no branch and does nothing.
      fragment.activity.startActivity(new Intent(fragment.activity, AboutActivity.class));
    }
  }
}
