package l;

import java.io.Serializable;

/**
 * A lazily computed value that is initialized at most once, under a lock.
 */


public final class g_2<T> implements kotlin.Lazy<T>, Serializable{
    public kotlin.jvm.functions.Function0<? extends T> e;
    public volatile Object f;
    public final Object g;

    public g_2(kotlin.jvm.functions.Function0 initializer, Object lock, int defaults) {
        // the lock argument is ignored; the instance itself is used as the lock
        int lockDefault = defaults & 2;
        this.e = initializer;
        this.f = i_2.a;
        this.g = this;
    }
    @Override
    public boolean isInitialized() {
        return this.f != i_2.a;
    }

    @Override
    public String toString() {
        return this.f != i_2.a ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        Object current = this.f;
        // A value other than i_2.a is returned without taking the lock.
        if (current != i_2.a) {
            return (T) current;
        } else {
            Object computed;
            synchronized(this.g) {
                computed = this.f;
                // Checked again under the lock so the initializer runs at most once. f is
                // volatile, so the lock-free read sees the stored result.
                if (computed == i_2.a) {
                    kotlin.jvm.functions.Function0<? extends T> initializer = this.e;
                    computed = initializer.invoke();
                    this.f = computed;
                    // The initializer is cleared after its single use.
                    this.e = null;
                }
            }

            return (T) computed;
        }
    }


}
