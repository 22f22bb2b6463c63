package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.CustomLazyFragmentPagerAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.ui.fragment.H5Fragment;
import com.mall.lanchengbang.ui.fragment.HomeFragment;
import com.mall.lanchengbang.ui.fragment.PersonalFragment;
import com.mall.lanchengbang.ui.fragment.ShoppingCartFragment;
import com.mall.lanchengbang.ui.fragment.SortFragment;
import com.mall.lanchengbang.utils.WebViewManager;
import com.mall.lanchengbang.widget.LazyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tab host: Home, Sort, Cart and Me in a lazy pager, and the H5 page above them. Other screens
 * choose what it shows by setting MyApplication.pendingNavigation before starting it; it is read
 * on every resume.
 */
public class MainActivity extends BaseActivity {

    /** 首页、分类、购物车、我的、H5 */
    static final int TAB_HOME = 0;
    static final int TAB_SORT = 1;
    static final int TAB_CART = 2;
    static final int TAB_MINE = 3;
    static final int TAB_H5 = 4;

    /** True for two seconds after the first Back; a second Back in that time leaves the app. */
    static boolean exitPending;

    private static MainActivity instance;

    LazyViewPager viewPager;
    FrameLayout h5Box;
    LinearLayout tabBox;
    TextView homeTab;
    TextView sortTab;
    TextView cartTab;
    TextView mineTab;

    /** Set while a payment app has the user; a resume then leaves the page as it is. */
    public boolean resultPending;
    /** The page shown, and the tab shown before the H5 page opened. */
    public int selectedTab;
    public int previousTab;

    private H5Fragment h5Fragment;
    private BackPressListener backListener;
    private ActivityResultListener resultListener;
    private Handler handler = new MainHandler(this);

    /**
     * Takes Back while the H5 page is shown.
     */
    public interface BackPressListener {
        void onBackPress();
    }

    /**
     * Receives the results of activities that the H5 page started through this activity.
     */
    public interface ActivityResultListener {
        void onFragmentResult(int requestCode, int resultCode, @Nullable Intent data);
    }

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        instance = this;
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new SortFragment());
        fragments.add(new ShoppingCartFragment());
        fragments.add(new PersonalFragment());
        // All four tabs stay alive once shown, so switching back does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new CustomLazyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        showTab(TAB_HOME);
        // A user who is logged in gets the welfare coupons still to be had.
        if (isLogin()) {
            takeWelfareCoupons();
        }
    }

    /**
     * After a login the user gets the welfare coupons still to be had.
     */
    @Override
    public void handleEvent(NameValue event) {
        if ("loginSuccess".equals(event.getName())) {
            takeWelfareCoupons();
        }
    }

    /**
     * Takes the welfare coupons for the user (TakeCoupon.do); WelfareCouponCallBack shows those
     * it got in WelfareDialogActivity.
     */
    private void takeWelfareCoupons() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        RetrofitUtils.getInstance().getApi().takeCouponAvaliable(map).enqueue(new WelfareCouponCallBack(this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resultPending) {
            return;
        }
        String navigation = MyApplication.pendingNavigation;
        MyApplication.pendingNavigation = "";
        if ("toH5".equals(navigation)) {
            showH5();
        } else if ("toHome".equals(navigation)) {
            showTab(TAB_HOME);
            sendBroadcast(new Intent("action_to_home"));
        } else if ("toSort".equals(navigation)) {
            showTab(TAB_SORT);
        } else if ("toShop".equals(navigation)) {
            showTab(TAB_CART);
        } else if ("toMe".equals(navigation)) {
            showTab(TAB_MINE);
            sendBroadcast(new Intent("action_to_mine"));
        } else if (selectedTab != TAB_H5) {
            // A screen that the H5 page returned to may start this one again: show the tab
            // selectedTab was set back to.
            showTab(selectedTab);
        }
    }

    /**
     * Shows one of the four tabs and hides the H5 page.
     */
    private void showTab(int index) {
        selectedTab = index;
        backListener = null;
        h5Box.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        setTabBoxVisible(true);
        viewPager.setCurrentItem(index, false);
        homeTab.setSelected(index == TAB_HOME);
        sortTab.setSelected(index == TAB_SORT);
        cartTab.setSelected(index == TAB_CART);
        mineTab.setSelected(index == TAB_MINE);
    }

    /**
     * Shows the H5 page for MyApplication.h5Route. The first time the fragment is added; after
     * that the "h5_h5_h5" broadcast makes it load the new route.
     */
    private void showH5() {
        if (selectedTab != TAB_H5) {
            previousTab = selectedTab;
        }
        selectedTab = TAB_H5;
        viewPager.setVisibility(View.INVISIBLE);
        h5Box.setVisibility(View.VISIBLE);
        if (h5Fragment == null) {
            // H5Fragment takes the shared WebView from WebViewManager.
            if (WebViewManager.getWebView() == null) {
                WebViewManager.init(activity);
            }
            h5Fragment = new H5Fragment();
            getSupportFragmentManager().beginTransaction().add(R.id.main_h5_box, h5Fragment).commit();
        } else {
            sendBroadcast(new Intent("h5_h5_h5"));
        }
    }

    /**
     * Shows selectedTab again; the H5 page sets it to previousTab before calling this.
     */
    public void restoreSelectedTab() {
        showTab(selectedTab);
    }

    public void setTabBoxVisible(boolean visible) {
        tabBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackListener(BackPressListener listener) {
        backListener = listener;
    }

    public void setOnListener(ActivityResultListener listener) {
        resultListener = listener;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_tab_home:
                showTab(TAB_HOME);
                break;
            case R.id.main_tab_sort:
                showTab(TAB_SORT);
                break;
            case R.id.main_tab_cart:
                showTab(TAB_CART);
                break;
            case R.id.main_tab_mine:
                showTab(TAB_MINE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultListener != null) {
            resultListener.onFragmentResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (backListener != null) {
            backListener.onBackPress();
            return;
        }
        if (exitPending) {
            finish();
            return;
        }
        exitPending = true;
        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        // MainHandler clears exitPending when this message arrives.
        handler.sendEmptyMessageDelayed(0, 2000);
    }
}
