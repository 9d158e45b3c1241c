package l.l;

import java.util.AbstractSet;
import java.util.Set;

/**
 * Base class for set implementations; subclasses supply the size through {@link #b()}.
 */
public abstract class c<E> extends AbstractSet<E> implements Set<E>, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Element count, and size() returns exactly this.
     */
    public abstract int b();

    @Override
    public final int size() {
        return this.b();
    }

}
