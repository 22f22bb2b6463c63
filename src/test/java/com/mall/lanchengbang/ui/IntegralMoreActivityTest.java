package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.MallTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.IntegralBean;
import com.mall.lanchengbang.widget.WheelPickerDialog;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J43: points by month, the month picked on the wheel from the server's MonthList. */
@RunWith(RobolectricTestRunner.class)
public class IntegralMoreActivityTest {

    @Before
    public void setUp() {
        server();
    }

    private static IntegralMoreActivity open() {
        return Robolectric.buildActivity(IntegralMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralMoreActivity.class)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<IntegralBean.ListBean> records(IntegralMoreActivity activity) {
        return ((BaseQuickAdapter<IntegralBean.ListBean, ?>) ((RecyclerView) activity.findViewById(R.id.rv_view)).getAdapter()).getData();
    }

    @Test
    public void reachedFromThePointsHeaderAndPicksAMonthOnTheWheel() {
        logIn("13800000001", "abc123");
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        waitFor(() -> points.findViewById(R.id.more_layout) != null);
        points.findViewById(R.id.more_layout).performClick();
        Intent next = shadowOf(points).getNextStartedActivity();
        IntegralMoreActivity activity = Robolectric.buildActivity(IntegralMoreActivity.class, next).setup().get();
        waitFor(() -> records(activity).size() == 2);
        assertEquals("获得  100", activity.tvGot.getText().toString());
        assertEquals("使用  50", activity.tvUsage.getText().toString());

        // The month of the 新人奖励 record (70 days back) has only it and perhaps the 积分兑换 (40 days back).
        YearMonth month = YearMonth.from(LocalDate.now().minusDays(70));
        boolean spentThen = YearMonth.from(LocalDate.now().minusDays(40)).equals(month);
        activity.findViewById(R.id.layout_show).performClick();
        WheelPickerDialog wheel = (WheelPickerDialog) ShadowDialog.getLatestDialog();
        ListAdapter months = wheel.wheelView.getAdapter();
        int index = 0;
        while (!month.toString().equals(months.getItem(index))) {
            index++;
        }
        String shown = activity.ivTime.getText().toString();
        wheel.wheelView.setSelection(index);
        wheel.findViewById(R.id.cancel_button).performClick();
        assertFalse(wheel.isShowing());
        assertEquals(shown, activity.ivTime.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.layout_show).performClick();
        assertTrue(wheel.isShowing());
        wheel.wheelView.setSelection(index);
        wheel.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> !records(activity).isEmpty() && records(activity).get(0).getCreateTime().startsWith(month.toString()));
        assertEquals(spentThen ? 2 : 1, records(activity).size());
        assertEquals("获得  1000", activity.tvGot.getText().toString());
        assertEquals("使用  " + (spentThen ? 200 : 0), activity.tvUsage.getText().toString());
        assertEquals(month.toString().replace("-", "年") + "月", activity.ivTime.getText().toString());
        assertFalse(wheel.isShowing());
    }

    @Test
    public void withoutAResultTheMonthRowWaitsAndTheBackIconLeaves() {
        // not logged in: the server refuses the points
        IntegralMoreActivity activity = open();
        waitForReplies();
        activity.findViewById(R.id.layout_show).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof WheelPickerDialog);
        click(activity.findViewById(R.id.title_black));
        assertEquals(IntegralActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMonthWithoutRecordsSaysSo() {
        logIn("13800000002", "abc456");
        IntegralMoreActivity activity = open();
        waitFor(() -> "没有此月的数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获得  0", activity.tvGot.getText().toString());
        assertEquals("使用  0", activity.tvUsage.getText().toString());
        assertTrue(records(activity).isEmpty());
    }
}
