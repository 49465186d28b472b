/*
 * Drives the headlines screen opened from a picker flag. serve writes articles keyed by country
 * code to a file and starts NewsApiServer on it; tests that never call serve have no server, which
 * checks the failure path. Every test first waits for the progress dialog to close, pumping the
 * main looper while the reply arrives on another thread, and only then reads the list.
 */
package com.veldebex.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldebex.newsapp.Activity.FullDatawebview;
import com.veldebex.newsapp.Activity.Select_Contary;

import newsapi.NewsApiServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeadlinesTest extends Screens {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private NewsApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    static JSONObject article(String title, String url) throws Exception {
        // Carries every key of a NewsAPI article, including the nested source. Removing any one of
        // them, as the missing-author test does, makes the app reject the whole reply.
        return new JSONObject().put("source", new JSONObject().put("id", "wire").put("name", "Wire"))
                .put("author", "A. Writer").put("title", title).put("description", "About " + title)
                .put("url", url).put("urlToImage", url + ".png").put("publishedAt", "2026-12-01T10:00:00Z")
                .put("content", "Text of " + title);
    }

    /** The replacement server answering from a file of articles of India and the US. */
    void serve(JSONObject indiaArticle) throws Exception {
        // India gets the given article plus a second one, so order and a second row can be
        // checked. The US list has one article, which shows that the country code picks the list.
        JSONObject all = new JSONObject()
                .put("in", new JSONArray().put(indiaArticle).put(article("Monsoon early", "https://news.example/in/2")))
                .put("us", new JSONArray().put(article("Snow in Denver", "https://news.example/us/1")));
        File file = folder.newFile("articles.json");
        Files.write(file.toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
        // Kept in a field so the After method can stop it and free its port for the next test.
        server = new NewsApiServer(file);
    }

    /** Taps the flag on the picker and opens the headlines screen it starts. */
    static MainActivity headlines(int flag) throws Exception {
        Select_Contary picker = picker();
        picker.findViewById(flag).performClick();
        MainActivity main = open(next(picker));
        // The progress dialog is the latest dialog right after the screen opens. It is held final
        // so the lambda can poll it.
        final Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        return main;
    }

    @Test
    public void eachCountryShowsItsOwnArticlesAndATapOpensOne() throws Exception {
        serve(article("Rains in Kerala", "https://news.example/in/1"));
        MainActivity india = headlines(R.id.India);
        // The label shows the country name followed by a trailing space.
        assertEquals("India ", ((TextView) india.findViewById(R.id.country)).getText().toString());
        RecyclerView list = list(india, R.id.my_recycler_view);
        assertEquals(List.of("Rains in Kerala", "Monsoon early"), texts(list, R.id.title));
        assertEquals(List.of("About Rains in Kerala", "About Monsoon early"), texts(list, R.id.description));

        item(list, 1).performClick();
        // Read from the application, because NewsAdapter starts the page from the application
        // context rather than from the activity.
        Intent read = shadowOf(app()).getNextStartedActivity();
        assertEquals(FullDatawebview.class.getName(), read.getComponent().getClassName());
        FullDatawebview page = open(read);
        assertEquals("https://news.example/in/2", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        MainActivity us = headlines(R.id.United_States);
        assertEquals("United_States ", ((TextView) us.findViewById(R.id.country)).getText().toString());
        assertEquals(List.of("Snow in Denver"), texts(list(us, R.id.my_recycler_view), R.id.title));
    }

    @Test
    public void unreachableServerClosesTheDialogWithNoList() throws Exception {
        MainActivity india = headlines(R.id.India);
        // With no server the dialog closes and no adapter is ever set, so getAdapter returns null
        // rather than an empty list.
        assertNull(list(india, R.id.my_recycler_view).getAdapter());
    }

    @Test
    public void articleLackingAKeyClosesTheDialogWithNoList() throws Exception {
        JSONObject noAuthor = article("Rains in Kerala", "https://news.example/in/1");
        noAuthor.remove("author");
        serve(noAuthor);
        // One missing key drops the whole reply: no adapter is set, even though the other article
        // is complete.
        assertNull(list(headlines(R.id.India), R.id.my_recycler_view).getAdapter());
    }

    @Test
    public void turningTheDeviceWhileLoadingLeavesNoDialogOrReplyToTheOldScreen() throws Exception {
        try (ServerSocket silent = new ServerSocket(443, 50, InetAddress.getByName("127.0.0.1"))) {
            Select_Contary picker = picker();
            picker.findViewById(R.id.India).performClick();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next(picker)).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            controller.recreate();
            // The recreate itself must close the old screen's loading dialog, before any reply
            // comes.
            assertFalse(loading.isShowing());
        }
        // The recreated screen opens a fresh dialog for its own request; it closes once the socket
        // is gone.
        final Dialog reloading = ShadowDialog.getLatestDialog();
        waitFor(() -> !reloading.isShowing());
        // The sleep and idle give any late callback from the old screen time to log. A single
        // error entry then proves that only the new screen heard of the failure.
        Thread.sleep(200);
        idleFor(10);
        assertEquals("only the new screen hears of the closed connection", 1, ShadowLog.getLogsForTag("error").size());
    }

    @Test
    public void backOpensThePicker() throws Exception {
        MainActivity india = headlines(R.id.India);
        india.onBackPressed();
        // Back starts the picker explicitly and finishes, rather than returning through the back
        // stack.
        assertEquals(Select_Contary.class.getName(), next(india).getComponent().getClassName());
        assertTrue(india.isFinishing());
    }
}
