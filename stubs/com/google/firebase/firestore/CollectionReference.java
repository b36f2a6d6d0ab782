// Stand-in for Firestore's CollectionReference (see FirebaseFirestore in this folder).
package com.google.firebase.firestore;

import java.util.UUID;

public final class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /** A reference to a new document with a generated id. */
    public DocumentReference document() {
        // Lowercase hex here, where Firebase's generated ids mix letters of both cases.
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, path, id);
    }
}
