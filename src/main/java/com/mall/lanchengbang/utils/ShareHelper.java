package com.mall.lanchengbang.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：把网页链接分享给好友（scene 0）或朋友圈（scene 1）
 */
public class ShareHelper {

    private static ShareHelper instance;

    private final Context context;

    private ShareHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ShareHelper(context);
        }
        return instance;
    }

    /** 分享内容：标题、描述、链接和缩略图资源 */
    public static class ShareContent {
        final String title;
        final String description;
        final String link;
        final int thumbResId;

        ShareContent(String title, String description, String link, int thumbResId) {
            this.title = title;
            this.description = description;
            this.link = link;
            this.thumbResId = thumbResId;
        }
    }

    public ShareContent buildContent(String title, String description, String link, int thumbResId) {
        return new ShareContent(title, description, link, thumbResId);
    }

    /**
     * scene 0 分享给微信好友，1 分享到朋友圈。
     */
    public void share(ShareContent content, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(content.link));
        message.title = content.title;
        message.description = content.description;
        message.setThumbImage(BitmapFactory.decodeResource(context.getResources(), content.thumbResId));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        // The app id must match the one LoginPresenter registers.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }
}
