/*
 * Offers a static lazy entry point that delegates to LazyFactory's synchronized lazy.
 */
package app.lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyKt extends LazyJvmBase {
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyFactory.createLazy(initializer);
    }
}
