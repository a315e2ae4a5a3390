package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

/**
 * Collects view model initializers and builds a {@link ViewModelProvider.Factory} from them.
 */
public final class ViewModelFactoryBuilder {

    private final List<InitializerEntry<?>> initializers = new ArrayList<>();

    /**
     * Registers a block which creates a view model of the given class.
     *
     * @param clazz The class of the view model
     * @param initializer A block taking the {@link CreationExtras} and returning the view model
     */
    public final <T extends ViewModel>
    void addInitializer(
            KClass<T> clazz,
            Function1<? super CreationExtras, ? extends T> initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Entries keep their registration order. Duplicates are kept, and the built factory uses
        // the last entry per class.
        this.initializers.add(
                new InitializerEntry<T>(JvmClassMappingKt.getJavaClass(clazz), initializer));
    }

    /**
     * Builds a factory holding the registered initializers.
     * @return a new instance of {@link ViewModelProvider.Factory}
     */
    public final ViewModelProvider.Factory build() {
        // The list is copied into an array, so initializers added after build do not reach that
        // factory.
        return new MultiViewModelFactory(this.initializers.toArray(new InitializerEntry<?>[0]));
    }
}
