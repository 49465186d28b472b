/*
 * Drives the search results screen. Matching is a case-insensitive substring test over 54
 * lower-cased country names, and results appear in alphabetical order. Typing in the screen's own
 * search view filters again, an empty query shows every country, and the results survive
 * recreation. Up names the picker as parent, and Back, as on the picker, first collapses an open
 * search.
 */
package com.veldebex.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.SearchView;

import com.veldebex.newsapp.Activity.Select_Contary;
import com.veldebex.newsapp.Activity.Select_Contary_New;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends Screens {

    /** Submits the query on the picker and gives the results screen's intent that it starts. */
    static Intent submitted(String query) {
        Select_Contary picker = picker();
        PickerTest.searchItem(picker).expandActionView();
        ((SearchView) PickerTest.searchItem(picker).getActionView()).setQuery(query, true);
        return next(picker);
    }

    static Select_Contary_New results(String query) {
        return open(submitted(query));
    }

    static List<String> shown(Select_Contary_New screen) {
        return texts(list(screen, R.id.recyclerView), R.id.name);
    }

    static SearchView search(Select_Contary_New screen) {
        return (SearchView) PickerTest.searchItem(screen).getActionView();
    }

    @Test
    public void showsTheMatchingCountriesAndFiltersAgainAsTyped() {
        // IN matches case-insensitively anywhere in a name, so argentina and united_Kingdom count
        // too, giving eight results.
        Select_Contary_New screen = results("IN");
        assertEquals(List.of("argentina", "china", "india", "indonesia", "philippines", "singapore", "ukraine",
                "united_Kingdom"), shown(screen));

        PickerTest.searchItem(screen).expandActionView();
        // With submit false the list still filters again, so it follows typing without any submit.
        search(screen).setQuery("Land", false);
        assertEquals(List.of("ireland", "netherlands", "new_Zealand", "poland", "switzerland", "thailand"), shown(screen));
        search(screen).setQuery("united_States", true);
        assertEquals(List.of("united_States"), shown(screen));
        // The empty query brings back all 54 countries, the same as opening the screen with no
        // name.
        search(screen).setQuery("", false);
        assertEquals(54, shown(screen).size());
    }

    @Test
    public void turningTheDeviceKeepsTheResults() {
        ActivityController<Select_Contary_New> controller =
                Robolectric.buildActivity(Select_Contary_New.class, submitted("po")).setup();
        List<String> before = shown(controller.get());
        // po matches inside singapore as well as at the start of poland and portugal.
        assertEquals(List.of("poland", "portugal", "singapore"), before);
        controller.recreate();
        // The same three names show after the recreate, so the query is kept across the
        // configuration change.
        assertEquals(before, shown(controller.get()));
    }

    @Test
    public void withoutANameEveryCountryShows() {
        assertEquals(54, shown(Robolectric.buildActivity(Select_Contary_New.class).setup().get()).size());
    }

    @Test
    public void tappingAResultOpensItsHeadlines() {
        Select_Contary_New screen = results("kingdom");
        // kingdom gives a single result, so position 0 is united_Kingdom, which is passed on as
        // the "name" extra.
        item(list(screen, R.id.recyclerView), 0).performClick();
        Intent headlines = next(screen);
        assertEquals(MainActivity.class.getName(), headlines.getComponent().getClassName());
        assertEquals("united_Kingdom", headlines.getStringExtra("name"));
    }

    @Test
    public void upAndBackLeadToThePicker() {
        Select_Contary_New screen = results("IN");
        // NavUtils reads the parent from the activity's manifest entry.
        assertEquals(Select_Contary.class.getName(), NavUtils.getParentActivityName(screen));
        PickerTest.searchItem(screen).expandActionView();
        screen.onBackPressed();
        assertTrue(search(screen).isIconified());
        assertNull(next(screen));
        // The second Back starts the picker again, since it finished when the search was
        // submitted.
        screen.onBackPressed();
        assertEquals(Select_Contary.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
