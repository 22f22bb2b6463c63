/*
 * Builds a home-screen entry block whose label pulses by scaling on both axes between 0.5 and 1.2,
 * reversing forever, and whose game layout opens the game H5 page through the activity on tap. The
 * view is inflated and wired once in the constructor and handed out through getView.
 */
package com.mall.lanchengbang.ui.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;

public class AnimatedEntryView implements HomeView {
    private View rootView;
    BaseActivity activity;

    public AnimatedEntryView(BaseActivity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        // Inflating with a null parent means the root's own layout parameters are not applied
        // until it is added to a container.
        rootView = activity.getLayoutInflater().inflate(R.layout.item_home_chongjing, null);
        TextView tvChongjing = rootView.findViewById(R.id.tv_chongjing);
        ImageView imgGame = rootView.findViewById(R.id.img_game);
        LinearLayout layoutGame = rootView.findViewById(R.id.layout_game);

        ObjectAnimator animator = ObjectAnimator.ofFloat(tvChongjing, "scaleY", 0.5f, 1.2f);
        ObjectAnimator animatorx = ObjectAnimator.ofFloat(tvChongjing, "scaleX", 0.5f, 1.2f);
        // REVERSE with INFINITE repeat makes each scale run from 0.5 to 1.2, then back to 0.5,
        // without end.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animatorx.setRepeatMode(ValueAnimator.REVERSE);
        animatorx.setRepeatCount(ValueAnimator.INFINITE);
        final AnimatorSet animatorSet = new AnimatorSet();
        // Set duration overrides both children's, so each grow or shrink pass takes 1000 ms. It
        // starts at construction, stops when the view leaves the window and starts again on return.
        animatorSet.setDuration(1000);
        animatorSet.playTogether(animatorx, animator);
        animatorSet.start();
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // On the first attach the set is already running from construction, so it is not
                // started twice; after a detach cancels it, this check lets it restart.
                if (!animatorSet.isStarted()) {
                    animatorSet.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animatorSet.cancel();
            }
        });

        layoutGame.setOnClickListener(new GameEntryClickListener(this));
    }

    @Override
    public View getView() {
        return rootView;
    }
}
