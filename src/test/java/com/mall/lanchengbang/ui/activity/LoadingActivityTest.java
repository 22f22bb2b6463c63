package com.mall.lanchengbang.ui.activity;

import static com.mall.lanchengbang.MallTestSupport.dialogMessage;
import static com.mall.lanchengbang.MallTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.utils.PreferenceUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** J1: the launcher asks for its five permissions, then opens MainActivity or offers only to exit. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server();
        // A later run: the intro (J2) was left before.
        PreferenceUtils.putBoolean(app, Constants.firstInKey, false);
    }

    /** Starts the app's launcher screen and answers its permission request, refusing one entry if refused >= 0. */
    private LoadingActivity launchAndAnswer(int refused) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoadingActivity.class.getName(), launcher.getComponent().getClassName());
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(loading).getLastRequestedPermission();
        assertEquals(5, request.requestedPermissions.length);
        // The system's permission screen was opened for the request: the user answers there.
        shadowOf(loading).getNextStartedActivity();
        int[] results = new int[5];
        for (int i = 0; i < 5; i++) {
            results[i] = i == refused ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        loading.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return loading;
    }

    @Test
    public void grantedPermissionsOpenMainAfterTwoSeconds() {
        LoadingActivity loading = launchAndAnswer(-1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(loading).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void aRefusedPermissionLeavesOnlyTheExitDialog() {
        LoadingActivity loading = launchAndAnswer(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您拒绝了应用权限将不能使用示例商城", dialogMessage());
        // The four granted ones are not enough to go on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(loading).getNextStartedActivity());
        assertFalse(loading.isFinishing());

        TextView exit = dialog.findViewById(R.id.tv_ensure);
        assertEquals("退出", exit.getText().toString());
        exit.performClick();
        assertTrue(loading.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
