/*
 * Click listener that dismisses the given WheelPickerDialog without reporting any selection to its
 * listener.
 */
package com.mall.lanchengbang.widget;

import android.view.View;

class DialogDismissListener implements View.OnClickListener
{
    final WheelPickerDialog dialog;

    DialogDismissListener(WheelPickerDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
