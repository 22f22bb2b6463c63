/*
 * Launch screen that asks for storage, camera, phone-state and contacts permissions, then opens
 * either the intro pager or the main screen after a two-second delay. onCreate calls
 * requestPermissions. If all five are already held it goes straight to navigateToMain. Otherwise
 * EasyPermissions shows its rationale, and the system result comes back through
 * onRequestPermissionsResult to the granted or denied callback. Denial shows a dialog whose exit
 * button ends the process.
 */
package com.mall.lanchengbang.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.utils.PreferenceUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LoadingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private void navigateToMain() {
        // The Handler is created on the main thread, so the block runs there after 2000 ms;
        // finish() keeps this screen out of the back stack.
        new Handler().postDelayed(() -> {
            // The intro shows until its button stores firstInKey as false.
            Intent intent = new Intent(LoadingActivity.this, PreferenceUtils.getBoolean(LoadingActivity.this, Constants.firstInKey, true) ? SplashActivity.class : MainActivity.class);
            startActivity(intent);
            finish();
        }, 2000);
    }

    private void requestPermissions() {
        // Five entries. The size check in onPermissionsGranted compares against this count, so adding or removing a
        // permission means updating that check too.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS};
        if (EasyPermissions.hasPermissions(this, perms)) {
            navigateToMain();
        } else {
            // Request code 223 returns through onRequestPermissionsResult and, via
            // EasyPermissions, to the callbacks below.
            EasyPermissions.requestPermissions(this, "需要拍照和读取相册权限，是否同意？", 223, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        DialogHelper.getInstance().showCustomDialog(this, "温馨提示", "您拒绝了应用权限将不能使用示例商城", "退出", "", true, new PermissionDeniedListener(this));
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        // Only the permissions granted in this request are listed, so navigation happens only when
        // all five are granted together.
        if (list.size() == 5) {
            navigateToMain();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This runs after super.onCreate, so these flags replace the ones BaseActivity set
                // and let the layout extend under the transparent status bar; below API 23 the bar
                // is made black.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.setStatusBarColor(getResources().getColor(R.color.c_000000));
            }
        }
        setContentView(R.layout.activity_loading);
        requestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, EasyPermissions never calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


}
