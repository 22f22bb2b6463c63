/*
 * Shrinks an activity's content view while the soft keyboard covers part of the window and
 * restores it afterwards. assistActivity builds an instance that attaches a KeyboardLayoutListener
 * to the first child of android.R.id.content. On the first layout the listener records fullHeight,
 * and on every layout it calls adjustContentHeight. That method sets the view's layout-param
 * height from the visible window frame.
 */
package com.mall.lanchengbang.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardResizer {
    // 内容视图的根布局参数
    private FrameLayout.LayoutParams contentParams;
    // 应用的Activity实例
    private Activity activity;
    // 内容视图（即Activity的根视图）
    View contentView;
    // 上一次可见高度，用于对比变化
    private int previousHeight;
    // 状态栏高度
    private int statusBarHeight;
    // 记录是否为首次布局
    boolean firstLayout = true;
    // 完整的内容视图高度（即设备屏幕的可用高度）
    int fullHeight;

    // 构造函数，初始化各种参数和监听器
    private KeyboardResizer(Activity activity) {
        // 获取当前系统的状态栏高度
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        // 获取Activity的根视图
        FrameLayout content = activity.findViewById(android.R.id.content);
        // 获取根视图的子视图，即实际的内容部分
        contentView = content.getChildAt(0);
        // 添加全局布局监听器，监听布局变化
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        // 获取内容视图的布局参数，后续可以修改它的高度
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    // 调整内容视图的高度，核心逻辑是判断键盘是否弹出并调整内容高度
    final void adjustContentHeight() {
        // 获取当前可见区域的高度
        int visibleHeight = getVisibleHeight();
        // 如果可见高度发生变化，才进行调整
        if (visibleHeight == previousHeight) return;
        // 获取根视图的高度，用来判断键盘的高度
        int rootViewHeight = contentView.getRootView().getHeight();
        // 计算键盘的高度，根视图高度减去可见视图高度
        int keyboardHeight = rootViewHeight - visibleHeight;
        // 如果键盘高度超过根视图高度的四分之一，说明键盘已经弹出
        if (keyboardHeight > rootViewHeight / 4) {
            // 如果Android版本大于等于19（即KitKat版本），则考虑状态栏高度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Worked example: root 1920 and visible 1000 give a keyboard of 920, which is
                // above 1920/4 = 480, so the height becomes 1000 plus the status bar, e.g. 1072
                // with a 72 px bar.
                contentParams.height = rootViewHeight - keyboardHeight + statusBarHeight;
            } else {
                // Below KitKat the content height is just the visible height, with no status bar
                // added.
                contentParams.height = rootViewHeight - keyboardHeight;
            }
        } else {
            // 键盘未弹出时，恢复完整高度
            contentParams.height = fullHeight;
        }
        // 重新布局内容视图
        contentView.requestLayout();
        // 记录此次的可见高度
        previousHeight = visibleHeight;
    }

    // 外部调用的入口方法，用于让Activity辅助处理键盘调整
    public static void assistActivity(Activity activity) {
        // No reference is kept here; the instance stays reachable through the layout listener it
        // registered on the view tree.
        new KeyboardResizer(activity);
    }

    // 获取当前可见区域的高度
    private int getVisibleHeight() {
        // 创建一个矩形，用来存储当前可见区域的边界
        Rect r = new Rect();
        // 获取当前窗口的可见区域
        contentView.getWindowVisibleDisplayFrame(r);
        // 返回可见区域的高度
        return (r.bottom - r.top);
    }
}
