package com.mall.lanchengbang.ui.activity;

import static com.mall.lanchengbang.MallTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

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

/** J2: the first run shows the intro; its button stores the flag and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server();
        // Granted on an earlier start: the launcher goes straight on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
    }

    /** What the launcher screen opens after its two seconds. */
    private static Intent launch() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(loading).getNextStartedActivity();
    }

    private static SplashActivity showIntro() {
        Intent next = launch();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, next).setup().get();
    }

    @Test
    public void firstRunShowsTheIntroAndLaterRunsSkipIt() {
        SplashActivity splash = showIntro();
        splash.mViewpager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        splash.mBtn.performClick();
        assertFalse(PreferenceUtils.getBoolean(app, Constants.firstInKey, true));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void theButtonShowsOnlyOnTheLastOfFourPagesAndBackIsBlocked() {
        SplashActivity splash = showIntro();
        assertEquals(4, splash.mViewpager.getAdapter().getCount());
        assertEquals(View.GONE, splash.mBtn.getVisibility());
        splash.mViewpager.setCurrentItem(3, false);
        assertEquals(View.VISIBLE, splash.mBtn.getVisibility());
        splash.mViewpager.setCurrentItem(2, false);
        assertEquals(View.GONE, splash.mBtn.getVisibility());

        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
        assertTrue(PreferenceUtils.getBoolean(app, Constants.firstInKey, true));
    }
}
