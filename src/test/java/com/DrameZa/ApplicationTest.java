package com.DrameZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.DrameZa.activity.Pingp_gh;
import com.DrameZa.base.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;

/** An activity of the app starts inside BaseApplication, which set up the stand-ins, Picasso and the real Bugly. */
public class ApplicationTest extends AppTestCase {

    @Test
    public void anActivityRunsInsideTheAppsApplication() throws Exception {
        Pingp_gh page = launch(Pingp_gh.class, null);
        assertTrue(page.getApplication() instanceof BaseApplication);
        BaseApplication app = (BaseApplication) page.getApplication();
        assertSame(app, BaseApplication.softApplication);
        assertNotNull(app.gs);
        assertNotNull(BaseApplication.p_instance);
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        assertEquals("", app.getUserInfo().getAccountId());
    }
}
