/*
 * Intro pager shown on first launch, with four image pages, a row of indicator dots, a highlight
 * dot moved by SplashPageListener and a button shown on the last page. onCreate binds the views
 * through ButterKnife, then builds the pages and dots and attaches the adapter and listener. The
 * button stores the first-launch flag as false and opens the main screen. Back is swallowed the
 * whole time.
 */
package com.mall.lanchengbang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {

    ViewPager mViewpager;
    LinearLayout mBox;
    ImageView mPoint;
    Button mBtn;

    /**
     * Fills pageViews before the adapter is set, since getCount reads it. Each dot is 9dp wide
     * with a 20dp left margin, so dots sit 29dp apart, the step SplashPageListener uses; only the
     * last dot also gets a 20dp right margin.
     */
    private void initIndicators() {
        int[] drawableWebIs = {R.drawable.splash_page1, R.drawable.splash_page1, R.drawable.splash_page1, R.drawable.splash_page1};
        pageViews = new ArrayList<>();
        for (int i = 0; i < drawableWebIs.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(drawableWebIs[i]);
            pageViews.add(imageView);

            ImageView point = new ImageView(this);
            point.setBackgroundResource(R.drawable.splash_page_off);
            int d = PriceUtils.dip2px(SplashActivity.this, 9);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(d, d);
            params.leftMargin = PriceUtils.dip2px(this, 20);
            if (i == drawableWebIs.length - 1) {
                params.rightMargin = PriceUtils.dip2px(this, 20);
            }
            point.setLayoutParams(params);
            mBox.addView(point);
        }
    }

    ArrayList<ImageView> pageViews;

    private void registerPageListener() {
        mViewpager.addOnPageChangeListener(new SplashPageListener(this));
    }

    private void setupPager() {

        initIndicators();
        mViewpager.setAdapter(new SplashPagerAdapter());
        registerPageListener();
    }

    /**
     * Serves the prebuilt views from pageViews instead of inflating new ones. destroyItem must
     * remove a view before instantiateItem can add the same instance again, and isViewFromObject
     * compares identity because the returned object is the view itself.
     */
    private class SplashPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = pageViews.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must run before setupPager, which reads the mViewpager and mBox fields that the binding
        // sets.
        ButterKnife.bind(this);
        setupPager();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the intro can only be left through the button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked() {
        PreferenceUtils.putBoolean(this, Constants.firstInKey, false);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
