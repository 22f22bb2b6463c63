package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.IntegralBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J42: my points, header and latest records from QryUserScoreDetail.do; 积分介绍 opens its H5 page. */
@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {

    @Before
    public void setUp() {
        server();
        logIn("13800000001", "abc123");
    }

    @Test
    public void showsBalanceThisMonthsTotalsAndRecords() {
        IntegralActivity activity = Robolectric.buildActivity(IntegralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralActivity.class)).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());

        assertEquals("1350", text(activity, R.id.text_view_user_score));
        assertEquals("100", text(activity, R.id.text_view_get_score));
        assertEquals("50", text(activity, R.id.text_view_spend_score));
        assertEquals("13.50", text(activity, R.id.text_view_score_money));
        @SuppressWarnings("unchecked")
        List<IntegralBean.ListBean> records = (List<IntegralBean.ListBean>) adapter.getData();
        assertEquals(5, records.size());
        assertEquals("每日签到", records.get(0).getScoreOrigin());

        activity.findViewById(R.id.title_right_tv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("toH5", MyApplication.pendingNavigation);
        assertEquals("inteIntro", MyApplication.h5Route);
    }

    private static String text(IntegralActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
