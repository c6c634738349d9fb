/*
 * Stand-in for the Firebase Realtime Database client: a path into the JSON tree that
 * FirebaseDatabase's file holds. Listeners get the node on the main thread, as the real client
 * delivers its first value, and again on each change until they are removed.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    /** The listeners not yet removed, each with the path it listens to. */
    private static final Map<ValueEventListener, String> LISTENERS = new LinkedHashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENERS.put(listener, path);
        deliver(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENERS.remove(listener);
    }

    /**
     * Plays the server pushing a change: every listener not yet removed gets its node again, read
     * from the file as it is now. Only a test calls this; the app never writes to the database.
     */
    public static void changed() {
        for (Map.Entry<ValueEventListener, String> entry : new ArrayList<>(LISTENERS.entrySet()))
            new DatabaseReference(entry.getValue()).deliver(entry.getKey());
    }

    private void deliver(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!LISTENERS.containsKey(listener)) return;
            DataSnapshot snapshot;
            try {
                snapshot = read();
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError(e.getMessage()));
                return;
            }
            listener.onDataChange(snapshot);
        });
    }

    /** Walks the tree along the path's segments; a missing node gives a snapshot without value. */
    private DataSnapshot read() throws IOException, JSONException {
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        if (file == null) throw new IOException("no database file: set " + FirebaseDatabase.FILE_PROPERTY);
        Object node = new JSONTokener(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)).nextValue();
        String key = null;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            key = segment;
            if (node instanceof JSONObject) node = ((JSONObject) node).opt(segment);
            else if (node instanceof JSONArray && segment.matches("\\d+")) node = ((JSONArray) node).opt(Integer.parseInt(segment));
            else node = null;
        }
        return new DataSnapshot(key, node);
    }
}
