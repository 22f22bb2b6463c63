/*
 * Shows the user's coupons in three tabs whose titles carry the available, used and overdue counts
 * from a CouponBean. On each resume, loadCachedCoupons reads the JSON saved under the preference
 * key "CouponActivity". If that is present, it parses the JSON and builds the tabs at once;
 * otherwise loadCoupons sends a request, and CouponCallBack saves the reply under that key, stores
 * it in coupon and calls initTabs. Leaving by the back key or the title arrow blanks that key and
 * starts MainActivity, so the next visit fetches again.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.bean.SkipBean;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.ui.fragment.CouponExpirdFragment;
import com.mall.lanchengbang.ui.fragment.CouponNoUseFragment;
import com.mall.lanchengbang.ui.fragment.CouponUsedFragment;
import com.mall.lanchengbang.utils.LogUtils;
import com.mall.lanchengbang.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CouponActivity extends BaseActivity {

    /**
     * Written by CouponCallBack with the JSON of each fetched CouponBean.
     */
    public static String cachedJson;

    TextView titleText;
    ImageView titleBlack;
    TextView titleRightTv;
    RelativeLayout titleBox;
    TabLayout tab;
    ViewPager viewPager;

    /**
     * Filled once by initTabs; its order (not-used, used, expired) must match the order of
     * tabTitles because the pager adapter reads both lists by the same position.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Set from the cached JSON or by CouponCallBack, and read by the title getters, so it must be
     * non-null before initTabs runs.
     */
    CouponBean coupon;

    private List<String> tabTitles;

    private CouponPagerAdapter pagerAdapter;

    /**
     * Requests index 0 with a page size of 10 and fixed merchant and channel values.
     * CouponCallBack handles the reply: success builds the tabs, and failure only hides the
     * loading indicator.
     */
    private void loadCoupons() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("CurrentIndex", "0");
        map.put("PageSize", "10");
        RetrofitUtils.getInstance().getApi().getCoupon(map).enqueue(new CouponCallBack(this,activity));
    }

    /**
     * Each title getter appends its count in parentheses, e.g. an overdue count of 3 ends this
     * title with "(3)"; a null coupon makes each of them throw NullPointerException.
     */
    private String getExpiredTitle() {
        return "已过期(" + coupon.getOverdueCount() + ")";
    }

    private String getUnusedTitle() {
        return "未使用(" + coupon.getAvailableCount() + ")";
    }

    private String getUsedTitle() {
        return "已使用(" + coupon.getUsedCount() + ")";
    }

    public void onViewClicked() {
        returnToMain();
    }

    /**
     * Sets two MyApplication flags, starts MainActivity with FLAG_ACTIVITY_NEW_TASK, then writes
     * an empty string to the "CouponActivity" preference so the next onResume misses the cache and
     * fetches again.
     */
    private void returnToMain() {
        MyApplication.refreshMineOnResume = true;
        Intent intent = new Intent(CouponActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.pendingNavigation = "toMe";
        startActivity(intent);
        PreferenceUtils.putString(CouponActivity.this, "CouponActivity","");
    }

    /**
     * Needs coupon already set. Titles are rebuilt from the current counts on every call, and a
     * fresh adapter is attached before setupWithViewPager reads the tab labels from it.
     */
    final void initTabs() {
        buildTabTitles();
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        // Guards against a second set of fragments when initTabs runs again, e.g. on each resume
        // that hits the cache.
        if (fragments.isEmpty()) {
            fragments.add(new CouponNoUseFragment());
            fragments.add(new CouponUsedFragment());
            fragments.add(new CouponExpirdFragment());
        }
        viewPager.setAdapter(pagerAdapter);
        tab.setupWithViewPager(viewPager);
        // Closes the indicator that onResume shows before a fetch; on the cache path it runs
        // without a matching showLoading.
        dismissLoading();
    }

    private void buildTabTitles() {
        // Index 0 is the available count, 1 used, 2 overdue; this matches the fragment order in
        // initTabs.
        tabTitles = Arrays.asList(getUnusedTitle(), getUsedTitle(), getExpiredTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        titleText.setText("优惠券");
    }

    @Override
    public void onBackPressed() {
        returnToMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loadCachedCoupons()) {
            showLoading();
            loadCoupons();
        }
    }

    // Returns true when nothing is cached and the coupons have to be fetched
    private boolean loadCachedCoupons() {
        // An empty stored string counts as no cache; the same key is read again below to get the
        // data.
        if (PreferenceUtils.getString(activity, "CouponActivity", "").equals("")) {
            LogUtils.log("TAG", "数据来源网络");
            return true;
        } else {
            LogUtils.log("TAG", "数据来源本地");
            String data = PreferenceUtils.getString(activity, "CouponActivity", "");
            SkipBean recordBean = JSON.parseObject(data, SkipBean.class);
            // The stored string is the CouponBean JSON itself, as CouponCallBack writes it, so it
            // is parsed straight into CouponBean.
            coupon = JSON.parseObject(data, CouponBean.class);
            initTabs();
            return false;
        }
    }

    /**
     * getCount and getPageTitle follow tabTitles while getItem reads fragments, so both lists need
     * the same three entries in the same order or getItem can go out of range.
     */
    private class CouponPagerAdapter extends FragmentPagerAdapter {
        public CouponPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
