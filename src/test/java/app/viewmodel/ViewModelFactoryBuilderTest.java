/*
 * Tests that ViewModelFactoryBuilder maps a Kotlin class to an initializer that reads
 * CreationExtras, and that the built factory works with ViewModelProvider. The extras carry one
 * String under NAME. Each initializer reads it back, which proves the extras reached it. Also
 * checks that a MutableCreationExtras built from another one keeps its own entries.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

public class ViewModelFactoryBuilderTest {

    public static class Named extends ViewModel {
        final String name;

        Named(String name) {
            this.name = name;
        }
    }

    public static class Other extends ViewModel {
    }

    /**
     * Each anonymous subclass instance is its own key; every read and write in this test goes
     * through this one constant.
     */
    private static final androidx.lifecycle.viewmodel.CreationExtras.Key<String> NAME =
            new androidx.lifecycle.viewmodel.CreationExtras.Key<String>() {
            };

    private static MutableCreationExtras extras(String name) {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(NAME, name);
        return extras;
    }

    @Test
    public void theFactoryCreatesTheRegisteredModelFromTheExtras() {
        ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder();
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(Named.class), extras -> new Named(extras.get(NAME)));
        // The extras passed to ViewModelProvider reach the factory's create call, so the
        // initializer finds "chapter" under NAME.
        Named model = new ViewModelProvider(new ViewModelStore(), builder.build(), extras("chapter"))
                .get(Named.class);
        assertEquals("chapter", model.name);
    }

    @Test
    public void theLastMatchingInitializerWinsAndAnUnregisteredClassThrows() {
        ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder();
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(Named.class), extras -> new Named("first"));
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(Named.class), extras -> new Named("last"));
        ViewModelProvider.Factory factory = builder.build();
        // Two initializers are registered for the same class, and the result shows the later one
        // is used; for a class with no initializer, create throws IllegalArgumentException.
        assertEquals("last", factory.create(Named.class, new MutableCreationExtras()).name);
        assertThrows(IllegalArgumentException.class,
                () -> factory.create(Other.class, new MutableCreationExtras()));
    }

    @Test
    public void mutableExtrasCopyTheInitialEntriesAndSetReplaces() {
        MutableCreationExtras initial = extras("first");
        MutableCreationExtras copy = new MutableCreationExtras(initial);
        copy.set(NAME, "second");
        // Setting a value on the copy leaves the source unchanged, so the constructor copies the
        // entries instead of sharing them.
        assertEquals("first", initial.get(NAME));
        assertEquals("second", copy.get(NAME));
        // Empty has no entries, so get returns null for any key.
        assertEquals(null, CreationExtras.Empty.INSTANCE.get(NAME));
    }
}
