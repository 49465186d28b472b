// Replacement for the Firebase Realtime Database, which is not to be had here: the whole tree is the
// JSON file that the system property "firebase.database.file" names, read when a listener is added and
// again for each listener still attached at, above or below a path that setValue writes.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    /** Each listener still attached, with the reference that it listens at. */
    private static final Map<ValueEventListener, DatabaseReference> ATTACHED = new LinkedHashMap<>();
    private final List<String> keys = new ArrayList<>();

    DatabaseReference(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    private static Path file() {
        return Paths.get(System.getProperty("firebase.database.file", ""));
    }

    private static JSONObject tree() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(file()), StandardCharsets.UTF_8));
    }

    /** Attaches the listener and hands it, on the main thread, the snapshot at this path. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        // The map keeps a listener at one reference only, so adding it at a second path moves it
        // there, whereas Firebase keeps both registrations.
        ATTACHED.put(listener, this);
        deliver(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        ATTACHED.remove(listener);
    }

    /**
     * Writes the value (Maps, Strings and numbers) at this path of the file, then hands the new snapshot
     * to each listener attached at, above or below this path.
     */
    public void setValue(Object value) {
        // A failed read or write throws at once here, while Firebase's setValue returns a Task and
        // reports the failure through it.
        try {
            JSONObject root = tree();
            JSONObject parent = root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                if (parent.optJSONObject(key) == null) {
                    parent.put(key, new JSONObject());
                }
                parent = parent.getJSONObject(key);
            }
            parent.put(keys.get(keys.size() - 1), JSONObject.wrap(value));
            Files.write(file(), root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Can't write " + keys, e);
        }
        for (Map.Entry<ValueEventListener, DatabaseReference> attached : new ArrayList<>(ATTACHED.entrySet())) {
            List<String> other = attached.getValue().keys;
            int common = Math.min(keys.size(), other.size());
            // A listener on this path, on a prefix of it or below it hears again whether or not
            // its data changed, unlike Firebase, which calls onDataChange only on a change.
            if (keys.subList(0, common).equals(other.subList(0, common))) {
                attached.getValue().deliver(attached.getKey());
            }
        }
    }

    /** Posts the snapshot at this path to the listener, or onCancelled when the file can't be read. */
    private void deliver(final ValueEventListener listener) {
        Object value = null;
        boolean readable = true;
        try {
            value = tree();
            for (String key : keys) {
                value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
            }
        } catch (IOException | JSONException e) {
            readable = false;
        }
        final DataSnapshot snapshot = readable ? new DataSnapshot(value) : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ATTACHED.get(listener) != DatabaseReference.this) {
                    return;
                }
                if (snapshot == null) {
                    listener.onCancelled(new DatabaseError());
                } else {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }
}
