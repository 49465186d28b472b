/*
 * Checks where the app's ads appear. Online, each of the six native slots on the picker and the
 * slot in the exit dialog holds one inflated unit; offline, they are all GONE. The interstitial is
 * counted through log lines tagged "addloaded". Each shown interstitial is loaded again, so the
 * count rises by one exactly where a show happens.
 */
package com.veldebex.newsapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.veldebex.newsapp.Activity.Exit_activity;
import com.veldebex.newsapp.Activity.Select_Contary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends Screens {

    static final int[] SLOTS = {R.id.native_ad_container_country1, R.id.native_ad_container_country2,
            R.id.native_ad_container_country3, R.id.native_ad_container_country4,
            R.id.native_ad_container_country5, R.id.native_ad_container_country6};

    /** Each load of the interstitial that answered; a shown one is loaded again. */
    static int interstitialLoads() {
        // Idling first lets pending load callbacks post their log line before the entries are
        // counted.
        idleFor(10);
        return ShadowLog.getLogsForTag("addloaded").size();
    }

    static void assertHoldsABoundUnit(ViewGroup container) {
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals(View.INVISIBLE, container.getChildAt(0).findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    static ViewGroup exitDialogAds(Select_Contary picker) {
        // The first Back on the picker starts the exit screen; Back there opens the dialog that
        // carries its own ad container.
        picker.onBackPressed();
        Exit_activity exit = open(next(picker));
        exit.onBackPressed();
        idleFor(10);
        return ShadowDialog.getLatestDialog().findViewById(R.id.native_ad_container_list);
    }

    @Test
    public void onlineEverySlotAndTheExitDialogHoldABoundUnit() {
        Select_Contary picker = picker();
        idleFor(10);
        for (int slot : SLOTS) {
            assertHoldsABoundUnit(picker.findViewById(slot));
        }
        assertHoldsABoundUnit(exitDialogAds(picker));
    }

    @Test
    public void offlineTheAdContainersAreHidden() {
        Activity splash = launcher();
        // The wait lets the launcher pass its 3000 ms delay while still online. Going offline only
        // afterwards means the picker, not the launcher, sees no network.
        idleFor(3000);
        setOnline(false);
        Select_Contary picker = open(next(splash));
        idleFor(10);
        for (int slot : SLOTS) {
            assertEquals(View.GONE, picker.findViewById(slot).getVisibility());
        }
        assertEquals(View.GONE, exitDialogAds(picker).getVisibility());
    }

    @Test
    public void interstitialShowsWhereTheCodeShowsItAndReloads() {
        Activity splash = launcher();
        // The launch gives one load; each later step adds one only if an interstitial was shown
        // there.
        assertEquals(1, interstitialLoads());
        idleFor(3000);
        Select_Contary picker = open(next(splash));
        assertEquals("shown on entering the picker from the launch", 2, interstitialLoads());

        picker.findViewById(R.id.Argentina).performClick();
        next(picker);
        assertEquals("shown by the Argentina flag", 3, interstitialLoads());
        picker.findViewById(R.id.Australia).performClick();
        Intent australia = next(picker);
        assertEquals("not by the Australia flag", 3, interstitialLoads());

        // The same Australia intent is opened twice. Only the second opening shows the ad, so the
        // visit count outlives a single activity instance.
        open(australia);
        assertEquals("not on the first headlines visit", 3, interstitialLoads());
        open(australia);
        assertEquals("on the second", 4, interstitialLoads());

        picker.onBackPressed();
        open(next(picker));
        assertEquals("on the exit screen", 5, interstitialLoads());
    }
}
