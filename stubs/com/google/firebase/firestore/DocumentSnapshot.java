// Stand-in for Firestore's DocumentSnapshot (see FirebaseFirestore in this folder).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Field names are plain map keys here, while Firestore reads dotted names as nested field paths.
 */
public final class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = new LinkedHashMap<>(data);
    }

    public String getId() {
        return id;
    }

    public boolean contains(String field) {
        return data.containsKey(field);
    }

    public Object get(String field) {
        return data.get(field);
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) data.get(field);
    }
}
