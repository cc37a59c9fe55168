/*
 * Checks the start through the splash screen and the data each tab of MainActivity shows.
 * afterSplash launches SplashActivity and checks that nothing has started yet. It then advances
 * the main looper two seconds and opens, through StartCase.main, the MainActivity the splash
 * starts. shown joins the main container's texts with commas, so a test can look for one text by
 * containment.
 */
package com.DrameZa.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.DrameZa.R;
import com.DrameZa.activity.GuideActivity;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.activity.SplashActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.config.Constants;
import com.DrameZa.fragment.FactoryFragment;

import org.junit.Test;

import java.time.Duration;

/** The start through the splash, and the five tabs. */
public class StartTest extends StartCase {

    private MainActivity afterSplash() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        // Asserting null before the clock moves checks that the splash waits instead of starting
        // its next screen at once.
        assertEquals(null, nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main(started(splash, MainActivity.class));
    }

    private static String shown(MainActivity main) {
        return String.join(",", StartApp.texts(main.findViewById(R.id.main_container)));
    }

    @Test
    public void firstRunGoesThroughTheGuideToMain() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GuideActivity guide = launch(GuideActivity.class, started(splash, GuideActivity.class));
        // The start button is hidden on the first guide page, so it is clicked only after the
        // pager is moved to item 2.
        assertEquals(View.GONE, guide.findViewById(R.id.bt_experience).getVisibility());
        ((ViewPager) guide.findViewById(R.id.guide_pager)).setCurrentItem(2);
        click(guide, R.id.bt_experience);
        started(guide, MainActivity.class);
        // FIRST_START is read with a default of true, so false here means the guide has stored the
        // flag, and the afterSplash below expects MainActivity.
        assertFalse(BaseApplication.softApplication.m_basepreference.get(Constants.FIRST_START, true));
        // a later run goes straight to the home tab
        MainActivity main = afterSplash();
        assertTrue(main.home_radio_group.getCheckedRadioButtonId() == R.id.home_main);
        idleUntil(() -> shown(main).contains("居家好物"));
        assertTrue(shown(main).contains("新品牛仔"));
        // No user is logged in within this test, so tvMessage stays hidden;
        // laterRunShowsTheCartCountOfTheUser logs in and expects it visible with 3.
        assertEquals(View.GONE, main.tvMessage.getVisibility());
    }

    @Test
    public void laterRunShowsTheCartCountOfTheUser() throws Exception {
        // Writing FIRST_START as false skips the guide, so afterSplash finds MainActivity as the
        // splash's next screen.
        BaseApplication.softApplication.m_basepreference.put(Constants.FIRST_START, false);
        loginAs("10001", "13800000001", "123456");
        MainActivity main = afterSplash();
        idleUntil(() -> main.tvMessage.getVisibility() == View.VISIBLE);
        assertEquals("3", main.tvMessage.getText().toString());
    }

    @Test
    public void tabsShowTheirData() throws Exception {
        MainActivity main = logIn("13800000001", "123456");
        FactoryFragment ff = FactoryFragment.getInstacne();
        click(main, R.id.home_classify);
        idleUntil(() -> shown(main).contains("服饰"));
        // After home_classify is clicked, the FactoryFragment instance is expected to report
        // FRAG_CLASSIFY as its current type.
        assertEquals(FactoryFragment.FRAG_TYPE.FRAG_CLASSIFY, ff.getCurrentFragType());
        click(main, R.id.home_discovery);
        idleUntil(() -> shown(main).contains("运动"));
        assertTrue(shown(main).contains("穿搭"));
        click(main, R.id.home_shopping);
        idleUntil(() -> shown(main).contains("纯棉T恤"));
        assertTrue(shown(main).contains("全棉四件套"));
        click(main, R.id.home_mine);
        // The wait is on the exact text of user_integral, two spaces included; the other fields
        // are then read only once.
        idleUntil(() -> text(main, R.id.user_integral).equals("积分  1200"));
        assertEquals("小火伴", text(main, R.id.user_signature));
        assertEquals("水星会员", text(main, R.id.user_level));
    }
}
