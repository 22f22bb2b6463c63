/*
 * A base DialogFragment that shows a subclass's layout as a full-width sheet pinned to the bottom
 * of the screen. Subclasses supply the layout id plus initData and initViews. The lifecycle runs
 * them in order: onCreate sets the no-title style, onCreateView inflates the layout and calls
 * initData then initViews, and onStart applies dim, width, height and bottom gravity to the
 * window. The outside-touch, dim, tag and height hooks can be overridden.
 */
package com.mall.lanchengbang.utils;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.mall.lanchengbang.R;

public abstract class BaseBottomDialog extends DialogFragment {

    /**
     * 获取资源id
     *
     * @return layoutId
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 数据初始化
     */
    protected abstract void initData();

    /**
     * 控件初始化
     */
    public abstract void initViews(View v);

    /**
     * 点击外围是否关闭
     *
     * @return true or false
     */
    public boolean isCanceledOnTouchOutside() {
        // This value is also passed to setCancelable in onCreateView, so returning false blocks
        // the back key as well as outside taps.
        return true;
    }

    /**
     * 背景透明度
     *
     * @return float值
     */
    public float getDimAmount() {
        // The window dim applied in onStart: 0 leaves the background undimmed, 1 makes it fully
        // dark.
        return 0.2f;
    }

    /**
     * tag
     *
     * @return string tag名称
     */
    public String getDialogTag() {
        return "base_bottom_dialog";
    }

    /**
     * A positive return is used as the window height in pixels. Any value of 0 or less, including
     * this -1 default, falls back to WRAP_CONTENT.
     */
    public int getContentHeight() {
        return -1;
    }

    public void showBottomDialog(FragmentManager fm) {
        show(fm, getDialogTag());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.no_title_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to happen before the dialog's content is set, which is why it runs
        // here before the inflated view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        setCancelable(isCanceledOnTouchOutside());
        View v = inflater.inflate(getLayoutId(), container, false);
        // initData runs before initViews, so views can be filled from data already prepared.
        initData();
        initViews(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are changed in onStart, once the dialog and its window exist.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
        if(getContentHeight() > 0) {
            lp.height = getContentHeight();
        }
        else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

}
