/*
 * Builds a Pair from two values, keeping them in argument order.
 */
package app.lazy;

public final class Tuples {

    public static final <A, B> Pair<A, B> pairOf(A a, B b) {
        return new Pair<>(a, b);
    }
}
