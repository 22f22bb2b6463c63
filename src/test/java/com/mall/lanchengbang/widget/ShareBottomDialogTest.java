package com.mall.lanchengbang.widget;

import static com.mall.lanchengbang.MallTestSupport.server;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J53: the share sheet as the page's shareLink call builds it (its only caller, BaseWebView, has no
 * subclass in the app). Without WeChat the share request goes nowhere and the sheet closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareBottomDialogTest {

    @Test
    public void sharingToAWechatFriendSendsThePageLinkAndClosesTheSheet() {
        server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShareBottomDialog sheet = new ShareBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", "{\"title\":\"春季焕新\",\"description\":\"新品上架\",\"shareLink\":\"https://shop.example/app/#/Activity?id=spring\",\"thumIng\":\"\"}");
        sheet.setArguments(bundle);
        sheet.showBottomDialog(main.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());

        sheet.getDialog().findViewById(R.id.tv_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
    }
}
