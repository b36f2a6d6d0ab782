// Stand-in for Firestore's Query (see FirebaseFirestore in this folder): equality and less-than
// filters, one ordering and a limit, run over the stored documents when get() is called. As in
// Firestore, numbers compare by value whatever their type, and a document without a filtered or
// ordered field is left out.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each builder call returns a changed copy, and get() filters, sorts and trims the stored
 * documents in memory at call time rather than asking a server.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    /** Keeps a stored value of one field. */
    private interface Condition {
        boolean keeps(Object value);
    }

    /** Keeps a document. */
    private interface Filter {
        boolean keeps(Map<String, Object> data);
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Filter> filters = new ArrayList<>();
    private String orderField;
    private Direction direction;
    private long limit = Long.MAX_VALUE;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(firestore, path);
        query.filters.addAll(filters);
        query.orderField = orderField;
        query.direction = direction;
        query.limit = limit;
        return query;
    }

    private Query where(String field, Condition condition) {
        Query query = copy();
        query.filters.add(data -> {
            Object value = data.get(field);
            // A stored null never passes here, so whereEqualTo(field, null) matches nothing, while
            // Firestore matches documents whose field holds null.
            return value != null && condition.keeps(value);
        });
        return query;
    }

    @SuppressWarnings("unchecked")
    private static Integer compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a != null && b != null && a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return null;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, stored -> {
            Integer order = compare(stored, value);
            return order != null ? order == 0 : stored.equals(value);
        });
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, stored -> {
            Integer order = compare(stored, value);
            return order != null && order < 0;
        });
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orderField = field;
        query.direction = direction;
        return query;
    }

    public Query limit(long limit) {
        Query query = copy();
        query.limit = limit;
        return query;
    }

    public Task<QuerySnapshot> get() {
        if (path.equals(FirebaseFirestore.unreachable)) {
            return Tasks.forException(new IOException("unavailable"));
        }
        List<DocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents(path).entrySet()) {
                if (matches(entry.getValue())) {
                    documents.add(new DocumentSnapshot(entry.getKey(), entry.getValue()));
                }
            }
        }
        if (orderField != null) {
            int sign = direction == Direction.DESCENDING ? -1 : 1;
            // Ties keep the stored insertion order because the sort is stable, while Firestore
            // breaks ties by document id.
            documents.sort((a, b) -> sign * compare(a.get(orderField), b.get(orderField)));
        }
        if (documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    private boolean matches(Map<String, Object> data) {
        for (Filter filter : filters) {
            if (!filter.keeps(data)) {
                return false;
            }
        }
        return orderField == null || data.get(orderField) != null;
    }
}
