/*
 * Shared helpers: each test starts from the manifest's launcher and walks from screen to screen,
 * taking the next started intent with next and building it with open. Time is advanced on the
 * paused main looper with idleFor, and waitFor polls for replies made on other threads.
 */
package com.veldebex.newsapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import com.veldebex.newsapp.Activity.Splesh_screen;
import com.veldebex.newsapp.Activity.StaticIntHolder;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What the tests share: the app is started from the manifest's launcher activity, as its host does. */
public abstract class Screens {

    @Before
    public void freshProcess() {
        // Static state outlives a single test inside one process, so the cached interstitial and
        // the counter are reset. Logs are cleared too, since the tests count log entries by tag.
        Splesh_screen.interstitialAd = null;
        StaticIntHolder.value = 0;
        ShadowLog.clear();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This can only take the device offline: true leaves the default network in place, while a
        // null active network reads as no connection.
        if (!online) {
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    static Activity launcher() {
        // The launch intent comes from the manifest, so a change of launcher activity is picked up
        // without editing the tests.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(launchedClass(launch), launch).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> launchedClass(Intent intent) {
        try {
            // A missing class becomes an AssertionError, so the test fails with the cause and
            // callers need no checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the intent names, as the system would. */
    static <T extends Activity> T open(Intent intent) {
        // Unchecked cast to the caller's expected type; a mismatch surfaces as ClassCastException
        // at the call site.
        return (T) Robolectric.buildActivity(launchedClass(intent), intent).setup().get();
    }

    /** The picker, reached from the launcher after its 3000 ms. */
    static com.veldebex.newsapp.Activity.Select_Contary picker() {
        Activity splash = launcher();
        idleFor(3000);
        // The launcher must have started the picker by 3000 ms; if it has not, next returns null
        // and launchedClass throws NullPointerException.
        return open(next(splash));
    }

    static Intent next(Activity activity) {
        // Each call removes the intent it returns from the queue. Repeated calls therefore walk
        // the started activities in order, and null means none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The list with every item laid out, as on a screen tall enough for all of them. */
    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Measures with zero specs, then lays out 20000 pixels tall so every item gets a holder. A
        // shorter height would leave later positions without a holder, and item would throw.
        list.measure(0, 0);
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** The text that each item of the list shows in its view of that id. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) item(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // throws here; call list first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until the condition holds, as replies from other threads arrive. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 s of wall-clock time with "timed out". Between checks it sleeps 20 ms,
        // then runs whatever the other thread has posted.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
