// Plain stand-in for Firebase Authentication (the Firebase SDK is not served, and no sign-in
// service is rebuilt here): anonymous sign-in succeeds with a generated uid, unless
// signInFails is set (a test's way to reach the splash's retry path).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static boolean signInFails;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInAnonymously() {
        if (signInFails) {
            return Tasks.forException(new IOException("sign-in failed"));
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString());
        // The task is already complete, where Firebase's completes once sign-in does.
        return Tasks.forResult(() -> user);
    }
}
