/*
 * Bottom sheet with two share rows and a cancel row. initData parses the "data" argument as JSON
 * into the title, description, link and thumbnail fields. Each share row builds its ShareHelper
 * content from those fields when clicked, passes target 0 or 1, and dismisses the sheet; cancel
 * only dismisses.
 */
package com.mall.lanchengbang.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.utils.BaseBottomDialog;
import com.mall.lanchengbang.utils.ShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareBottomDialog extends BaseBottomDialog {
    /**
     * These defaults last only while the JSON fails to parse; a parsed object replaces all four
     * fields.
     */
    private String shareTitle = "示例商城";
    private String shareDescription = "..";
    private String shareLink = "https://www.shop.example";
    private String thumbnailUrl;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom;
    }

    @Override
    public  void initViews(View v) {
        ShareHelper mShareHelper = ShareHelper.getInstance(v.getContext());
        RelativeLayout tv_wx = (RelativeLayout)v. findViewById(R.id.tv_wx);
        RelativeLayout tv_wxfriend = v.findViewById(R.id.tv_wxfriend);
        TextView tv_cancel = v.findViewById(R.id.tv_cancle);
        tv_wx.setOnClickListener(v1 -> {
            // Content is built on click, so it uses the field values current at that moment, with
            // share_icon as the image resource.
            ShareHelper.ShareContent shareMobile = (ShareHelper.ShareContent) mShareHelper.buildContent(shareTitle, shareDescription, shareLink,R.mipmap.share_icon);
            mShareHelper.share(shareMobile, 0);
            dismiss();
        });
        tv_wxfriend.setOnClickListener(v12 -> {
            ShareHelper.ShareContent shareMobile = (ShareHelper.ShareContent) mShareHelper.buildContent(shareTitle, shareDescription, shareLink,R.mipmap.share_icon);
            mShareHelper.share(shareMobile, 1);
            dismiss();
        });
        tv_cancel.setOnClickListener((v13) -> {
            dismiss();
        });
    }
    @Override
    protected void initData() {
        String data = getArguments().getString("data");
        Logger.json(data);
        try {
            JSONObject json = new JSONObject(data);
            // optString yields an empty string for a missing key, so an absent title is shared as
            // empty rather than falling back to the default.
            shareTitle = json.optString("title");
            shareDescription = json.optString("description");
            shareLink = json.optString("shareLink");
            thumbnailUrl = json.optString("thumIng");
        } catch (JSONException e) {
            // On a parse error the fields keep their defaults and the error is only printed.
            e.printStackTrace();
        }
    }
}
