// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): a Google service that can't be had
// here. The token is made once on this device.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    /**
     * The token is a new random UUID in each process, not a token issued by Firebase.
     */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
