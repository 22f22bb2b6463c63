package com.mall.lanchengbang;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.mall.lanchengbang.model.SearchDbHelper;
import com.mall.lanchengbang.server.MallServer;
import com.mall.lanchengbang.ui.LoginPwdActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.utils.PreferenceUtils;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Points the app at the stand-in mall server and waits on the main looper for its replies. */
public final class MallTestSupport {

    private MallTestSupport() {}

    /** The shared server, reset to its data file, with the app's base URLs pointed at it. */
    public static MallServer server() {
        MallServer server = MallServer.shared();
        server.reset();
        // The app's singletons outlive a test in Robolectric's sandbox: each test starts from none.
        clearStatic(PreferenceUtils.class, "preferences");
        clearStatic(SearchDbHelper.class, "instance");
        MyApplication.loginUser = null;
        Constants.apiBaseUrl = server.apiBaseUrl();
        Constants.webBaseUrl = server.webBaseUrl();
        return server;
    }

    private static void clearStatic(Class<?> type, String field) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the app's own password login screen and waits for the session. */
    public static void logIn(String phone, String password) {
        Activity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.verification_message)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
        waitFor(activity::isFinishing);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
