package app.search;

import g.c.c.j_2;
import g.c.c.p.d_2;

import i.p.c.h_2;

public final class ConfigValues {


    public final static class Helpers {

        private Helpers(){

        }

        /**
         * Gives false when the field is absent or its value is not a Boolean.
         */
        public final boolean getBoolean(d_2 d, String field) {
            if (d == null) {
                h_2.a("d");
                throw null;
            } else if (field != null) {
                Object result = false;
                if (!d.a(field)) {
                    return (boolean) result;
                }
                Object value = d.b(field);
                if ((value instanceof Boolean)) {
                    result = value;
                }
                return (boolean) result;
            } else {
                h_2.a("field");
                throw null;
            }
        }

        /**
         * Gives Integer 0 when the field is absent or not a Number; other Numbers come back as
         * they are.
         */
        public final Number getNumber(d_2 d, String field) {
            Object candidate;
            Number number;
            if (d == null) {
                h_2.a("d");
                throw null;
            } else if (field != null) {
                Object defaultValue = Integer.valueOf(0);
                if (!d.a(field)) {
                    return (Number) defaultValue;
                }
                Object value = d.b(field);
                if ((value instanceof Number)) {
                    candidate = value;
                } else {
                    candidate = defaultValue;
                }
                // Always true after the check above, since candidate is either a Number value or
                // the default.
                if (candidate instanceof Number) {
                    number = (Number) candidate;
                } else {
                    number = (Number) defaultValue;
                }
                return number;
            } else {
                h_2.a("field");
                throw null;
            }
        }

        /**
         * Gives "" when the field is absent or its value is not a String, so callers never get
         * null.
         */
        public final String getString(d_2 d, String field) {
            Object candidate;
            String result = "";
            if (d == null) {
                h_2.a("d");
                throw null;
            } else if (field != null) {
                if (!d.a(field)) {
                    return result;
                }
                Object value = d.b(field);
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
                h_2.a("field");
                throw null;
            }
        }

        /**
         * Unlike the other getters this one can return null: for an absent field or a value that
         * is not a j_2.
         */
        public final j_2 getJsonObject(d_2 d, String field) {
            Object candidate;
            j_2 result = null;
            if (d == null) {
                h_2.a("d");
                throw null;
            } else if (field != null) {
                if (!d.a(field)) {
                    return result;
                }
                Object value = d.b(field);
                if ((value instanceof j_2)) {
                    candidate = value;
                } else {
                    candidate = null;
                }
                if (candidate instanceof j_2) {
                    result = (j_2) candidate;
                }
                return result;
            } else {
                h_2.a("field");
                throw null;
            }
        }
    }

    public final static Helpers lookup = new Helpers();
}
