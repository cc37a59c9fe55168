package com.DrameZa.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.DrameZa.R;
import com.DrameZa.activity.Chuangx_mode;
import com.DrameZa.activity.Gongs_js;
import com.DrameZa.activity.Pingp_gh;
import com.DrameZa.activity.WebDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 8: a web page loads the URL (or the HTML) it is given; the brand pages open. */
public class PagesTest extends OrderTestCase {

    private WebDetailsActivity web(String url, String title) throws Exception {
        Activity home = Robolectric.setupActivity(Activity.class);
        WebDetailsActivity.StartWebDetailsActivity(home, url, title);
        return open(nextStarted(home));
    }

    @Test
    public void webPageLoadsItsUrlOrHtml() throws Exception {
        WebDetailsActivity a = web("https://api.example/shop/homeFront/findIndexImg?indexImgId=332109359867907", "春季上新");
        assertEquals("春季上新", text(a, R.id.title));
        String url = System.getProperty("server") + "/shop/homeFront/findIndexImg?indexImgId=332109359867907";
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.show_details)).getLastLoadedUrl());
        assertTrue(call(url.substring(url.indexOf("homeFront"))).contains("春季新品全场八折"));

        WebDetailsActivity b = web("<p>春季新品全场八折</p>", "活动");
        assertEquals("<p>春季新品全场八折</p>", shadowOf((WebView) b.findViewById(R.id.show_details)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void brandPagesOpen() throws Exception {
        for (Class<? extends Activity> c : new Class[]{Gongs_js.class, Pingp_gh.class, Chuangx_mode.class})
            assertNotNull(launch(c, null).findViewById(R.id.src));
    }
}
