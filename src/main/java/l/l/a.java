package l.l;

import java.util.Collection;

/**
 * Base class for collection implementations.
 */


public abstract class a<E> implements Collection<E>, kotlin.jvm.internal.markers.KMappedMarker {
}
