/*
 * Shows a non-cancelable alert from the alt_msg_dialog layout, with a title, message and one or
 * two buttons whose texts come from the constructor. onCreate sizes the window to three quarters
 * of the display width and fills the views. onClick dismisses the dialog, then reports the pressed
 * button to the optional ButtonListener. With singleButton set, only the positive button shows,
 * with a different background.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mall.lanchengbang.R;

public class MallAlertDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    private String title, message, positiveText, negativeText;
    /**
     * When true only the positive button is shown; the constructor's Boolean argument overwrites
     * this default.
     */
    private boolean singleButton = true;
    private ButtonListener listener;

    public MallAlertDialog(Context context,String title,String message,String positiveText,
                           String negativeText,Boolean singleButton,ButtonListener listener) {
        super(context, R.style.AlertDialogCustom);
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.singleButton = singleButton;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        // Either button dismisses the dialog before the listener runs; with a null listener the
        // dialog just closes.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_cancel:
                if(listener != null) listener.onNegative();
                break;
            case R.id.tv_ensure:
                if(listener != null) listener.onPositive();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alt_msg_dialog);
        Display d = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // On a 1080 px wide display the dialog becomes 810 px wide.
        p.width = (int) (d.getWidth() * 0.75);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.CENTER);
        // Neither outside touches nor the back key close it, so a button press is the only way
        // out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView titleTv = findViewById(R.id.tv_title);
        TextView messageTv = findViewById(R.id.tv_message);
        View buttonView = findViewById(R.id.v_bt);
        Button positiveBtn = findViewById(R.id.tv_ensure);
        Button negativeBtn = findViewById(R.id.tv_cancel);
        titleTv.setText(title);
        messageTv.setText(message);

        // An empty title hides the title view, leaving only the message.
        if(title.isEmpty()){
            titleTv.setVisibility(View.GONE);
        }else{
            titleTv.setVisibility(View.VISIBLE);
        }

        if(singleButton){
            negativeBtn.setVisibility(View.GONE);
            // The v_bt view is hidden together with the cancel button in single-button mode.
            buttonView.setVisibility(View.GONE);
        }

        negativeBtn.setText(negativeText);
        positiveBtn.setText(positiveText);
        positiveBtn.setOnClickListener(this);
        // Listeners are set on both buttons even when the cancel button is hidden; a gone view
        // receives no clicks.
        negativeBtn.setOnClickListener(this);

        // The positive button's background depends on the button mode; the cancel background is
        // the same either way.
        if(singleButton){
            positiveBtn.setBackground(getContext().getResources().getDrawable(R.drawable.dialog_right_bg));
        }else{
            positiveBtn.setBackground(getContext().getResources().getDrawable(R.drawable.dialog_confirm_bg));
        }

        negativeBtn.setBackground(getContext().getResources().getDrawable(R.drawable.dialog_cancel_bg));
    }

    public interface ButtonListener{
        void onPositive();
        void onNegative();
    }
}
