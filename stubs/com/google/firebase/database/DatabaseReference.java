// Replacement for the Firebase Realtime Database, which is not to be had here: the whole tree is the
// JSON file that the system property "firebase.database.file" names, read when a listener is added.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Hands the listener, on the main thread, the snapshot at this path, or onCancelled when the file can't be read. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        Object value = null;
        boolean readable = true;
        try {
            value = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database.file", ""))),
                    StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
                }
            }
        } catch (IOException | JSONException e) {
            readable = false;
        }
        final DataSnapshot snapshot = readable ? new DataSnapshot(value) : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (snapshot == null) {
                    listener.onCancelled(new DatabaseError());
                } else {
                    listener.onDataChange(snapshot);
                }
            }
        });
        return listener;
    }
}
