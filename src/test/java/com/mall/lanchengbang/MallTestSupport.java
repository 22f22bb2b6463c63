package com.mall.lanchengbang;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mall.lanchengbang.server.MallServer;
import com.mall.lanchengbang.utils.Constants;

import java.util.function.BooleanSupplier;

/** Points the app at the stand-in mall server and waits on the main looper for its replies. */
public final class MallTestSupport {

    private MallTestSupport() {}

    /** The shared server, reset to its data file, with the app's base URLs pointed at it. */
    public static MallServer server() {
        MallServer server = MallServer.shared();
        server.reset();
        Constants.apiBaseUrl = server.apiBaseUrl();
        Constants.webBaseUrl = server.webBaseUrl();
        return server;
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
