package com.mall.lanchengbang.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J54: the app's push service is registered where JPush looks for it. */
@RunWith(RobolectricTestRunner.class)
public class JpuhServiceTest {

    @Test
    public void jpushFindsTheAppsServiceByItsActionAndCanStartIt() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, 0);
        assertEquals(1, found.size());
        assertEquals(JpuhService.class.getName(), found.get(0).serviceInfo.name);
        Robolectric.buildService(JpuhService.class, intent).create().bind();
    }
}
