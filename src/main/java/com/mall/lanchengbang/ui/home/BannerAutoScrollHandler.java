/*
 * Keeps the banner scrolling on its own. Each message with code 12 moves the owner's pager forward
 * one page and posts the next code-12 message 5000 ms later, so one message keeps the loop going.
 * Other codes are ignored.
 */
package com.mall.lanchengbang.ui.home;

import android.os.Handler;
import android.os.Message;

class BannerAutoScrollHandler extends Handler {

    final BannerView owner;

    BannerAutoScrollHandler(BannerView owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 12) {
            try {
                int item = owner.viewPager.getCurrentItem();
                owner.viewPager.setCurrentItem(item + 1);
                // If anything above throws, this reschedule is skipped and auto-scroll stops until
                // another code-12 message is sent.
                owner.handler.sendEmptyMessageDelayed(12, 5000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
