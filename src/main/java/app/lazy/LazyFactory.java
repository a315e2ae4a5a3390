/*
 * Builds lazy values whose initializer runs at most once under a lock.
 */
package app.lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates synchronized lazy values.
 */
class LazyFactory {
    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Mask 2 tells the default-argument constructor to drop the lock argument, so the returned
        // lazy synchronizes on itself.
        return new SynchronizedLazyImpl<T>(initializer, null, 2, null);
    }
}
