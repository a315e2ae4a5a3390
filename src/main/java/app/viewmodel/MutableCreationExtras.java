package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link CreationExtras} whose entries can be changed.
 * It starts with all entries of the initial extras.
 */
public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras() {
        // Mask 1 starts from Empty.INSTANCE instead of the null argument.
        this(null, 1, null);
    }

    /**
     * Copies all entries of the given extras into this instance.
     *
     * @param initialExtras An existing instance of {@link CreationExtras} to start from.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // The entries of initialExtras are copied into this instance's map once, at construction.
        asMap().putAll(initialExtras.asMap());
    }

    // Default-argument constructor: bit 1 of mask replaces the extras with the empty ones.
    public MutableCreationExtras(CreationExtras initialExtras, int mask, DefaultConstructorMarker marker) {
        // Callers passing mask 1 get the empty extras regardless of the initialExtras argument.
        this((mask & 1) != 0 ? Empty.INSTANCE : initialExtras);
    }

    /**
     * Sets the value stored under the key.
     *
     * @param key The key, which specifies the extra entry
     * @param value The value to be set to the key
     */
    public final <T> void set(Key<T> key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Any existing value under the same key is replaced.
        this.asMap().put(key, value);
    }
}
