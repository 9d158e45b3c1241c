package l.l;

import java.util.List;

/**
 * Base class for list implementations.
 */


public abstract class b<E> extends a<E> implements List<E>, kotlin.jvm.internal.markers.KMappedMarker{
}
