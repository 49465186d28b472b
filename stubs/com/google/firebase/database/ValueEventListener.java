// Replacement for the Firebase Realtime Database, which is not to be had here (see DatabaseReference).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
