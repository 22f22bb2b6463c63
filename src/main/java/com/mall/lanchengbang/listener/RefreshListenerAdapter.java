package com.mall.lanchengbang.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.c_2;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/*
 *   只转发头部和底部移动的回调，其余回调为空实现
 * */
public class RefreshListenerAdapter implements c_2 {

    /**
     * Set once in the constructor; there is no setter to swap it later.
     */
    private MoveListener listener;

    /**
     * A null listener is accepted here but throws NullPointerException once a header or footer
     * moves.
     */
    public RefreshListenerAdapter(MoveListener listener) {
        this.listener = listener;
    }

    public interface MoveListener {
        void onHeaderMoving(f header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

        void onFooterMoving(g footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);
    }

    /**
     * The remaining overrides are empty, so state changes and finish events go nowhere.
     */
    @Override
    public void a(@NonNull j refreshlayout) {

    }

    @Override
    public void b(@NonNull j refreshlayout) {

    }

    //刷新状态的回调
    @Override
    public void a(@NonNull j refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    //下拉刷新监听器
    @Override
    public void a(f header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        // Arguments pass through unchanged; percent and offset are not adjusted.
        listener.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
    }

    @Override
    public void a(f header, int headerHeight, int extendHeight) {

    }

    @Override
    public void b(f header, int headerHeight, int extendHeight) {

    }

    @Override
    public void a(f header, boolean success) {

    }

    //上拉刷新监听器
    @Override
    public void a(g footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        listener.onFooterMoving(footer, isDragging, percent, offset, footerHeight, extendHeight);
    }

    @Override
    public void a(g footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void b(g footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void a(g footer, boolean success) {

    }
}
