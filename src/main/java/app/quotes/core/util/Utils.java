package app.quotes.core.util;

import l.f;

public final class Utils {
    /**
     * Rethrows the throwable of a failed outcome ({@link f.a}); any other value passes.
     */
    public static void throwOnFailure(Object outcome) {
        Throwable failure = f.a(outcome);
        if (failure != null) {
            Utils.<RuntimeException>rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
