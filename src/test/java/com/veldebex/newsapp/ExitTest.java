/*
 * Drives the exit screen reached by Back from the picker. Each test writes a JSON tree to a
 * temporary file and names it in the firebase.database.file property before the screen opens; the
 * database reads come from that file. The tests check that the grid gathers apps from the studio's
 * New Release and Top Free paths and ignores other paths, and that rewriting one path swaps only
 * that path's apps. They also check the dialog's Yes and No buttons and the second Back.
 */
package com.veldebex.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.veldebex.newsapp.Activity.Exit_activity;
import com.veldebex.newsapp.Activity.Select_Contary;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExitTest extends Screens {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetDatabase() {
        // Clearing the property after each test keeps the next one from naming a file that the
        // TemporaryFolder rule has already deleted.
        System.clearProperty("firebase.database.file");
    }

    static JSONObject appRecord(String name) throws Exception {
        return new JSONObject().put("name", name).put("appURL", "https://store.example/" + name);
    }

    /** Writes the database file the replacement reads, then goes Back on the picker to the exit screen. */
    Exit_activity exitScreen(String json) throws Exception {
        File file = folder.newFile("database.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getPath());
        Select_Contary picker = picker();
        picker.onBackPressed();
        Exit_activity exit = open(next(picker));
        // 100 ms of main-looper time lets the database listeners deliver their data before the
        // grid is read.
        idleFor(100);
        return exit;
    }

    static String database() throws Exception {
        // Keys "b" then "a" under New Release check that apps appear in key order (Atlas before
        // Tides), not in insertion order. Elsewhere is a path the screen does not read, so Hidden
        // must never show.
        JSONObject studio = new JSONObject()
                .put("New Release", new JSONObject().put("b", appRecord("Tides")).put("a", appRecord("Atlas")))
                .put("Top Free", new JSONObject().put("x", appRecord("Notes")))
                .put("Elsewhere", new JSONObject().put("y", appRecord("Hidden")));
        return new JSONObject().put("root", new JSONObject().put("Crstal App Studio", studio)).toString();
    }

    @Test
    public void gridShowsTheAppsOfEveryPathAndATapOpensOne() throws Exception {
        Exit_activity exit = exitScreen(database());
        List<String> names = texts(list(exit, R.id.recyclerView), R.id.appName);
        assertEquals(3, names.size());
        // The two New Release apps must sit side by side in key order, wherever that path's block
        // lands next to Top Free's.
        assertEquals(List.of("Atlas", "Tides"), names.subList(names.indexOf("Atlas"), names.indexOf("Atlas") + 2));
        assertTrue(names.contains("Notes"));

        item(list(exit, R.id.recyclerView), names.indexOf("Notes")).performClick();
        Intent open = next(exit);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://store.example/Notes", open.getDataString());
    }

    @Test
    public void aChangedPathReplacesOnlyItsOwnApps() throws Exception {
        Exit_activity exit = exitScreen(database());
        // Writing through the database replaces New Release with the single app Comet. The grid
        // drops Atlas and Tides but keeps Notes from Top Free, leaving 2 items.
        FirebaseDatabase.getInstance().getReference("root/Crstal App Studio/New Release/")
                .setValue(Map.of("c", Map.of("name", "Comet", "appURL", "https://store.example/Comet")));
        idleFor(100);
        List<String> names = texts(list(exit, R.id.recyclerView), R.id.appName);
        assertEquals(2, names.size());
        assertTrue(names.containsAll(List.of("Comet", "Notes")));
    }

    @Test
    public void unreadableDatabaseLeavesTheGridEmpty() throws Exception {
        // With an unparseable file the screen still opens, and the grid's adapter stays at zero
        // items instead of failing.
        Exit_activity exit = exitScreen("not json");
        assertEquals(0, list(exit, R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void firstBackShowsTheDialogWhoseYesGoesHome() throws Exception {
        Exit_activity exit = exitScreen(database());
        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Yes", ((TextView) dialog.findViewById(R.id.tvYes)).getText().toString());
        dialog.findViewById(R.id.tvYes).performClick();
        Intent home = next(exit);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Yes starts the home intent, dismisses the dialog and finishes the screen.
        assertFalse(dialog.isShowing());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void dialogNoOpensTheStoreAndASecondBackOpensThePicker() throws Exception {
        Exit_activity exit = exitScreen(database());
        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvNo).performClick();
        Intent store = next(exit);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        assertFalse(dialog.isShowing());
        // No opens the developer page but leaves the screen running, so a later Back can still act
        // on it.
        assertFalse(exit.isFinishing());

        exit.onBackPressed();
        assertEquals(Select_Contary.class.getName(), next(exit).getComponent().getClassName());
        // The second Back starts only the picker, with nothing queued after it, and finishes the
        // exit screen.
        assertNull(next(exit));
        assertTrue(exit.isFinishing());
    }
}
