/*
 * Profile screen that shows the user's portrait, nickname and masked phone number and lets the
 * user change the portrait or nickname. A portrait change runs as a chain of activity results. A
 * camera result (17) or an album result (34) is cropped, and the crop result (69) passes the
 * cropped Uri to the presenter's uploadAvatar. The nickname is edited in PortraitActivity under
 * request code 666, and the NICK_NAME it returns replaces the label. initView starts the
 * presenter, and profile data is shown by showMineInfo.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.ActivityPhotoSelector;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.MineInfoBean;
import com.mall.lanchengbang.presenter2.UserSettingPresenter;
import com.mall.lanchengbang.utils.BaseActivityCropper;
import com.mall.lanchengbang.view.UserSettingView;
import com.mall.lanchengbang.widget.ImageBottomActivityDialog;
import com.mall.lanchengbang.widget.MyCircleImageView;
import com.yalantis.ucrop.UCrop;

public class UserSettingActivity extends BaseActivity<UserSettingPresenter> implements UserSettingView {
    MyCircleImageView userPortrait;
    TextView tvName;
    TextView tvPhoneNum;

    /**
     * Both this field and cropper are created each time showPortraitDialog opens; the camera case
     * needs photoUri from the selector.
     */
    private ActivityPhotoSelector photoSelector;
    private BaseActivityCropper   cropper;
    RelativeLayout layoutPortrait;
    RelativeLayout layoutNickName;

    ImageView titleBlack;
    TextView titleText;
    TextView titleRightTv;
    RelativeLayout titleBox;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected UserSettingPresenter createPresenter() {
        return new UserSettingPresenter();
    }

    public void displayPortrait(String url) {
        // Sets MyApplication.refreshMineOnResume, as the back button does before finishing.
        MyApplication.refreshMineOnResume=true;
        // Glide shows default_portrait while loading and on error, then draws the circle-cropped
        // image into userPortrait.
        RequestBuilder<Drawable> load = Glide.with(this)
                            .load(url)
                            .placeholder(R.drawable.default_portrait);
        load.error(R.drawable.default_portrait).circleCrop()
            .into(userPortrait);
    }

    /**
     * Each opening replaces any earlier selector and cropper, and the dialog is bound with an
     * empty second callback.
     */
    private void showPortraitDialog() {
        // Select image
        photoSelector = new ActivityPhotoSelector(this);
        cropper = new BaseActivityCropper(activity);
        ImageBottomActivityDialog dialog =
               new ImageBottomActivityDialog();
        dialog.bind(photoSelector, () -> {
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // photo taken with the camera
            case 17:
                // Cropping runs only when a selector exists, and cropper is always set together
                // with it in showPortraitDialog.
                if (resultCode == RESULT_OK && photoSelector != null) {
                    cropper.cropImage(photoSelector.photoUri);
                }
                break;
            // image picked from the album
            case 34:
                if (resultCode == RESULT_OK) {
                    // Creates a cropper here, so an album result still crops when no dialog has
                    // set one up in this instance.
                    if (cropper == null) {
                        cropper = new BaseActivityCropper(activity);
                    }
                    // data.getData() is read only when the result is RESULT_OK.
                    cropper.cropImage(data.getData());
                }
                break;
            // crop result
            case 69:
                if (resultCode == RESULT_OK) {
                    // UCrop.getOutput reads the cropped Uri from the result intent, and the Uri
                    // goes straight to uploadAvatar.
                    Uri croppedUri = UCrop.getOutput(data);
                    presenter.uploadAvatar(croppedUri);
                } else if (resultCode == 96) {
                    UCrop.getError(data);
                }
                break;
            case 96:
                UCrop.getError(data);
                break;
            // edited nickname
            case 666:
                // A null data throws inside the try and is only printed, so the name stays as it
                // was.
                try {
                    String nickName = data.getStringExtra("NICK_NAME");
                    tvName.setText(nickName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    protected void initView() {
        titleText.setText("个人资料");
        // load runs before init.
        presenter.load();
        presenter.init();
    }

    public void refreshView() {

    }


    public void showMineInfo(MineInfoBean mineInfoBean) {
        // Only a result code of "200" updates the screen; any other code leaves it untouched.
        if ("200".equals(mineInfoBean.getResultCode())) {
            MineInfoBean.ResultMapBean resultMap = mineInfoBean.getResultMap();
            RequestBuilder<Drawable> load1 = Glide.with(this)
                                 .load(resultMap.getUserHeadPicPath())
                                 .placeholder(R.drawable.default_portrait);
            load1.error(R.drawable.default_portrait)
                 .circleCrop()
                 .into(userPortrait);

            String userName = resultMap.getNickName();
            tvName.setText(userName);
            String phoneNum = resultMap.getUserId();
            // A null ID or one shorter than 7 characters leaves the phone label as it was.
            if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() >= 7){
                // Characters 0 to 2 and 7 onward are kept, so 13812345678 becomes 138****5678 and
                // a 7-character ID such as 1234567 becomes 123****.
                String substring = phoneNum.substring(0, 3);
                String substring2 = phoneNum.substring(7, phoneNum.length());
                phoneNum = substring + "****" + substring2;
                tvPhoneNum.setText(phoneNum);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_portrait:
                showPortraitDialog();
                break;
            case R.id.ll_nickName:
                Intent intent = new Intent(this, PortraitActivity.class);
                // The current name is passed trimmed as NICK_NAME, and 666 matches the
                // onActivityResult case that reads it back.
                intent.putExtra("NICK_NAME", tvName.getText().toString().trim());
                startActivityForResult(intent, 666);
                break;
            case R.id.iv_black_title_base:
                MyApplication.refreshMineOnResume=true;
                finish();
                break;
        }
    }
}
