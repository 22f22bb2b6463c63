package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.mall.lanchengbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J49: the agreement link of the login and register screens opens the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Before
    public void setUp() {
        server();
    }

    /** Taps the link in the agreement text and returns the Intent it started. */
    private static Intent tapAgreement(Activity screen, int textId) {
        TextView text = screen.findViewById(textId);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("《用户服务协议书》", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        links[0].onClick(text);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void agreementLinksOpenThePrivacyPage() {
        Intent fromLogin = tapAgreement(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.protocol_str);
        Intent fromPassword = tapAgreement(Robolectric.buildActivity(LoginPwdActivity.class).setup().get(), R.id.protocol_str);
        Intent fromRegister = tapAgreement(Robolectric.buildActivity(RegisterActivity.class).setup().get(), R.id.agree_tv);
        for (Intent intent : new Intent[]{fromLogin, fromPassword, fromRegister}) {
            assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        }

        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, fromRegister).setup().get();
        assertEquals("星辰隐私政策", page.mTitleText.getText().toString());
        WebView web = (WebView) page.mBrowserFl.getChildAt(0);
        assertEquals("https://shop.example/upload/protocol.html", shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.title_black).performClick();
        assertEquals(true, page.isFinishing());
    }
}
