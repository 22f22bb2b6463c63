/*
 * Load-more footer for SmartRefreshLayout that inflates refresh_footer into itself and shows its
 * progress in a single TextView. onStateChanged sets the text from the layout's state, and
 * onFinish shows the success or failure result. The noMoreData flag overrides both: once set,
 * state changes no longer touch the text and onFinish shows noMoreText. Most callbacks are empty.
 * It reports the Translate spinner style and no horizontal drag support.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 自定义上拉加载 Footer
 */
public class CustomRefreshFooter extends LinearLayout implements RefreshFooter {
    /**
     * The only view this footer updates, taken from the inflated layout.
     */
    private TextView textView;

    /**
     * Set only through setNoMoreData. While true, onStateChanged leaves the text as it is.
     */
    protected boolean noMoreData = false;

    /**
     * The shown strings are protected fields, so a subclass can replace them before they are
     * displayed.
     */
    protected String idleText = "正在加载数据";
    protected String releaseText = "释放立即加载";
    protected String loadingText = "正在加载...";
    protected String refreshingText = "正在刷新...";
    protected String finishText = "加载完成";
    protected String failText = "加载失败";
    protected String noMoreText = "福利够多了，不能再弹了~";

    public CustomRefreshFooter(Context context) {
        this(context, null);
    }

    public CustomRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout to the footer and returns the
        // footer, so the lookup searches the footer's own children.
        View headerView = inflater.inflate(R.layout.refresh_footer, this);
        textView = headerView.findViewById(R.id.footer_textview);
    }

    /**
     * 设置是否加载到了最后
     *
     * @param noMoreData true：列表全部加载完毕没有更多数据啦~/false：列表处于正常的可以加载更多的状态
     * @return 始终为 true
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text changes only when the flag actually flips, so calling again with the same value
        // keeps whatever result text is shown.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                textView.setText(noMoreText);
            } else {
                textView.setText(idleText);
            }
        }
        return true;
    }

    @Override
    public void setPrimaryColors(int ... colors) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * 刷新/加载完成后调用，按结果显示提示文字
     *
     * @param layout  Footer 所在的刷新布局
     * @param success 本次刷新/加载 是否成功
     * @return 完成动画的时长（毫秒）
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Both branches give the layout 500 ms. When there is no more data, success is ignored and
        // the no-more message is shown again.
        if (!noMoreData) {
            textView.setText(success ? finishText : failText);
            return 500;
        }

        textView.setText(noMoreText);
        return 500;
    }

    @Override
    public void onHorizontalDrag(float percent, int offsetPos, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragedDown, float percent, int offsetPos, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed in the switch leave the current text unchanged.
        if (!noMoreData) {
            switch (newState) {
                // Returning to None resets the finish or fail text to the idle prompt.
                case None:
                case PullUpToLoad:
                    textView.setText(idleText);
                    break;
                case Loading:
                case LoadReleased:
                    textView.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    textView.setText(releaseText);
                    break;
                // The footer also reports a header-driven refresh with refreshingText.
                case Refreshing:
                    textView.setText(refreshingText);
                    break;
            }
        }
    }
}
