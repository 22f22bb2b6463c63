/*
 * Narrows the refresh layout's multi-purpose listener to two callbacks. Header and footer movement
 * events go unchanged to a MoveListener, and every other event (refresh, load more, state change,
 * release, animator start, finish) is ignored. The single MoveListener is fixed at construction
 * and shared by both forwarding methods.
 */
package com.mall.lanchengbang.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/*
 *   只转发头部和底部移动的回调，其余回调为空实现
 * */
public class RefreshListenerAdapter implements OnMultiPurposeListener {

    /**
     * Not null-checked; if null is passed in, the first header or footer move throws
     * NullPointerException.
     */
    private MoveListener listener;

    public RefreshListenerAdapter(MoveListener listener) {
        this.listener = listener;
    }

    /**
     * Parameters mirror the library's moving callbacks one to one, so percent, offset and heights
     * arrive as the layout reported them.
     */
    public interface MoveListener {
        void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

        void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);
    }

    /**
     * Empty, so no refresh or load-more work starts from this listener.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    //刷新状态的回调
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    //下拉刷新监听器
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        // All six arguments pass through in the same order, with no filtering or throttling.
        listener.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    //上拉刷新监听器
    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        // Same pass-through as the header path, but for footer movement.
        listener.onFooterMoving(footer, isDragging, percent, offset, footerHeight, extendHeight);
    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }
}
