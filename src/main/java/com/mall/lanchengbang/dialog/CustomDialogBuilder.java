/*
 * Builds and shows a themed alert dialog from one inflated layout, with chainable setters for
 * title, message, buttons and sizes. The constructor finds every view, applies defaults and wires
 * three click handlers. Those handlers read autoDismiss and the two listener fields at click time,
 * so the setters may be called before or after show. The positive button only forwards to its
 * listener, while the negative button and the outside area dismiss first when autoDismiss is on.
 * By default the back key is swallowed and touches outside the window cancel the dialog.
 */
package com.mall.lanchengbang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.utils.ScreenUtils;

public class CustomDialogBuilder {
    protected View.OnClickListener confirmListener;// 确定监听器
    protected View.OnClickListener cancelListener;// 取消监听器
    protected boolean autoDismiss = true;// 默认点击后会消失
    protected Context context;
    /**
     * Created once per builder in the constructor; every setter edits this same dialog, so one
     * builder shows one dialog.
     */
    protected Dialog dialog;
    protected View buttonDivider;
    protected LinearLayout contentContainer;
    protected LinearLayout buttonPanel;
    protected NestedScrollView contentScroll;
    protected Button negativeButton;
    protected Button neutralButton;
    protected Button positiveButton;
    protected TextView messageView;
    protected TextView titleView;
    protected ImageView iconView;
    protected View bottomDivider;
    protected Button extraButton;
    /**
     * Kept only so the constructor can attach OutsideClickListener to it.
     */
    private final View outsideView;

    public CustomDialogBuilder(@NonNull Context context) {
        this(context, R.style.customDialog);
    }

    public CustomDialogBuilder(@NonNull Context context, int theme) {
        this.context = context;
        // With a null parent the root view's layout_ attributes are ignored, since no parent
        // exists to build layout params from them.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_customer_alert, null);
        dialog = new Dialog(context, theme);
        dialog.setContentView(root);
        dialog.setCancelable(false);// 返回键不可取消
        dialog.setCanceledOnTouchOutside(true);// 点击窗口外部可取消
        // Returning true for KEYCODE_BACK consumes every back event, both down and up, so back
        // never reaches the dialog; setCancelable(true) removes this listener.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // Each lookup must match an id in dialog_customer_alert; a missing id yields null, and the
        // default setup below then throws NullPointerException for the title, button and outside
        // views.
        titleView = root.findViewById(R.id.titleView);
        messageView = root.findViewById(R.id.messageView);
        iconView = root.findViewById(R.id.iconView);
        buttonPanel = root.findViewById(R.id.buttonPanel);
        contentContainer = root.findViewById(R.id.container);
        contentScroll = root.findViewById(R.id.scrollView);
        buttonDivider = root.findViewById(R.id.buttonDivider);
        bottomDivider = root.findViewById(R.id.bottomDivider);
        neutralButton = root.findViewById(R.id.neutralButton);
        extraButton = root.findViewById(R.id.extraButton);
        positiveButton = root.findViewById(R.id.positiveButton);
        negativeButton = root.findViewById(R.id.negativeButton);
        outsideView = root.findViewById(R.id.outsideView);
        // 以下为默认设置内容
        titleView.setText("提示");
        positiveButton.setText(R.string.confirm);
        negativeButton.setText(R.string.cancel);
        // Handlers hold this builder and read its fields on each click, so listeners set later
        // still take effect.
        positiveButton.setOnClickListener(new ConfirmClickListener(this));

        negativeButton.setOnClickListener(new CancelClickListener(this));

        outsideView.setOnClickListener(new OutsideClickListener(this));
    }

    /**
     * 设置是否点击按钮后自动消失，默认消失
     */
    public void setAutoDismiss(boolean autoDismiss) {
        // Read by the cancel and outside handlers on each click; the confirm handler ignores it.
        this.autoDismiss = autoDismiss;
    }

    /**
     * 设置是否可以使用返回键和点击窗口外取消
     */
    public CustomDialogBuilder setCancelable(boolean canCancel) {
        dialog.setCancelable(canCancel);// 返回键取消
        // Enabling back-cancel also removes the constructor's back-swallowing key listener;
        // passing false leaves any existing key listener as it is.
        if (canCancel) {
            dialog.setOnKeyListener(null);
        }
        return this;
    }

    /**
     * 设置是否可以点击窗口外取消窗口
     */
    public CustomDialogBuilder setCanceledOnTouchOutside(boolean canCancel) {
        // 设置触碰窗体外面是否取消弹窗
        dialog.setCanceledOnTouchOutside(canCancel);// 窗口外点击 取消
        return this;
    }

    /**
     * 设置标题
     */
    public CustomDialogBuilder setTitle(String text) {
        titleView.setText(text);
        return this;
    }

    public CustomDialogBuilder setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    /**
     * 设置消息
     */
    public CustomDialogBuilder setMessage(String text) {

        // Null or empty text falls back to a fixed default message rather than leaving the view
        // blank.
        if (text != null && !TextUtils.isEmpty(text))
            messageView.setText(text);
        else
            messageView.setText("优选汇有新的更新了，快去体验一下吧");
        return this;
    }

    /**
     * 设置取消按钮文案
     */
    public CustomDialogBuilder setNegativeText(String text) {
        negativeButton.setText(text);
        return this;
    }

    public CustomDialogBuilder setButtonsVisible(boolean visible) {
        // Only the positive button and its divider toggle; the negative button keeps its
        // visibility, and GONE frees their space instead of leaving a gap.
        int visibility = visible ? View.VISIBLE : View.GONE;
        positiveButton.setVisibility(visibility);
        buttonDivider.setVisibility(visibility);
        return this;
    }
    /**
     * 设置按钮栏的高度
     */
    public CustomDialogBuilder setButtonHeight(int height) {
        // Mutates the panel's existing layout params in place; the value is in pixels or a
        // constant such as MATCH_PARENT.
        buttonPanel.getLayoutParams().height = height;
        return this;
    }

    /**
     * 设置确定按钮文案
     */
    public CustomDialogBuilder setPositiveText(String text) {
        positiveButton.setText(text);
        return this;
    }

    public CustomDialogBuilder setPositiveListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public void dismiss() {
        // Any exception thrown while dismissing is swallowed, so callers never see it.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 设置弹窗内容主体的高度
     */
    public CustomDialogBuilder setContentHeight(int height) {
        // Requests above half the screen height are raised to the full height: with
        // getScreenHeight() returning 1920, 1000 exceeds 960 and becomes 1920, while 900 passes
        // unchanged.
        if (height > ScreenUtils.getScreenHeight() / 2) {
            height = ScreenUtils.getScreenHeight();
        }
        // The cast assumes the scroll view sits in a LinearLayout; any other params type throws
        // ClassCastException.
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentScroll.getLayoutParams();
        if (contentParams == null) {
            contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            contentParams.height = height;
        }
        return this;
    }

    public CustomDialogBuilder setNegativeListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /**
     * 显示弹窗
     */
    public void show() {
        try {
            // The isShowing check makes repeated calls harmless, and exceptions from show are
            // swallowed as in dismiss.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            return;
        }
    }
}
