/*
 * Shows the about screen. The back arrow closes it, the update row asks the server whether a newer
 * build exists, and the phone row opens the dialer with the number read from the screen. Update
 * results come back through onUpdate, which shows the version. When an update exists, onUpdate
 * also opens a dialog whose confirm button either downloads at once or, if storage permission is
 * missing, saves the manager and URL in two fields until onRequestPermissionsResult sees the
 * grant. Cancelling a forced update leaves the dialog open.
 */
package com.mall.lanchengbang.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.callback.UpdateCallback;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.UpdateBean;
import com.mall.lanchengbang.presenter2.UpdatePresenter;
import com.mall.lanchengbang.utils.AppUpdateManager;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.utils.IpUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class AboutActivity extends BaseActivity implements UpdateCallback {

    @BindView(R.id.title_black)
    ImageView titleBlack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    @BindView(R.id.title_box)
    RelativeLayout titleBox;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.layout_update)
    LinearLayout layoutUpdate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;

    /**
     * These two fields hold the update manager and download URL while the storage permission
     * request is pending. Both stay null until the confirm button finds the permission missing.
     */
    private AppUpdateManager pendingUpdateManager;
    private String pendingUpdateUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        titleText.setText("关于我们");
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no shared presenter; each update check builds its own UpdatePresenter in
        // checkUpdate.
        return null;
    }

    @OnClick({R.id.title_black, R.id.layout_update, R.id.layout_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_black://返回
                finish();
                break;
            case R.id.layout_update://检查更新
                checkUpdate();
                break;
            case R.id.layout_phone://拨打电话
                // ACTION_DIAL only fills in the dialer, so no call permission is needed for this
                // row. The digits come from getPhoneNumber.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getPhoneNumber()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

        }
    }

    private void checkUpdate() {
        // A new presenter is made on every click, and this activity is passed for both arguments.
        // The activity implements UpdateCallback, whose onUpdate receives the result.
        UpdatePresenter presenter = new UpdatePresenter(this, this);
        presenter.checkUpdate();
    }

    @Override
    public void onUpdate(UpdateBean updateBean) {
        Log.e("TAG", "检查更新  "+JSON.toJSONString(updateBean));
        // The label first shows the server's versionId; the no-update branch below may replace it
        // with the up-to-date text.
        tvVersion.setText(updateBean.getVersionId());
        AppUpdateManager updateManager=new AppUpdateManager(this);
        if (updateBean.getResultMap().isExistUpdate()){//有最新版本
            // The forced-update flag goes to the dialog and is checked again by the cancel
            // handler.
            updateManager.showUpdateDialog("更新提示",updateBean.getResultMap().getDescription(),"更新","取消",updateBean.getResultMap().isForceUpdate(),updateBean.getResultMap().getVersionUrl(),v -> {
                // When the permission is missing, the request is sent with code 0 and the
                // download waits until onRequestPermissionsResult sees it granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                        && ContextCompat.checkSelfPermission(AboutActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //申请WRITE_EXTERNAL_STORAGE权限
                    pendingUpdateManager = updateManager;
                    pendingUpdateUrl = updateBean.getResultMap().getVersionUrl();
                    ActivityCompat.requestPermissions(AboutActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            0);
                }else {
                    updateManager.startUpdate(updateBean.getResultMap().getVersionUrl());
                }
            },v -> {
                // Cancel closes only an optional-update dialog. On a forced update the click does
                // nothing, so the user cannot skip the update.
                if (!updateBean.getResultMap().isForceUpdate()){
                    updateManager.dismissUpdateDialog();
                }
            });
        }else {//无最新版本
            String version = IpUtils.getVersionName(this);
            // The label changes only when the installed version name equals the server's
            // versionId. If they differ, it keeps the bare versionId set above.
            if (version.equals(updateBean.getVersionId())) {//最新版本
                tvVersion.setText("已经是最新版本："+updateBean.getVersionId());
            }
        }
    }

    /**
     * 获取电话号码
     */
    final String getPhoneNumber() {
        // The shown text is cut at the first 转, which drops the extension, and then its dashes are
        // removed. For example, "12-34转5" gives "1234", and "12-34" alone also gives "1234".
        String txt = tvPhone.getText().toString().trim();
        String number;
        if (txt.contains("转")) {
            int i = txt.indexOf("转");
            number = txt.substring(0, i);
        } else {
            number = txt;
        }
        return number.replace("-", "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request here asks for a single permission, so only the first result is checked. An
        // empty array, which is what a cancelled request returns, falls through to the failure
        // toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//有权限
            // This class itself only requests code 0, which starts the pending download.
            // Code 1 asks through AboutCallListener before opening the dialer.
            if (requestCode == 0 && pendingUpdateManager != null) {
                pendingUpdateManager.startUpdate(pendingUpdateUrl);
            }
            if (requestCode == 1) {
                DialogHelper dialogHelper=DialogHelper.getInstance();
                dialogHelper.setTitle("");
                dialogHelper.showDialog(this, "确定要拨打这个号码吗？", new AboutCallListener(this));
            }
        } else {//无权限
            Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
        }
    }


}
