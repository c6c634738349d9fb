/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database is not
 * served here, and no run may reach Google's servers). It reads the database's JSON tree from the
 * file that the system property "firebase.database.file" names (see README); only the members this
 * app calls are here.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    /** The system property naming the JSON file that holds the whole tree. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
