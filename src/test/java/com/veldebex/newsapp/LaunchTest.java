/*
 * Checks the launcher activity. Online, it starts the picker exactly at 3000 ms, not at 2900, with
 * a "value" extra; offline, it shows a toast and starts nothing even after 5000 ms.
 */
package com.veldebex.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.veldebex.newsapp.Activity.Select_Contary;
import com.veldebex.newsapp.Activity.Splesh_screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends Screens {

    @Test
    public void onlineOpensThePickerAfter3000ms() {
        Activity splash = launcher();
        assertEquals(Splesh_screen.class, splash.getClass());
        // Idling 2900 ms and then 100 ms more pins the delay between the two: nothing is started
        // before it, and the picker is started after.
        idleFor(2900);
        assertNull(next(splash));
        idleFor(100);
        Intent picker = next(splash);
        assertEquals(Select_Contary.class.getName(), picker.getComponent().getClassName());
        assertEquals("value", picker.getStringExtra("value"));
    }

    @Test
    public void offlineShowsAToastAndStays() {
        setOnline(false);
        Activity splash = launcher();
        idleFor(5000);
        assertEquals("No Internet Connection Try After Some Time", ShadowToast.getTextOfLatestToast());
        assertNull(next(splash));
    }
}
