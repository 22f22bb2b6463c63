/*
 * Confirm-button listener for WheelPickerDialog. When both a selection listener and the wheel
 * exist, it stores the wheel's current position as the dialog's selectedIndex and reports it
 * together with the selected item. The dialog is dismissed in either case.
 */
package com.mall.lanchengbang.widget;

import android.view.View;

class WheelConfirmListener implements View.OnClickListener
{
    final WheelPickerDialog dialog;

    WheelConfirmListener(WheelPickerDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        if (dialog.onItemSelectedListener != null && dialog.wheelView != null)
        {
            dialog.selectedIndex = dialog.wheelView.getCurrentPosition();
            dialog.onItemSelectedListener.onItemSelected(dialog.selectedIndex,
                    dialog.wheelView.getSelectionItem());
        }
        dialog.dismiss();

    }
}
