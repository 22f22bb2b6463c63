/*
 * Serves a fixed, prebuilt list of fragments to LazyFragmentPagerAdapter: the page count is the
 * list size, and each position returns the same fragment instance from the list, ignoring the
 * container.
 */
package com.mall.lanchengbang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.mall.lanchengbang.widget.LazyFragmentPagerAdapter;

import java.util.List;

public class CustomLazyFragmentPagerAdapter extends LazyFragmentPagerAdapter {

    private List<Fragment> fragments;

    public CustomLazyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    protected Fragment getItem(ViewGroup container, int position) {
        return fragments.get(position);
    }
}
