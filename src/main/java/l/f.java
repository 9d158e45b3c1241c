/*
 * Helpers for an outcome value that is either a plain result or a failure wrapper. The nested
 * class a holds the Throwable of a failed outcome. The static method a(Object) returns that
 * Throwable when given a wrapper, and null for any other value, including a successful result.
 */
package l;

import java.io.Serializable;
import java.util.Objects;

/**
 * Outcome holder; a failed outcome is represented by {@link f.a}.
 */


public final  class f<T> implements Serializable {


    public static final class a implements Serializable {
        public final Throwable e;

        public a(Throwable exception) {
            super();
            this.e = exception;
        }
        @Override
        public boolean equals(Object other) {
            // Two failures are equal when they hold equal throwables.
            return other instanceof a && Objects.equals(this.e, ((a) other).e);
        }

        @Override
        public int hashCode() {
            return this.e.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.e + ')';
        }
    }
    public static final Throwable a(Object outcome) {
        return outcome instanceof f.a ? ((f.a) outcome).e : null;
    }

}
