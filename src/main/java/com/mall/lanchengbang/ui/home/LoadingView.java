/*
 * Builds a placeholder module for the home screen whose text pulses by scaling in X and Y
 * together. The animation starts as soon as the view is built. It is restarted on attach and
 * cancelled on detach.
 */
package com.mall.lanchengbang.ui.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.lanchengbang.R;

public class LoadingView implements HomeView {

    private Activity activity;
    private View view;

    public LoadingView(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        view = activity.getLayoutInflater().inflate(R.layout.view_loading, null);
        TextView textView = view.findViewById(R.id.textView);
        ImageView imageView = view.findViewById(R.id.imageView);
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "scaleY", 0.5f, 1.2f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(textView, "scaleX", 0.5f, 1.2f);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setRepeatMode(ValueAnimator.REVERSE);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        // This sets each child's duration, so one grow from 0.5 to 1.2 takes 500 ms. With REVERSE,
        // a full pulse out and back takes 1000 ms.
        set.setDuration(500);
        set.playTogether(animator2, animator);
        set.start();
        // The pulse runs only while the module is attached to a window.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // This is skipped while the set is still running, e.g. on the first attach after
                // the start in initView, so the pulse is not restarted partway through.
                if (!set.isStarted()) {
                    set.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                set.cancel();
            }
        });
    }

    public View getView() {
        return view;
    }
}
