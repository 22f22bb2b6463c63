/*
 * After each change to a cart quantity field, marks the adapter as editing and records the bound
 * row position and the field's trimmed text. CarEditorListener clears the editing flag once a
 * valid value is confirmed.
 */
package com.mall.lanchengbang.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class CarTextWatcher implements TextWatcher {
    final CarAdapter adapter;
    final int position;
    final TextView editText;

    CarTextWatcher(CarAdapter a, int pos, TextView tv) {
        this.adapter = a;
        this.position = pos;
        this.editText = tv;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.editing = true;
        adapter.editingPosition = position;
        adapter.editingText = editText.getText().toString().trim();
    }
}
