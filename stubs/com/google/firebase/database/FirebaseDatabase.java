// Stand-in for the Firebase Realtime Database: serves the JSON document in the file that the
// system property firebase.database names.
package com.google.firebase.database;

public class FirebaseDatabase {

    /**
     * This stub gives a new instance on every call, while Firebase returns the same default
     * instance.
     */
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
