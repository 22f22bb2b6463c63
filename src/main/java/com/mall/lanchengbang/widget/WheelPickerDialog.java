/*
 * Bottom-anchored picker dialog that shows a three-row holo-style WheelView with a title, a
 * confirm button and a cancel button. The constructor inflates dialog_wheel_picker and hands this
 * dialog to a WheelConfirmListener on confirm and a DialogDismissListener on cancel. It then
 * styles the wheel and makes the window full width at the bottom of the screen. Callers load items
 * with setWheelData and register a selection listener, and show scrolls the wheel to selectedIndex
 * before it appears.
 */
package com.mall.lanchengbang.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.wx.wheelview.widget.WheelItem;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class WheelPickerDialog extends Dialog {
    private View contentView;
    private TextView titleView;
    private Button positiveButton;
    private Button negativeButton;
    public WheelView wheelView;
    WheelView.OnWheelItemSelectedListener onItemSelectedListener;
    /**
     * The row that show selects each time the dialog opens. It starts at 0.
     */
    int selectedIndex = 0;

    public WheelPickerDialog(@NonNull Context context) {
        // The default adapter shows each item as a String.
        this(context, new StringWheelAdapter(context));
    }

    public WheelPickerDialog(@NonNull Context context, com.wx.wheelview.adapter.BaseWheelAdapter adapter) {
        super(context, R.style.WheelDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the sizes come from the window attributes set below.
        contentView = inflater.inflate(R.layout.dialog_wheel_picker, null);
        wheelView = contentView.findViewById(R.id.picker_view_base_wheel_wv);
        titleView = contentView.findViewById(R.id.title_view);
        positiveButton = contentView.findViewById(R.id.confirm_button);
        negativeButton = contentView.findViewById(R.id.cancel_button);
        contentView.findViewById(R.id.confirm_button).setOnClickListener(new WheelConfirmListener(this));
        contentView.findViewById(R.id.cancel_button).setOnClickListener(new DialogDismissListener(this));
        wheelView.setWheelAdapter(adapter);
        // Three rows are visible at a time.
        wheelView.setWheelSize(3);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = Color.parseColor("#999999");
        style.holoBorderColor = Color.parseColor("#ECECEC");
        style.selectedTextColor = Color.parseColor("#222222");
        style.selectedTextSize = 18;
        style.textSize = 15;
        style.textAlpha = 0.6f;
        style.textColor = Color.parseColor("#999999");
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setStyle(style);
        Window window = getWindow();
        // With the decor padding removed, the MATCH_PARENT width reaches both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        setContentView(contentView);
        // Touching outside the dialog or pressing back dismisses it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void dismiss() {
        // Any exception from the base dismiss is swallowed, so the call returns quietly whenever
        // dismissing fails.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    public void setOnItemSelectedListener(WheelView.OnWheelItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    @Override
    public void show() {
        if (wheelView != null) {
            // The selection is reapplied on every show, so the wheel reopens at selectedIndex
            // rather than where it was last scrolled.
            wheelView.setSelection(selectedIndex);
        }
        try {
            // The isShowing check keeps a second show from doing anything, and exceptions from
            // showing are swallowed.
            if (!isShowing()) {
                super.show();
            }
        } catch (Exception e) {
        }
    }

    public void setNegativeButtonText(int id) {
        negativeButton.setText(id);
    }

    /**
     * Takes a raw List, so element types are not checked here. With the default adapter, a
     * non-String item throws ClassCastException when its row is drawn.
     */
    public void setWheelData(List datas) {
        if (wheelView != null) {
            wheelView.setWheelData(datas);
        }
    }

    private static class StringWheelAdapter extends com.wx.wheelview.adapter.BaseWheelAdapter<String> {
        private Context context;

        public StringWheelAdapter(Context context) {
            this.context = context;
        }

        /**
         * A recycled convertView is reused as a WheelItem, and a new one is made only when none is
         * passed in.
         */
        @Override
        protected View bindView(int position, View convertView, ViewGroup parent) {
            WheelItem wheelItem;
            if (convertView == null) {
                wheelItem = new WheelItem(context);
            } else {
                // The cast assumes recycled views come from this method, so they are always
                // WheelItem instances.
                wheelItem = (WheelItem) convertView;
            }
            wheelItem.setText((String) getItem(position));
            return wheelItem;
        }
    }
}
