/*
 * Computes a value once on first request and caches it, using double-checked locking on a volatile
 * field that starts at an uninitialized sentinel.
 */
package app.lazy;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {

    /**
     * This is cleared after a successful run, so the objects the function captured can be
     * released.
     */
    private Function0<? extends T> initializer;
    private volatile Object value;
    private final Object lock;

    public SynchronizedLazyImpl(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedMarker.UNINITIALIZED;
        // With no lock given, the instance itself serves as the monitor.
        this.lock = lock == null ? this : lock;
    }

    // Default-argument constructor: bit 2 of mask replaces the lock with null.
    public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    public boolean isInitialized() {
        return this.value != UninitializedMarker.UNINITIALIZED;
    }

    @Override
    public T getValue() {
        // Fast path: once the volatile value is set, readers return it without taking the lock.
        Object current = this.value;
        if (current != UninitializedMarker.UNINITIALIZED) {
            return (T) current;
        } else {
            synchronized (this.lock) {
                // The value is re-read under the lock, so a thread that waited while another
                // initialized does not run the initializer a second time.
                Object result = this.value;
                if (result == UninitializedMarker.UNINITIALIZED) {
                    Function0<? extends T> init = this.initializer;
                    Intrinsics.checkNotNull(init);
                    // If invoke throws, value stays at the sentinel and the initializer is kept,
                    // so the next getValue retries.
                    result = init.invoke();
                    this.value = result;
                    this.initializer = null;
                }

                return (T) result;
            }
        }
    }

    public String toString() {
        // This checks isInitialized first, so printing never triggers initialization.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
