package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mall.lanchengbang.widget.TagView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J18's filter panel: the brands of the keyword and the choice it hands back to the search. */
@RunWith(RobolectricTestRunner.class)
public class ChooseDialogActivityTest {

    @Before
    public void setUp() {
        server();
    }

    /** Opens the panel as the search screen's 筛选 tab does, and waits for the brand reply. */
    private static ChooseDialogActivity open(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseDialogActivity.class)
                .putExtra("SearchKeyWord", keyword);
        ChooseDialogActivity panel = Robolectric.buildActivity(ChooseDialogActivity.class, intent).setup().get();
        waitForReplies();
        return panel;
    }

    @Test
    public void chosenBrandAndPriceRangeAreHandedBack() {
        // 苹果 and the like (果园鲜生), and 坚果 (山野坚果)
        ChooseDialogActivity panel = open("果");
        assertEquals(2, panel.flFlowLayoutHot.getChildCount());
        assertEquals("山野坚果", ((TextView) ((TagView) panel.flFlowLayoutHot.getChildAt(1)).getTagView()).getText().toString());

        panel.etLowPrice.setText("10");
        panel.flFlowLayoutHot.getChildAt(1).performClick();
        panel.tvConfirm.performClick();
        assertTrue(panel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(panel).getResultCode());
        Intent result = shadowOf(panel).getResultIntent();
        assertEquals("10", result.getStringExtra("etLowPrice"));
        assertEquals("", result.getStringExtra("etHighPrice"));
        assertEquals("2", result.getStringExtra("brdseq"));
    }

    @Test
    public void withoutBrandsTheConfirmationSaysSoAndHandsNothingBack() {
        ChooseDialogActivity panel = open("没有这种东西");
        assertEquals(0, panel.flFlowLayoutHot.getChildCount());
        panel.etLowPrice.setText("10");
        panel.tvConfirm.performClick();
        assertEquals("没有可选数据", ShadowToast.getTextOfLatestToast());
        assertTrue(panel.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(panel).getResultCode());
    }
}
