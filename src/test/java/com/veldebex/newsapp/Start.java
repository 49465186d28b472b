/*
 * Runs one launch and reports it. It prints the launcher activity's class, then calls
 * idleFor(3000) and asks next(splash) what followed. A non-null result prints the started
 * component and its value extra; a null result prints the text of the latest toast instead.
 */
package com.veldebex.newsapp;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: the app under Robolectric, its host, from the manifest's launcher activity,
 * with the stand-ins of stubs/. Run by "mvn -B test -Dtest=Start" (add -Doffline=true for a device
 * without a network); it prints where the launch went.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends Screens {

    @Test
    public void start() {
        // Boolean.getBoolean reads a system property, so when the property is absent or holds any
        // value other than "true", online stays set.
        setOnline(!Boolean.getBoolean("offline"));
        Activity splash = launcher();
        System.out.println("Started " + splash.getClass().getName());
        idleFor(3000);
        Intent next = next(splash);
        System.out.println(next == null
                ? "After 3000 ms it is still there, with the toast: " + ShadowToast.getTextOfLatestToast()
                : "After 3000 ms it opened " + next.getComponent().getClassName() + " with value=" + next.getStringExtra("value"));
    }
}
