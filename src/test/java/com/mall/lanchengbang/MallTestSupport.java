package com.mall.lanchengbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.model.SearchDbHelper;
import com.mall.lanchengbang.model.SearchHistory;
import com.mall.lanchengbang.model.SearchHistoryDao;
import com.mall.lanchengbang.retrofit.CSIIMallOkHttpManager;
import com.mall.lanchengbang.server.MallServer;
import com.mall.lanchengbang.ui.LoginPwdActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.ActivityStack;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.ToastUtils;
import com.mall.lanchengbang.utils.WebViewManager;
import com.mall.lanchengbang.widget.MallAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Points the app at the stand-in mall server and waits on the main looper for its replies. */
public final class MallTestSupport {

    private MallTestSupport() {}

    /** The shared server, reset to its data file, with the app's base URLs pointed at it. */
    public static MallServer server() {
        dropEarlierReplies();
        MallServer server = MallServer.shared();
        server.reset();
        // The app's singletons outlive a test in Robolectric's sandbox: each test starts from none.
        clearStatic(PreferenceUtils.class, "preferences");
        clearStatic(SearchDbHelper.class, "instance");
        // Their dialog and toast hold the last test's state and context.
        clearStatic(DialogHelper.class, "instance");
        clearStatic(ToastUtils.class, "instance");
        // A click at the end of the last test leaves ButterKnife's debounce off: its re-enabling
        // runnable went with that test's main looper.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // Screens of earlier tests stay registered on the bus and in the stack otherwise.
        clearStatic(EventBus.class, "defaultInstance");
        clearStatic(ActivityStack.class, "instance");
        // The H5 pages' shared WebView belongs to the last test's activity.
        clearStatic(WebViewManager.class, "webView");
        offline();
        MyApplication.loginUser = null;
        Constants.apiBaseUrl = server.apiBaseUrl();
        Constants.webBaseUrl = server.webBaseUrl();
        return server;
    }

    /**
     * Requests of an earlier test may still be under way: their replies land on this test's main
     * looper, for screens that are gone. Let them come in, then drop them unrun.
     */
    private static void dropEarlierReplies() {
        okhttp3.Dispatcher dispatcher = CSIIMallOkHttpManager.getInstance().getClient().dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        org.robolectric.shadows.ShadowPausedLooper.resetLoopers();
    }

    /** Names of the NameValue events posted on the app's bus from now on. */
    public static List<String> recordEvents() {
        EventRecorder recorder = new EventRecorder();
        EventBus.getDefault().register(recorder);
        return recorder.names;
    }

    public static final class EventRecorder {
        final List<String> names = new ArrayList<>();

        @Subscribe
        public void on(NameValue event) {
            names.add(event.getName());
        }
    }

    /**
     * The machines have no network: the app's client answers a request for any host but the
     * loopback with an IOException, as a device without network would, instead of looking it up.
     */
    private static void offline() {
        try {
            java.lang.reflect.Field f = CSIIMallOkHttpManager.class.getDeclaredField("mClient");
            f.setAccessible(true);
            OkHttpClient client = (OkHttpClient) f.get(CSIIMallOkHttpManager.getInstance());
            if (!client.interceptors().contains(LOOPBACK_ONLY)) {
                f.set(CSIIMallOkHttpManager.getInstance(), client.newBuilder().addInterceptor(LOOPBACK_ONLY).build());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static final Interceptor LOOPBACK_ONLY = chain -> {
        String host = chain.request().url().host();
        if (!host.equals("127.0.0.1") && !host.equals("::1") && !host.equals("localhost")) {
            throw new UnknownHostException(host + ": no network");
        }
        return chain.proceed(chain.request());
    };

    private static void clearStatic(Class<?> type, String field) {
        setStatic(type, field, null);
    }

    private static void setStatic(Class<?> type, String field, Object value) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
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

    /**
     * What the image view shows through Glide (the URL or resource it loaded), or null while the
     * load is under way. Glide keeps its request in the view's tag.
     */
    public static Object shownImage(android.widget.ImageView view) {
        Object request = view.getTag();
        if (!(request instanceof com.bumptech.glide.request.Request)
                || !((com.bumptech.glide.request.Request) request).isComplete()) {
            return null;
        }
        try {
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until no request is under way and every reply has been handed on. */
    public static void waitForReplies() {
        okhttp3.Dispatcher dispatcher = CSIIMallOkHttpManager.getInstance().getClient().dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until no request is under way and nothing is due on it, so that no reply
     * of a test lands in the next one (for the @After of tests that leave the main screen loading).
     */
    public static void waitUntilQuiet() {
        okhttp3.Dispatcher dispatcher = CSIIMallOkHttpManager.getInstance().getClient().dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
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

    /** Taps like a user: after the looper has run, so the debounce of the last tap is over. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** A click, then idle: the debounced listeners take the next click only after that. */
    public static void clickAndIdle(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as click does and returns the text of the latest toast. */
    public static String toastOnClick(View view) {
        click(view);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the send-code button and returns the SMS code the server has sent to phone. */
    public static String sendSmsCode(View button, String phone) {
        click(button);
        waitFor(() -> MallServer.shared().smsCode(phone) != null);
        return MallServer.shared().smsCode(phone);
    }

    /** The message of the latest dialog (the app's alert layout). */
    public static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    /** Waits for the app's alert dialog, taps its ensure button and returns the message it showed. */
    public static String ensureAlert() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MallAlertDialog);
        String message = dialogMessage();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        return message;
    }

    /** The session cookie the app stores at login ("" when there is none). */
    public static String cookie() {
        return PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "mall_cookie", "");
    }

    /** The keywords of the search history store, as it lists them. */
    public static List<String> searchHistory(Context context) {
        List<String> words = new ArrayList<>();
        for (SearchHistory h : new SearchHistoryDao(context).queryAll()) {
            words.add(h.getKeyword());
        }
        return words;
    }

    /** The laid-out row at an adapter position, scrolled to if needed. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view the row shows. */
    public static String text(View row, int id) {
        TextView view = row.findViewById(id);
        assertTrue(view.isShown());
        return view.getText().toString();
    }

    /**
     * Pulls the layout's content down from its top, or up from its end, as a finger does; true if
     * the release left the layout refreshing (loading more).
     */
    public static boolean pull(SmartRefreshLayout refresh, boolean down) {
        View content = null;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            View child = refresh.getChildAt(i);
            if (!(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                content = child;
            }
        }
        int direction = down ? -1 : 1;
        for (int i = 0; i < 100 && content.canScrollVertically(direction); i++) {
            content.scrollBy(0, direction * 1000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long time = SystemClock.uptimeMillis();
        float y = 1000;
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 0; i < 20; i++) {
            y -= direction * 100;
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 10, y, 0));
        return content.getTranslationY() != 0;
    }

    /** Adds goods to the server's activity until it holds twelve: a full page and two more. */
    public static void fillTo12(String code, String... more) {
        for (JsonElement a : MallServer.shared().data().getAsJsonArray("activities")) {
            if (((JsonObject) a).get("ActivityCode").getAsString().equals(code)) {
                for (String seq : more) {
                    ((JsonObject) a).getAsJsonArray("goods").add(seq);
                }
                assertEquals(12, ((JsonObject) a).getAsJsonArray("goods").size());
            }
        }
    }

    /**
     * With page 1 (ten of twelve goods) shown: page 2 brings the last two and nothing follows; a
     * pull-to-refresh goes back to page 1, and paging works again.
     */
    public static void assertPagesTwelveByTen(SmartRefreshLayout refresh, BaseQuickAdapter<?, ?> adapter) {
        assertTrue(pull(refresh, false));
        waitFor(() -> adapter.getData().size() == 12);
        assertFalse(pull(refresh, false));
        assertTrue(pull(refresh, true));
        waitFor(() -> adapter.getData().size() == 10);
        assertTrue(pull(refresh, false));
        waitFor(() -> adapter.getData().size() == 12);
    }
}
