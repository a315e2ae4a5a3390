/*
 * Creates view models by scanning registered InitializerEntry objects for an exact class match and
 * invoking the matching initializer with the creation extras. The scan runs through every entry,
 * so a later match replaces an earlier one. A missing match, or a final matching initializer that
 * yields no ViewModel, ends in an IllegalArgumentException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link ViewModelProvider.Factory} that creates a view model with the initializer
 * registered for its class. When several initializers match, the last one is used.
 */
public final class MultiViewModelFactory implements ViewModelProvider.Factory {

    private final InitializerEntry<?>[] initializers;

    public MultiViewModelFactory(InitializerEntry<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        T result = null;
        // No break: with entries [A to x, A to y], a request for A returns y.
        for (InitializerEntry<?> entry : this.initializers) {
            // Equality is exact, so an entry registered for a superclass never serves a subclass
            // request.
            if (Intrinsics.areEqual(entry.getClazz(), modelClass)) {
                Object model = entry.getInitializer().invoke(extras);
                if (model instanceof ViewModel) {
                    result = (T) model;
                } else {
                    // A non-ViewModel or null result clears any earlier match, so this outcome
                    // throws below even if an earlier entry succeeded.
                    result = null;
                }
            }
        }

        // This is reached both when no entry matched and when the last matching initializer gave
        // no ViewModel.
        if (result == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }

        return result;
    }
}
