/*
 * Settings screen that shows whether a password is set and whether WeChat is bound, and routes
 * taps to logout, password setup, WeChat binding or an H5 qualifications page. The starting state
 * comes from intent extras read in refreshBindState, and the result from SetPwdActivity can later
 * update the password label. Binding starts with LoginPresenter.wechatLogin; a "WxLogin" event
 * carrying a WeChatCheckBean then sends a bindWX request. Leaving through the back key or the back
 * icon starts MainActivity.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.RegisterBean;
import com.mall.lanchengbang.bean.WeChatCheckBean;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.presenter.LoginPresenter;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.utils.AppUtils;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.view.LoginContract;

import java.util.Map;
import java.util.TreeMap;

public class SettingActivity extends BaseActivity implements LoginContract.LoginCallback {
    ImageView    mBlack;
    TextView     titleRightTv;
    TextView     mQuitBtn;
    RelativeLayout pwdBtn;
    RelativeLayout wxBindBtn;
    RelativeLayout addQualificationsItem;
    RelativeLayout titleBox;
    TextView tvCodeSet;
    TextView tvWXSet;
    TextView titleText;

    /**
     * Read from the "isSetPwd" extra: 1 means set, a missing extra gives -1, and any value other
     * than 1 is shown as not set.
     */
    private int isSetPwd;
    /**
     * Read from the "isBindWx" extra like isSetPwd; onViewClicked checks it again to block a
     * second bind.
     */
    int isBindWx;
    /**
     * Created in setupView and attached to this screen, because the base presenter from
     * createPresenter is null.
     */
    private LoginPresenter loginPresenter;

    /**
     * Starts MainActivity but does not finish this screen itself.
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Each call reads both flags again from the launch intent, so a launch with isBindWx 0 shows
     * 未绑定 and one with no isSetPwd extra shows 未设置.
     */
    private void refreshBindState() {
        Intent intent = getIntent();
        isBindWx = intent.getIntExtra("isBindWx", -1);
        isSetPwd = intent.getIntExtra("isSetPwd", -1);
        if (isBindWx == 1) {
            tvWXSet.setText("已绑定");
        } else {
            tvWXSet.setText("未绑定");
        }
        if (isSetPwd == 1) {
            tvCodeSet.setText("已设置");
        } else {
            tvCodeSet.setText("未设置");
        }
    }

    /**
     * The presenter is created before the labels are filled, so it is ready before any tap can
     * reach the WeChat row.
     */
    private void setupView() {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("设置");
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(activity, this);
        refreshBindState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No base presenter; this screen drives LoginPresenter itself.
        return null;
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    public void handleEvent(NameValue nameValue) {
        // Loading is shown only for "WxLogin", whose bind request's callback hides it.
        if ("WxLogin".equals(nameValue.getName())) {
            showLoading();
            // The value is cast without a check, so a "WxLogin" event must carry a
            // WeChatCheckBean.
            WeChatCheckBean bean = (WeChatCheckBean) nameValue.getValue();
            // The TreeMap keeps the request fields in key order.
            Map<String, Object> map = new TreeMap<>();
            map.put("MerchantId", "M0000075");
            map.put("MerchantType","01");
            map.put("ChannelId","APP");
            map.put("AppOpenId", bean.getResultMap().getOpenid());
            // BindWeChatCallback receives this screen and the inherited activity reference.
            RetrofitUtils.getInstance().getApi().bindWX(map).enqueue(new BindWeChatCallback(this, activity));
        }
    }

    /**
     * The login, register and binding callbacks are left empty, because on this screen the WeChat
     * bind goes through the API call in handleEvent.
     */
    @Override
    public void showBinding(BindingBean bindingBean) {

    }

    @Override
    public void showLogin(LoginBean loginBean) {

    }

    @Override
    public void showRegister(RegisterBean registerBean) {

    }

    /**
     * Only request code 1, from SetPwdActivity, is handled. An ISSUCCESS of 1 sets the label to
     * 已设置 and any other value leaves it. A null data throws inside the try and is only printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case 1:
                    int isSuccess = data.getIntExtra("ISSUCCESS", -1);
                    if (isSuccess == 1) {
                        tvCodeSet.setText("已设置");
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super handles the back press first, and MainActivity is started afterwards.
        super.onBackPressed();
        goToMainActivity();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black_title_base:
                goToMainActivity();
                break;
            case R.id.tv_setting_cancellation:
                showLoading();
                Map<String, Object> map = new TreeMap<>();
                map.put("MerchantId", "M0000075");
                map.put("MerchantType", "01");
                map.put("ChannelId", "APP");
                // The logout request sends only the merchant and channel fields;
                // SettingLogoutCallBack gets the reply.
                RetrofitUtils.getInstance().getApi().logout(map).enqueue(new SettingLogoutCallBack(this, activity));
                break;
            case R.id.rl_vCode1_item:
                // Request code 1 routes the result back to the case in onActivityResult.
                startActivityForResult(new Intent(this, SetPwdActivity.class), 1);
                break;
            case R.id.rl_wx_item:
                // When WeChat is already bound (flag 1), a toast is shown and the method returns
                // before the install check.
                if (isBindWx == 1) {
                    Toast.makeText(activity, "微信已经绑定了", Toast.LENGTH_SHORT).show();
                    return;
                }
                // WeChat login starts only when WeChat is installed; otherwise a dialog asks the
                // user to install it.
                if (AppUtils.isWeChatInstalled(activity)) {
                    loginPresenter.wechatLogin();
                } else {
                    DialogHelper.getInstance().showMessage(activity, "请先安装微信！");
                }
                break;
            case R.id.rl_add_qualifications_item:
                // Opens the AddQualifications H5 page with an empty second argument and this class
                // as the third.
                openH5("AddQualifications", "", SettingActivity.class);
                break;
        }
    }
}
