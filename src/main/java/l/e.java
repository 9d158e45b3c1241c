package l;

import java.io.Serializable;
import java.util.Objects;

/**
 * A generic pair for storing two values together.
 *
 * @param <A> type of the first value in the pair.
 * @param <B> type of the second value in the pair.
 */


public final class e<A, B> implements Serializable{
    /**
     * e holds the first value and f the second, and either may be null.
     */
    public final A e;
    public final B f;

    public e(A first, B second) {
        this.e = first;
        this.f = second;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof e) {
                e<?, ?> pair = (e<?, ?>) other;
                // Pairs are equal when both parts are equal, with null matching null.
                if (Objects.equals(this.e, pair.e) && Objects.equals(this.f, pair.f)) {
                    return true;
                }
            }

            return false;
        }
    }
    @Override
    public int hashCode() {
        Object value = this.e;
        int firstHash = value != null ? value.hashCode() : 0;
        value = this.f;
        int secondHash = value != null ? value.hashCode() : 0;
        // For example, part hashes 2 and 5 give 2*31 + 5 = 67.
        return firstHash * 31 + secondHash;
    }

    @Override
    public String toString() {
        // Printed as (first, second), for example (1, x).
        return "(" + this.e + ", " + this.f + ')';
    }

}
