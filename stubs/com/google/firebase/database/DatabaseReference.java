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
    public void b(final ValueEventListener listener) {
        DataSnapshot root = null;
        String problem = null;
        try {
            String file = System.getProperty("firebase.database");
            root = new DataSnapshot(new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).nextValue());
        } catch (Exception e) {
            problem = "Cannot read the database: " + e;
        }
        final DataSnapshot snapshot = root;
        final String error = problem;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onCancelled(new DatabaseError(error));
                    return;
                }
                DataSnapshot node = snapshot;
                for (String name : path.split("/")) {
                    if (!name.isEmpty()) {
                        node = node.child(name);
                    }
                }
                listener.onDataChange(node);
            }
        });
    }
}
