package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mall.lanchengbang.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J48: version check, the update dialog and its branches, and the service number. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private static final int SDK = Build.VERSION.SDK_INT;

    private String apkUrl;
    private AboutActivity about;

    @Before
    public void setUp() {
        String api = server().apiBaseUrl();
        apkUrl = api.substring(0, api.length() - "mobile/".length()) + "download/mall-1.2.0.apk";
    }

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
    }

    /** Runs the app as the given version and taps 检查更新 in the About screen. */
    private void checkUpdateAs(String versionName) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = versionName;
        about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.layout_update).performClick();
    }

    private Dialog updateDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("更新提示", ((TextView) dialog.findViewById(R.id.titleView)).getText().toString());
        return dialog;
    }

    @Test
    public void sameVersionIsTheLatest() {
        checkUpdateAs("1.2.0");
        waitFor(() -> "已经是最新版本：1.2.0".equals(about.tvVersion.getText().toString()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateOpensTheBrowserFromAndroid8() {
        checkUpdateAs("1.0");
        Dialog dialog = updateDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.messageView)).getText().toString().contains("新增积分专区"));
        assertTrue(shadowOf(dialog).isCancelable());

        // without the storage permission only the request is made
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals(0, shadowOf(about).getLastRequestedPermission().requestCode);
        shadowOf(about).clearNextStartedActivities();

        // granting it starts the update that was asked for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        about.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("请下载浏览器", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals("请下载浏览器", ShadowToast.getTextOfLatestToast());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)), browser);
        dialog.findViewById(R.id.positiveButton).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("请选择浏览器", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(apkUrl, view.getDataString());

        TextView cancel = dialog.findViewById(R.id.negativeButton);
        assertTrue(cancel.isShown());
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeCancelled() {
        checkUpdateAs("0.9");
        Dialog dialog = updateDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.negativeButton).performClick();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void beforeAndroid8TheApkIsDownloadedWithProgressAndOpened() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        checkUpdateAs("1.0");
        Dialog update = updateDialog();
        update.findViewById(R.id.positiveButton).performClick();
        assertFalse(update.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        ProgressBar bar = progress.findViewById(R.id.progress_bar1);
        waitFor(() -> !progress.isShowing());
        assertEquals(100, bar.getProgress());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.mall.lanchengbang.fileprovider", install.getData().getAuthority());
        File apk = new File(about.getExternalCacheDir(), "mall-1.2.0.apk");
        assertEquals("stand-in package 1.2.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void failedDownloadIsReported() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        checkUpdateAs("1.0");
        // a folder in the way of the APK file, so it cannot be written
        File blocked = new File(about.getExternalCacheDir(), "mall-1.2.0.apk");
        assertTrue(new File(blocked, "x").mkdirs());
        updateDialog().findViewById(R.id.positiveButton).performClick();
        waitFor(() -> "下载失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void serviceNumberIsDialled() {
        about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.layout_phone).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
