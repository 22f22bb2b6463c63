package com.mall.lanchengbang.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.lanchengbang.adapter.StubPhotoSelector;
import com.mall.lanchengbang.utils.PriceUtils;

/**
 * Bottom sheet offering 拍照, 从相册选择 and 取消. The first two hand over to the photo selector;
 * 取消, the back key and a tap outside run the cancel action instead.
 */
public class ImageBottomDialog extends DialogFragment {

    private Runnable takePhotoAction;
    private Runnable pickImageAction;
    private Runnable cancelAction;

    /** 设置选择器与取消回调 */
    public void setup(StubPhotoSelector selector, Runnable onCancel) {
        setActions(selector::takePhoto, selector::pickImage, onCancel);
    }

    void setActions(Runnable takePhoto, Runnable pickImage, Runnable onCancel) {
        takePhotoAction = takePhoto;
        pickImageAction = pickImage;
        cancelAction = onCancel;
    }

    public void show(FragmentManager manager) {
        show(manager, "image_bottom_dialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(createOption(context, "拍照", takePhotoAction));
        layout.addView(createOption(context, "从相册选择", pickImageAction));
        layout.addView(createOption(context, "取消", cancelAction));
        return layout;
    }

    private TextView createOption(Context context, String text, Runnable action) {
        TextView option = new TextView(context);
        option.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, PriceUtils.dip2px(context, 50)));
        option.setGravity(Gravity.CENTER);
        option.setTextSize(16);
        option.setTextColor(Color.parseColor("#333333"));
        option.setText(text);
        option.setOnClickListener(v -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        return option;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back key or a tap outside the sheet.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelAction != null) {
            cancelAction.run();
        }
    }
}
