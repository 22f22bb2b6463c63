/*
 * Invite-code entry screen opened with a phone number in the intent. A tap on commit checks the
 * trimmed code and, when it has eight characters, submitInviteCode sends it with the phone number
 * through the Retrofit API, with the reply handled by InviteCallBack. Skip or the title back icon
 * closes the screen, while the hardware back key is swallowed.
 */
package com.mall.lanchengbang.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.utils.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

public class InviteActivity extends BaseActivity {
    ImageView mBlack;
    TextView titleText;
    TextView titleRightTv;
    EditText mInviteCode;
    TextView mInviteCommit;
    TextView mInviteSkip;
    /**
     * Phone number from the intent extra "phone"; sent as both the user id and the phone in the
     * request.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen calls the API directly.
        return null;
    }


    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("phone");
        // The back icon is hidden, leaving skip as the visible way to close the screen.
        mBlack.setVisibility(View.GONE);
        mInviteCode.addTextChangedListener(new InviteTextWatcher(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_black:
                finish();
                break;
            case R.id.tv_invite_commit:
                String code = mInviteCode.getText().toString().trim();
                // Exactly eight characters after trimming: " 12345678 " is submitted, "1234567"
                // only shows a toast.
                if (code.length() == 8)
                    submitInviteCode(code);
                else ToastUtils.getInstance(this).showToast("请输入正确的邀请码！");
                break;
            case R.id.tv_invite_skip:
                finish();
                break;
        }
    }

    /**
     * 提交邀请码
     */
    public void submitInviteCode(String code) {
        // TreeMap keeps the request keys in sorted order.
        Map<String, Object> map = new TreeMap<>();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("RecommendCode", code);
        map.put("UserId", phone);
        map.put("Phone", phone);
        RetrofitUtils.getInstance().getApi()
                .invitation(map).enqueue(new InviteCallBack(this, activity));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key, so it never reaches the default handling
                // that would close the screen.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
