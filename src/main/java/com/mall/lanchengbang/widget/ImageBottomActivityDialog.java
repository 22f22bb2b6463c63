package com.mall.lanchengbang.widget;

import android.support.v4.app.FragmentManager;

import com.mall.lanchengbang.adapter.ActivityPhotoSelector;

/**
 * ImageBottomDialog for screens whose photos are taken or picked through an activity.
 */
public class ImageBottomActivityDialog extends ImageBottomDialog {

    /** 设置选择器与取消回调 */
    public void bind(ActivityPhotoSelector selector, Runnable onCancel) {
        setActions(selector::takePhoto, selector::pickImage, onCancel);
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }
}
