/*
 * Drives the app's start screen by screen under Robolectric and prints what each one shows. start
 * finds the launcher activity through the package manager and builds it with show. It then loops:
 * on a screen with the guide pager it moves to the last page and clicks the start button, and on
 * any other screen it advances the main looper's clock. Either way it follows the next started
 * intent. Once MainActivity is reached it prints the tab labels and the home page's texts, which
 * it gathers with texts, a helper StartTest also uses.
 */
package com.DrameZa.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.DrameZa.AppTestCase;
import com.DrameZa.R;
import com.DrameZa.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (not part of the test run: run it with -Dtest=StartApp): the app started as its host
 * starts it, under Robolectric, with the backend stand-in running and the `server` setting pointing at it. Starts the
 * launcher activity named in the manifest, waits out the splash delay, passes the first-run guide, and prints each
 * activity shown and what it shows.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + System.getProperty("server"));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity that answers MAIN with LAUNCHER in the app's package is taken; if
        // there is none, get(0) throws IndexOutOfBoundsException.
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo;
        // Making the intent explicit gives it a component, and show needs that component to read
        // the class name.
        launch.setClassName(launcher.packageName, launcher.name);
        Activity shown = show(launch);
        // The loop makes at most three hops, for example splash to guide and then guide to
        // MainActivity. It ends early on reaching MainActivity or when a screen starts nothing.
        for (int i = 0; i < 3 && !(shown instanceof MainActivity); i++) {
            if (shown.findViewById(R.id.guide_pager) != null) {
                ViewPager pager = (ViewPager) shown.findViewById(R.id.guide_pager);
                // StartTest shows the button hidden on the first page, so the pager is moved to
                // the last one first: a count of 3 gives item 2.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                Button start = (Button) shown.findViewById(R.id.bt_experience);
                System.out.println("  guide: " + pager.getAdapter().getCount() + " pages, last page: " + start.getText());
                start.performClick();
            } else {
                // A screen without the guide is taken to be waiting on a delay; 2100 ms runs
                // whatever is posted for just past the two seconds StartTest uses for the splash.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            }
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null) break;
            shown = show(next);
        }
        if (shown instanceof MainActivity) {
            final MainActivity main = (MainActivity) shown;
            List<String> tabs = new ArrayList<>();
            for (int i = 0; i < main.home_radio_group.getChildCount(); i++) {
                tabs.add(((TextView) main.home_radio_group.getChildAt(i)).getText().toString());
            }
            System.out.println("  tabs: " + tabs);
            idleUntil(() -> texts(main.findViewById(R.id.main_container)).size() > 3);
            settle();
            System.out.println("  home page: " + texts(main.findViewById(R.id.main_container)));
        }
    }

    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        System.out.println("shown: " + cls.getSimpleName());
        return a;
    }

    /** The texts a view shows, lists read through their adapters. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        // AdapterView is tested before ViewGroup because it is itself a ViewGroup. Each item is
        // built through getView with no recycled view, so items that are not laid out are still
        // counted.
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.addAll(texts(list.getAdapter().getView(i, null, list)));
            }
        } else if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) out.add(t);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
