/*
 * Gives subclass activities a shared lifecycle. onCreate registers the activity with
 * ActivityStack, styles the status bar, builds the loading dialog, sets and binds the layout,
 * opens the disk cache, attaches the presenter and runs initView, and only then subscribes to
 * EventBus. onDestroy unsubscribes, detaches the presenter, closes the cache and calls
 * ActivityStack.finishActivity. The two cache methods share one DiskLruCache and do nothing when
 * it failed to open. A user counts as logged in when the stored mall_cookie preference is
 * non-empty.
 */
package com.mall.lanchengbang.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.ActivityStack;
import com.mall.lanchengbang.utils.CacheKeyUtil;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Null when createPresenter returns null, so each use here checks for null first.
     */
    public T presenter;
    public BaseActivity activity;
    /**
     * Stays null if opening throws, and is set back to null after closing in onDestroy; in both
     * cases readFromCache returns null and saveToCache returns early.
     */
    public com.jakewharton.disklrucache.DiskLruCache diskCache;

    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ActivityStack.getInstance().addActivity(this);
        initStatusBar();
        initLoadingDialog();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The cache is opened before initPresenter, because initPresenter ends with initView,
        // which may already read or write the cache.
        initDiskCache();
        initPresenter();
        // Registering last means events arrive only once the views and presenter exist. The two
        // placeholder @Subscribe methods are what let register succeed, since EventBus throws for
        // a class that has no subscriber methods.
        EventBus.getDefault().register(this); // 注册EventBus
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first keeps main-thread events away from a half-destroyed activity.
        EventBus.getDefault().unregister(this); // 反注册EventBus
        super.onDestroy();
        detachPresenter();
        if (diskCache != null) {
            try {
                diskCache.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            diskCache = null;
        }
        ActivityStack.getInstance().finishActivity(this);
    }

    /**
     * EventBus接收消息的onEventBusArrived方法，此方法仅供参考
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusArrived(Object event) {
    }

    /**
     * EventBus接收NameValue消息的方法，此方法仅供参考
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(NameValue event) {
    }

    /**
     * 解决应用程序字体大小被系统字体大小影响的问题
     */
    @Override
    public Resources getResources() {
        // Each call writes a freshly defaulted Configuration into the resources, which resets
        // fontScale to 1 so that sp-sized text ignores the system font setting. The reset repeats
        // on every lookup, including the one in initStatusBar.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 初始化Presenter
     */
    public void initPresenter() {
        // initView runs even without a presenter, so subclasses that return null from
        // createPresenter still set up their views.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
    }

    /**
     * detachPresenter
     */
    public void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 初始化ContentView的Layout的Id
     */
    protected abstract int getLayoutId();

    /**
     * 在子类中，创建Presenter
     */
    protected abstract T createPresenter();

    /**
     * 在子类中初始化View
     */
    protected abstract void initView();

    /**
     * 初始化沉浸式状态栏
     */
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 透明状态栏
            window.setStatusBarColor(Color.TRANSPARENT);

            // The dark-icon flag exists only from API 23; below that the transparent colour set
            // above is replaced with status_bar_color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
            }

        }
    }

    /**
     * 初始化loading
     */
    protected void initLoadingDialog() {
        loadingDialog = new AlertDialog.Builder(this, R.style.LoadingDialog).create();
        // Together with setCancelable(false), the listener returns true for BACK and SEARCH,
        // consuming those keys, so only dismissLoading can close the dialog.
        loadingDialog.setCancelable(false);
        loadingDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) ->
                keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK);

        View loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
        loadingDialog.setView(loadingView);
        loadingDialog.setCanceledOnTouchOutside(false);
        Window window = loadingDialog.getWindow();
        window.setWindowAnimations(R.style.LoadingDialogAnimation);
        window.setDimAmount(0f);
    }

    /**
     * 显示loading
     */
    public void showLoading() {
        // The isShowing checks make repeated calls harmless: two showLoading calls show one
        // dialog, and the first dismissLoading hides it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏loading
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 初始化缓存
     */
    protected void initDiskCache() {
        try {
            File cacheDir = PriceUtils.getDiskCacheDir(this, "XLCYCache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            //第3个参数为缓存集的数量   第4个参数为缓存的最大容量
            diskCache = com.jakewharton.disklrucache.DiskLruCache.open(cacheDir, PriceUtils.getAppVersion(this), 1, 10 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取缓存
     */
    public String readFromCache(String key) {
        try {
            if (diskCache == null) {
                return null;
            }
            com.jakewharton.disklrucache.DiskLruCache.Snapshot snapshot = diskCache.get(CacheKeyUtil.toCacheKey(key));
            if (snapshot != null) {
                return snapshot.getString(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null stands alike for no cache, no entry or an I/O error, so callers cannot tell these
        // cases apart.
        return null;
    }

    /**
     * 写入缓存
     */
    public void saveToCache(String content, String key) {
        if (diskCache == null) {
            return;
        }
        Buffer sink = new Buffer();
        com.jakewharton.disklrucache.DiskLruCache.Editor edit = null;
        try {
            sink.write(content.getBytes());
            byte[] byteArray = sink.readByteArray();
            // edit returns null while another edit of the same key is open, and the write is then
            // dropped without any error.
            edit = diskCache.edit(CacheKeyUtil.toCacheKey(key));
            if (edit == null) {
                return;
            }
            edit.set(0, new String(byteArray, Charset.defaultCharset()));
            edit.commit();
            sink.clone();
        } catch (IOException e) {
            // Aborting releases the entry so that a later edit of the same key is not refused; a
            // failing abort is ignored.
            if (edit != null) {
                try {
                    edit.abort();
                } catch (IOException ignored) {
                }
            }
            sink.clone();
        }
    }

    /**
     * 界面跳转
     */
    public void openH5(String route, String value, Class sourceClass) {
        // Route, value and source class pass through static MyApplication fields rather than
        // intent extras, so a second call made before they are consumed overwrites the first.
        MyApplication.h5SourceClass = sourceClass;
        MyApplication.h5Route = route;
        MyApplication.h5Value = value;
        Intent intent = new Intent(BaseActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.pendingNavigation = "toH5";
        startActivity(intent);
    }

    /**
     * When no cookie is stored, this starts LoginActivity and returns false; isLogin makes the
     * same test without navigating.
     */
    public boolean checkLogin() {
        if (TextUtils.isEmpty(PreferenceUtils.getString(this, "mall_cookie", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(PreferenceUtils.getString(this, "mall_cookie", ""));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
