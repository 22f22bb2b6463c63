package com.mall.lanchengbang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mall.lanchengbang.bean.WeChatCheckBean;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.TreeMap;

/**
 * WeChat returns here after the auth request of LoginPresenter.wechatLogin. An accepted auth hands
 * its code to WxCheckOut.do, and the reply is posted as NameValue("WxLogin", WeChatCheckBean) for
 * the login and settings screens. A refused or cancelled auth only closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            Map<String, Object> map = new TreeMap<>();
            map.put("MerchantId", "M0000075");
            map.put("MerchantType", "01");
            map.put("ChannelId", "APP");
            map.put("code", ((SendAuth.Resp) resp).code);
            RetrofitUtils.getInstance().getApi().getOpenId(map).enqueue(new NewCallBack<WeChatCheckBean>(getApplicationContext()) {
                @Override
                public void success(WeChatCheckBean bean) {
                    NameValue nameValue = new NameValue();
                    nameValue.setName("WxLogin");
                    nameValue.setValue(bean);
                    EventBus.getDefault().post(nameValue);
                }

                @Override
                public void failure(String code, String msg) {
                }
            });
        }
        finish();
    }
}
