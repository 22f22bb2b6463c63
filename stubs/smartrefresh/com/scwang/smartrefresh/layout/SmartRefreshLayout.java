// Stand-in for SmartRefreshLayout 1.x: a layout holding one content view, with an optional
// RefreshHeader above it and RefreshFooter below it (its children in XML). A vertical pull past the
// content's end moves all three; released past the header's (footer's) height it refreshes (loads
// more) and runs the listeners until finishRefresh (finishLoadMore) closes it again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** Finger distance to spinner distance. */
    private static final float DRAG_RATE = 0.5f;
    /** How far past its own height a header or footer may be dragged. */
    private static final float MAX_DRAG_RATE = 2.5f;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private int headerHeight;
    private int footerHeight;
    private final RefreshKernel kernel = new RefreshKernel() {};

    private RefreshState state = RefreshState.None;
    /** Current offset of the content: above 0 while the header shows, below 0 while the footer shows. */
    private int spinner;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    /** Set once setEnableLoadMore was called; then a load-more listener no longer turns load-more on. */
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableOverScrollDrag = false;
    private boolean noMoreData = false;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private boolean draggingDown;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                footer = (RefreshFooter) child;
            } else {
                content = child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = getPaddingLeft() + getPaddingRight() + (content != null ? content.getMeasuredWidth() : 0);
        int height = getPaddingTop() + getPaddingBottom() + (content != null ? content.getMeasuredHeight() : 0);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = top;
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            bottom = content.getBottom();
        }
        if (header != null) {
            View view = header.getView();
            int height = view.getMeasuredHeight();
            view.layout(left, top - height, left + view.getMeasuredWidth(), top);
            if (height != headerHeight) {
                headerHeight = height;
                header.onInitialized(kernel, height, (int) (height * MAX_DRAG_RATE));
            }
        }
        if (footer != null) {
            View view = footer.getView();
            int height = view.getMeasuredHeight();
            view.layout(left, bottom, left + view.getMeasuredWidth(), bottom + height);
            if (height != footerHeight) {
                footerHeight = height;
                footer.onInitialized(kernel, height, (int) (height * MAX_DRAG_RATE));
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                dragging = false;
                super.dispatchTouchEvent(e);
                // Keep the rest of the gesture even when no child takes it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                if (!dragging && state == RefreshState.None && Math.abs(dy) > touchSlop && canPull(dy > 0)) {
                    dragging = true;
                    draggingDown = dy > 0;
                    downY = e.getY();
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    int offset = (int) ((e.getY() - downY) * DRAG_RATE);
                    if (draggingDown) {
                        moveSpinner(Math.min(Math.max(0, offset), (int) (refreshHeight() * MAX_DRAG_RATE)), true);
                    } else {
                        moveSpinner(Math.max(Math.min(0, offset), (int) (-loadMoreHeight() * MAX_DRAG_RATE)), true);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
        }
        boolean handled = super.dispatchTouchEvent(e);
        // Scrolling a full content to its end loads more without a pull.
        if (enableAutoLoadMore && enableLoadMore && !noMoreData && state == RefreshState.None && content != null
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore();
        }
        return handled;
    }

    private boolean canPull(boolean down) {
        if (content == null) {
            return false;
        }
        if (down) {
            return (enableRefresh || enableOverScrollDrag) && !content.canScrollVertically(-1);
        }
        boolean loadMore = enableLoadMore && (enableLoadMoreWhenContentNotFull || content.canScrollVertically(-1));
        return (loadMore || enableOverScrollDrag) && !content.canScrollVertically(1);
    }

    private int refreshHeight() {
        return headerHeight > 0 ? headerHeight : dp(100);
    }

    private int loadMoreHeight() {
        return footerHeight > 0 ? footerHeight : dp(60);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Moves content, header and footer to offset and tells the header or footer that shows; while
     * a finger drags, also sets the pull state.
     */
    private void moveSpinner(int offset, boolean isDragging) {
        int oldSpinner = spinner;
        spinner = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        if (offset > 0 || oldSpinner > 0) {
            int height = refreshHeight();
            int max = (int) (height * MAX_DRAG_RATE);
            float percent = (float) offset / height;
            if (header != null) {
                header.onMoving(isDragging, percent, offset, height, max);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderMoving(header, isDragging, percent, offset, height, max);
            }
            if (isDragging && enableRefresh) {
                notifyState(offset >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        }
        if (offset < 0 || oldSpinner < 0) {
            int height = loadMoreHeight();
            int max = (int) (height * MAX_DRAG_RATE);
            float percent = (float) -offset / height;
            if (footer != null) {
                footer.onMoving(isDragging, percent, -offset, height, max);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterMoving(footer, isDragging, percent, -offset, height, max);
            }
            if (isDragging && enableLoadMore) {
                notifyState(-offset >= height && !noMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            moveSpinner(0, false);
            notifyState(RefreshState.None);
        }
    }

    private void startRefresh() {
        int height = refreshHeight();
        int max = (int) (height * MAX_DRAG_RATE);
        moveSpinner(height, false);
        notifyState(RefreshState.RefreshReleased);
        if (header != null) {
            header.onReleased(this, height, max);
            header.onStartAnimator(this, height, max);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderReleased(header, height, max);
            multiPurposeListener.onHeaderStartAnimator(header, height, max);
        }
        notifyState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        int height = loadMoreHeight();
        int max = (int) (height * MAX_DRAG_RATE);
        moveSpinner(-height, false);
        notifyState(RefreshState.LoadReleased);
        if (footer != null) {
            footer.onReleased(this, height, max);
            footer.onStartAnimator(this, height, max);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onFooterReleased(footer, height, max);
            multiPurposeListener.onFooterStartAnimator(footer, height, max);
        }
        notifyState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
    }

    private void notifyState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            if (header != null) {
                header.onFinish(this, true);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderFinish(header, true);
            }
            moveSpinner(0, false);
            notifyState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            if (footer != null) {
                footer.onFinish(this, success);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterFinish(footer, success);
            }
            moveSpinner(0, false);
            notifyState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }
}
