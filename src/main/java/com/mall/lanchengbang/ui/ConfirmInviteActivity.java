/*
 * Shows an inviter's avatar and id and lets the user confirm or reject the invitation. initView
 * takes the InviteBean passed as the "inviteBean" extra and keeps it in inviteInfo. submitInvite
 * later reads inviteInfo to build the request and sends it through Retrofit with
 * ConfirmInviteCallback. Reject simply finishes.
 */
package com.mall.lanchengbang.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.InviteBean;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.yalantis.ucrop.view.CropImageView;

import java.util.Map;
import java.util.TreeMap;

public class ConfirmInviteActivity extends BaseActivity {
    ImageView titleBlack;

    TextView titleText;
    TextView titleRightTv;

    CropImageView mInviteImg;

    TextView mInviteName;

    TextView mInviteConfirmBtn;

    TextView mInviteErrorBtn;


    /**
     * Set once in initView; submitInvite depends on it being present.
     */
    private InviteBean inviteInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_invite;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

        // The caller must pass an InviteBean under "inviteBean", because the next line
        // dereferences it without a check.
        inviteInfo = (InviteBean) getIntent().getSerializableExtra("inviteBean");
        Object  userHeadPicPath= inviteInfo.getResultMap().getUserHeadPicPath();
        Glide.with(this).load(userHeadPicPath).into(mInviteImg);
        mInviteName.setText(inviteInfo.getResultMap().getUserId());

        // The back icon's listener is set here, since the binding wires only the two buttons.
        titleBlack.setOnClickListener(v -> finish());
    }

    public void submitInvite(){
        // TreeMap keeps the keys in sorted order. UserId and Phone both carry the user id.
        Map<String, Object> map = new TreeMap<>();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("RecommendCode", inviteInfo.getResultMap().getUserinvitecode());
        map.put("UserId", inviteInfo.getResultMap().getUserId());
        map.put("Phone", inviteInfo.getResultMap().getUserId());
        map.put("UserSeq", inviteInfo.getResultMap().getUserSeq());


        // The call runs asynchronously; ConfirmInviteCallback handles the reply and closes this
        // screen on success.
        RetrofitUtils.getInstance().getApi().invitationConfirm(map)
                .enqueue(new  ConfirmInviteCallback(this,this.activity) );


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_confirm_btn:
                submitInvite();
                break;
            case R.id.invite_error_btn:
                finish();
                break;
        }
    }
}
