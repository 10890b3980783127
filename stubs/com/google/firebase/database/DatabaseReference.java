// Stand-in for the Firebase Realtime Database: a path into the served document.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Adds a value listener: it gets the snapshot of this path later, on the main looper. */
    public void addValueEventListener(final ValueEventListener listener) {
        // In this stub the file is read once and the listener is answered once, while a real
        // listener stays attached and is called again on every change.
        DataSnapshot node = null;
        DatabaseError problem = null;
        try {
            String file = System.getProperty("firebase.database");
            node = new DataSnapshot(new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).nextValue());
            for (String name : path.split("/")) {
                if (!name.isEmpty()) {
                    node = node.child(name);
                }
            }
        } catch (Exception e) {
            problem = new DatabaseError("Cannot read the database: " + e);
        }
        final DataSnapshot snapshot = node;
        final DatabaseError error = problem;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onCancelled(error);
                } else {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }
}
