/*
 * Reads typed fields from a Firestore DocumentSnapshot without failing on missing or mistyped
 * data. Each getter first checks contains, then keeps the value only if it has the expected type,
 * and otherwise returns a fallback. The fallbacks are false, Integer 0, the empty string, and null
 * for timestamps. A null snapshot or field name throws instead. Callers reach the getters through
 * the shared lookup instance.
 */
package app.search;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentFields {


    public final static class Helpers {

        private Helpers(){

        }

        /**
         * A missing field returns false without being read, and a present field gives false unless
         * its value is a Boolean.
         */
        public final boolean getBoolean(DocumentSnapshot d, String field) {
            if (d == null) {
                Intrinsics.checkNotNullParameter(d, "d");
                throw null;
            } else if (field != null) {
                Object result = false;
                if (!d.contains(field)) {
                    return (boolean) result;
                }
                Object value = d.get(field);
                // A stored null or a non-Boolean value, such as the string "true", also yields
                // false rather than a cast error.
                if ((value instanceof Boolean)) {
                    result = value;
                }
                return (boolean) result;
            } else {
                Intrinsics.checkNotNullParameter(field, "field");
                throw null;
            }
        }

        public final Number getNumber(DocumentSnapshot d, String field) {
            Object candidate;
            Number number;
            if (d == null) {
                Intrinsics.checkNotNullParameter(d, "d");
                throw null;
            } else if (field != null) {
                // The fallback is an Integer, so a missing or non-numeric field gives Integer 0. A
                // stored Long or Double is returned as it is, keeping its own type, so callers
                // should read it through Number methods.
                Object defaultValue = Integer.valueOf(0);
                if (!d.contains(field)) {
                    return (Number) defaultValue;
                }
                Object value = d.get(field);
                if ((value instanceof Number)) {
                    candidate = value;
                } else {
                    candidate = defaultValue;
                }
                // candidate is already a Number here, either the stored value or the 0 default, so
                // this picks it.
                if (candidate instanceof Number) {
                    number = (Number) candidate;
                } else {
                    number = (Number) defaultValue;
                }
                return number;
            } else {
                Intrinsics.checkNotNullParameter(field, "field");
                throw null;
            }
        }

        public final String getString(DocumentSnapshot d, String field) {
            Object candidate;
            String result = "";
            if (d == null) {
                Intrinsics.checkNotNullParameter(d, "d");
                throw null;
            } else if (field != null) {
                if (!d.contains(field)) {
                    return result;
                }
                Object value = d.get(field);
                // No conversion is tried, so a stored number such as 5 gives "" rather than "5".
                if ((value instanceof String)) {
                    candidate = value;
                } else {
                    candidate = result;
                }
                if (candidate instanceof String) {
                    result = (String) candidate;
                }
                return result;
            } else {
                Intrinsics.checkNotNullParameter(field, "field");
                throw null;
            }
        }

        /**
         * Unlike the other getters this one can return null: for an absent field or a value that
         * is not a Timestamp.
         */
        public final Timestamp getTimestamp(DocumentSnapshot d, String field) {
            Object candidate;
            Timestamp result = null;
            if (d == null) {
                Intrinsics.checkNotNullParameter(d, "d");
                throw null;
            } else if (field != null) {
                if (!d.contains(field)) {
                    return result;
                }
                Object value = d.get(field);
                if ((value instanceof Timestamp)) {
                    candidate = value;
                } else {
                    candidate = null;
                }
                if (candidate instanceof Timestamp) {
                    result = (Timestamp) candidate;
                }
                return result;
            } else {
                Intrinsics.checkNotNullParameter(field, "field");
                throw null;
            }
        }
    }

    /**
     * The Helpers constructor is private, so callers go through this instance.
     */
    public final static Helpers lookup = new Helpers();
}
