/*
 * Exercises LazyKt.lazy and the Pair made by Tuples.pairOf. Each lazy test counts initializer runs
 * in a captured array. This shows the value is computed on the first getValue, cached after that,
 * and computed again when the initializer throws.
 */
package app.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.Lazy;

import org.junit.Test;

public class LazyTest {

    @Test
    public void lazyRunsItsInitializerOnceAndCaches() {
        // A one-element array is used because a lambda may capture only effectively final locals,
        // while the array's slot can still change.
        int[] calls = {0};
        Lazy<String> lazy = LazyKt.lazy(() -> "value " + ++calls[0]);
        assertFalse(lazy.isInitialized());
        // Before the first getValue, toString reports the uninitialized state without running the
        // initializer.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.getValue());
        assertTrue(lazy.isInitialized());
        assertEquals(1, calls[0]);
    }

    @Test
    public void aThrowingInitializerRunsAgainOnTheNextCall() {
        int[] calls = {0};
        Lazy<String> lazy = LazyKt.lazy(() -> {
            if (++calls[0] == 1) throw new IllegalStateException("first");
            return "second";
        });
        try {
            lazy.getValue();
            fail();
        } catch (IllegalStateException expected) {
            assertFalse(lazy.isInitialized());
        }
        // The failed first run cached nothing, so this call runs the initializer again; a count of
        // 2 proves it ran exactly twice.
        assertEquals("second", lazy.getValue());
        assertEquals(2, calls[0]);
    }

    @Test
    public void pairComparesHashesAndPrintsNullSafely() {
        Pair<String, Integer> pair = Tuples.pairOf("a", 1);
        assertEquals("a", pair.component1());
        assertEquals(Integer.valueOf(1), pair.component2());
        assertEquals(pair, new Pair<>("a", 1));
        assertNotEquals(pair, new Pair<>("a", 2));
        assertNotEquals(pair, "a");
        assertEquals(new Pair<>(null, null), Tuples.pairOf(null, null));
        assertNotEquals(new Pair<>(null, 1), pair);
        // The expected 33 equals 31 × 1 + 2, that is, the first hash times 31 plus the second; the
        // next line shows that two nulls hash to 0.
        assertEquals(33, Tuples.pairOf(1, 2).hashCode());
        assertEquals(0, Tuples.pairOf(null, null).hashCode());
        assertEquals("(a, null)", Tuples.pairOf("a", null).toString());
    }
}
