package com.mall.lanchengbang.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 的懒加载 PagerAdapter：实现 LazyPagerListener 的 Fragment 等到 attachItem 时才加入容器，
 * 其余的在 instantiateItem 时就加入。子类只需实现 getItem(ViewGroup, int)。
 */
public abstract class LazyFragmentPagerAdapter extends LazyPagerAdapter<Fragment> {

    private final FragmentManager fragmentManager;

    private FragmentTransaction transaction;

    public LazyFragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    protected abstract Fragment getItem(ViewGroup container, int position);

    private static String makeTag(int viewId, int position) {
        return "lazy:" + viewId + ":" + position;
    }

    private FragmentTransaction transaction() {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        return transaction;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragmentManager.findFragmentByTag(makeTag(container.getId(), position));
        if (fragment == null) {
            fragment = getItem(container, position);
            if (fragment instanceof LazyPagerListener) {
                pendingViews.put(position, fragment);
            } else {
                transaction().add(container.getId(), fragment, makeTag(container.getId(), position));
            }
        }
        return fragment;
    }

    @Override
    public Fragment attachItem(ViewGroup container, int position) {
        Fragment fragment = pendingViews.get(position);
        if (fragment == null) {
            return fragmentManager.findFragmentByTag(makeTag(container.getId(), position));
        }
        transaction().add(container.getId(), fragment, makeTag(container.getId(), position));
        pendingViews.remove(position);
        return fragment;
    }

    /**
     * Fragments stay added once attached, so a page coming back keeps its state.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    /**
     * 实现该接口的 Fragment 懒加载：滑到它所在的页面时才创建视图。
     */
    public interface LazyPagerListener {
    }
}
