package com.mall.lanchengbang.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns here after a payment request. The result code (0 paid, -1 failed, -2 cancelled)
 * is posted as an Integer for the H5 pages, which pass it on to the page.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(resp.errCode);
        }
        finish();
    }
}
