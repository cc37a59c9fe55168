/*
 * Checks that WebDetailsActivity, started through its static starter, sends a URL argument to
 * loadUrl and an HTML argument to loadDataWithBaseURL.
 */
package com.DrameZa.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.DrameZa.R;
import com.DrameZa.activity.WebDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A web page loads the URL (or the HTML) it is given. */
public class PagesTest extends OrderTestCase {

    private WebDetailsActivity web(String url, String title) throws Exception {
        // A bare Activity serves as the caller; the starter's Intent is then opened as the system
        // would open it.
        Activity home = Robolectric.setupActivity(Activity.class);
        WebDetailsActivity.StartWebDetailsActivity(home, url, title);
        return open(nextStarted(home));
    }

    @Test
    public void webPageLoadsItsUrlOrHtml() throws Exception {
        WebDetailsActivity a = web("https://api.example/shop/homeFront/findIndexImg?indexImgId=332109359867907", "春季上新");
        assertEquals("春季上新", text(a, R.id.title));
        String url = System.getProperty("server") + "/shop/homeFront/findIndexImg?indexImgId=332109359867907";
        // The loaded URL keeps the given path and query but carries the host from the "server"
        // property instead of the one passed in.
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.show_details)).getLastLoadedUrl());
        // call() prefixes "/app/", so this asks the backend's homeFront route for the same image
        // id and expects the page text.
        assertTrue(call(url.substring(url.indexOf("homeFront"))).contains("春季新品全场八折"));

        WebDetailsActivity b = web("<p>春季新品全场八折</p>", "活动");
        // An argument that is HTML goes to loadDataWithBaseURL unchanged, without a URL load.
        assertEquals("<p>春季新品全场八折</p>", shadowOf((WebView) b.findViewById(R.id.show_details)).getLastLoadDataWithBaseURL().data);
    }
}
