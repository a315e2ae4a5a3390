/*
 * Binds a view model class to the function that builds it from CreationExtras.
 * MultiViewModelFactory compares getClazz with the requested class and calls getInitializer on a
 * match.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a view model class with the block that creates instances of it.
 */
public final class InitializerEntry<T extends ViewModel> {

    private final Class<T> clazz;
    private final Function1<CreationExtras, T> initializer;

    public InitializerEntry(Class<T> clazz, Function1<? super CreationExtras, ? extends T> initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.clazz = clazz;
        // This unchecked cast narrows the accepted wildcard function to the stored type; generics
        // are erased, so nothing is checked at runtime.
        this.initializer = (Function1<CreationExtras, T>) initializer;
    }

    public final Class<T> getClazz() {
        return this.clazz;
    }

    public final Function1<CreationExtras, T> getInitializer() {
        return this.initializer;
    }
}
