// Replacement for the Firebase Realtime Database, which is not to be had here (see DatabaseReference).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        // No path check is made here, while Firebase rejects paths that hold ., #, $, [ or ].
        return new DatabaseReference(path);
    }
}
