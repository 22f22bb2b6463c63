package com.mall.lanchengbang.adapter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mall.lanchengbang.utils.ToastUtils;

/**
 * On the Done key, commits the typed cart quantity only if it is a positive integer that does not
 * exceed the row's maximum.
 */
class CarEditorListener implements TextView.OnEditorActionListener {
    final CarAdapter adapter;
    final TextView editText;
    final String maxQuantity;
    final ImageView imageView;
    final int position;

    CarEditorListener(CarAdapter a, TextView tv, String max, ImageView iv, int pos) {
        this.adapter = a;
        this.editText = tv;
        this.maxQuantity = max;
        this.imageView = iv;
        this.position = pos;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String input = editText.getText().toString().trim();
            // Rejects empty text, zero, leading zeros and signs. "0" and "05" fail, while "12"
            // passes.
            if (!input.matches("^[1-9]\\d*")) {
                Toast.makeText(adapter.activity, "只允许输入大于0的正整数", Toast.LENGTH_SHORT).show();
                return false;
            }
            // A value beyond the int range, such as ten nines, matches the pattern but is more
            // than any maximum, so it is turned away here.
            int entered;
            try {
                entered = Integer.valueOf(input);
            } catch (NumberFormatException e) {
                ToastUtils.getInstance(imageView.getContext()).showToast("该物品不能购买更多哦！");
                return false;
            }
            // A null maximum, like the plus button's null inventory, sets no bound.
            if (maxQuantity != null && entered > Integer.valueOf(maxQuantity)) {
                ToastUtils.getInstance(imageView.getContext()).showToast("该物品不能购买更多哦！");
                return false;
            }
            // Clears the edit flag set by CarTextWatcher before the new quantity is pushed.
            adapter.editing = false;
            adapter.updateCartNumText(position, input);
        }
        // Returning false in every case leaves the IME action to its default handling.
        return false;
    }
}
