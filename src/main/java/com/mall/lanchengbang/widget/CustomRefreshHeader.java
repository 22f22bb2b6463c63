/*
 * Pull-to-refresh header for SmartRefreshLayout that shows one image inflated from refresh_header.
 * While the user drags, onMoving scales the image by the pull ratio. onStateChanged hides it
 * during the pull, plays a release animation once letting go would refresh, and swaps in a loading
 * animation while refreshing. The two animation fields keep the drawables that onStateChanged
 * starts so onFinish can stop any that is still running.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mall.lanchengbang.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 自定义下拉刷新 Header
 */
public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {
    private ImageView imageView;
    /**
     * Both are null until the first ReleaseToRefresh or Refreshing, which is why onFinish checks
     * for null before stopping.
     */
    private AnimationDrawable refreshAnimation;
    private AnimationDrawable releaseAnimation;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View headerView = inflater.inflate(R.layout.refresh_header, this);
        // Inflating with this as the root attaches the layout to this header, so the image is
        // found among its children.
        imageView = headerView.findViewById(R.id.header_img_bg);
    }

    /**
     * 动态改变下拉时的头部的大小
     *
     * @param personPullingRate 下拉比例，小于 1 时按比例缩放图片
     */
    @Override
    public void onMoving(boolean isDragging, float personPullingRate, int offset, int headerHeight, int extendHeight) {
        // The image grows with the pull: a rate of 0.5 shows it at half size, and at 1 or more it
        // stays full size, so pulling further never enlarges it.
        if (personPullingRate < 1.0) {
            imageView.setScaleX(personPullingRate);
            imageView.setScaleY(personPullingRate);
        } else {
            imageView.setScaleX(1.0f);
            imageView.setScaleY(1.0f);
        }
    }

    @Override
    public void setPrimaryColors(int ... colors) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * 刷新结束时停止正在播放的动画
     *
     * @param layout 本次Header所在的刷新布局
     * @param success 是否成功
     * @return 始终为 0
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (refreshAnimation != null && refreshAnimation.isRunning()) {
            refreshAnimation.stop();
        }

        if (releaseAnimation != null && releaseAnimation.isRunning())
            releaseAnimation.stop();

        return 0;
    }

    @Override
    public void onHorizontalDrag(float percent, int offsetPos, int maxDragHeight) {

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
        // Other states leave the image and its visibility unchanged.
        switch (newState) {
            case PullDownToRefresh:
                // The image is hidden while pulling, even though onMoving keeps scaling it, and is
                // shown again at ReleaseToRefresh.
                imageView.setVisibility(View.INVISIBLE);
                break;
            case ReleaseToRefresh:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.refresh_release_anim);
                // The cast requires the drawable resource to be an animation list, otherwise it
                // throws ClassCastException.
                releaseAnimation = (AnimationDrawable) imageView.getDrawable();
                releaseAnimation.start();
                break;
            case Refreshing:
                // The image's drawable is replaced, but releaseAnimation still refers to the
                // earlier drawable, and onFinish stops it if it is running.
                imageView.setImageResource(R.drawable.refresh_loading_anim);
                refreshAnimation = (AnimationDrawable) imageView.getDrawable();
                refreshAnimation.start();
                break;
        }
    }

}
