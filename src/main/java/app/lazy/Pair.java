/*
 * Holds two values immutably, with value equality: equals compares both components null-aware, and
 * hashCode combines them so that equal pairs hash alike.
 */
package app.lazy;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {

    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    /**
     * The componentN methods return the same fields as the getters, which lets Kotlin callers
     * destructure a pair.
     */
    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }

    public int hashCode() {
        // A null component counts as hash 0; for example, a first hash of 2 and a second hash of 5
        // give 2*31+5 = 67.
        int result = this.first == null ? 0 : this.first.hashCode();
        return result * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Pair)) {
            return false;
        } else {
            Pair other = (Pair) o;
            if (!Intrinsics.areEqual(this.first, other.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.second, other.second);
            }
        }
    }
}
