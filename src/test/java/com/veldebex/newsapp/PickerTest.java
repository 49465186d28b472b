/*
 * Drives the country picker reached from the launcher. Flags start MainActivity with a country
 * name, and the toolbar menu starts store, share and policy intents. A submitted search starts
 * Select_Contary_New and finishes the picker, and Back first collapses an open search before
 * leaving for the exit screen.
 */
package com.veldebex.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.veldebex.newsapp.Activity.Exit_activity;
import com.veldebex.newsapp.Activity.Privecy_policy;
import com.veldebex.newsapp.Activity.Select_Contary;
import com.veldebex.newsapp.Activity.Select_Contary_New;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerTest extends Screens {

    /**
     * Reads the item from the activity's own Toolbar menu; SearchTest reuses this on the results
     * screen, which has an item with the same id.
     */
    static MenuItem searchItem(android.app.Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
    }

    @Test
    public void eachFlagOpensItsCountrysHeadlines() {
        Select_Contary picker = picker();
        picker.findViewById(R.id.Argentina).performClick();
        Intent argentina = next(picker);
        assertEquals(MainActivity.class.getName(), argentina.getComponent().getClassName());
        // The extra matches the flag id with only its first letter lower-cased. Czech_Republic
        // therefore gives czech_Republic, keeping the underscore and the capital R.
        assertEquals("argentina", argentina.getStringExtra("name"));
        picker.findViewById(R.id.Czech_Republic).performClick();
        assertEquals("czech_Republic", next(picker).getStringExtra("name"));
    }

    @Test
    public void menuItemsOpenStorePagesShareAndPolicy() {
        Select_Contary picker = picker();
        // Each started intent is taken off the queue before the next click, so next always returns
        // the one this item started.
        assertTrue(shadowOf(picker).clickMenuItem(R.id.more));
        Intent more = next(picker);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        assertTrue(shadowOf(picker).clickMenuItem(R.id.rate));
        Intent rate = next(picker);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.veldebex.newsapp", rate.getDataString());

        assertTrue(shadowOf(picker).clickMenuItem(R.id.share));
        Intent chooser = next(picker);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser; the ACTION_SEND intent itself travels as the
        // chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.veldebex.newsapp"));

        assertTrue(shadowOf(picker).clickMenuItem(R.id.privercy));
        assertEquals(Privecy_policy.class.getName(), next(picker).getComponent().getClassName());
    }

    @Test
    public void submittedSearchOpensTheResults() {
        Select_Contary picker = picker();
        // Expanding first brings up the search field. The setQuery call after it, with submit
        // true, then runs the submit listener as pressing the search key would.
        searchItem(picker).expandActionView();
        ((SearchView) searchItem(picker).getActionView()).setQuery("IN", true);
        Intent results = next(picker);
        assertEquals(Select_Contary_New.class.getName(), results.getComponent().getClassName());
        assertEquals("IN", results.getStringExtra("Name"));
        // The picker finishes when it leaves for the results, so leaving the results has to start
        // the picker again, as SearchTest checks.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void backCollapsesTheSearchThenOpensTheExitScreen() {
        Select_Contary picker = picker();
        searchItem(picker).expandActionView();
        // Back with the search open only collapses it: nothing is started and the picker stays.
        picker.onBackPressed();
        assertTrue(((SearchView) searchItem(picker).getActionView()).isIconified());
        assertEquals(null, next(picker));
        assertFalse(picker.isFinishing());

        // A second Back, with the search now closed, starts the exit screen and finishes the
        // picker.
        picker.onBackPressed();
        assertEquals(Exit_activity.class.getName(), next(picker).getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }
}
