package com.mall.lanchengbang.server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.activity.LoadingActivity;
import com.mall.lanchengbang.ui.activity.SplashActivity;
import com.mall.lanchengbang.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The README's start command, not a test: it starts the stand-in mall server, points the app at
 * it, launches the launcher screen under Robolectric and goes on as a user would (grants the
 * permissions, leaves the first-run intro through its button), waits on MainActivity's Home tab
 * until the server's replies are shown, and prints the texts on the screen.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MallServer server = MallServer.shared();
        Constants.apiBaseUrl = server.apiBaseUrl();
        Constants.webBaseUrl = server.webBaseUrl();
        System.out.println("Mall server: " + server.apiBaseUrl());

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The screen asked for its permissions; the user grants them all.
        ShadowActivity.PermissionsRequest request = shadowOf(loading).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        loading.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // The loading screen stays two seconds, then opens the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(loading).getNextStartedActivity();

        if (next.getComponent().getClassName().equals(SplashActivity.class.getName())) {
            // First run: the intro. The user pages to the end and taps its button.
            System.out.println("Screen: SplashActivity (first run); its button on the last page is pressed");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
            ViewPager pager = splash.findViewById(R.id.mViewpager);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            splash.findViewById(R.id.mBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The Home tab asks the server for its modules and goods: wait until the screen has not
        // changed for a second, at most 20 s.
        List<String> shown = new ArrayList<>();
        int unchanged = 0;
        for (int i = 0; i < 400 && unchanged < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            List<String> now = new ArrayList<>();
            collectTexts(main.getWindow().getDecorView(), now);
            unchanged = now.equals(shown) ? unchanged + 1 : 0;
            shown = now;
        }

        String[] tabs = {"Home", "Sort", "Cart", "Me", "H5"};
        System.out.println("Screen: " + main.getClass().getSimpleName() + ", " + tabs[main.selectedTab] + " tab");
        for (String text : shown) {
            System.out.println("  " + text);
        }
        server.stop();
    }

    /**
     * Texts of the visible TextViews, depth first, which is roughly the order on the screen.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
