package app.lazy;

/**
 * Base of the LazyKt facade; it holds nothing of its own.
 */
class LazyJvmBase {
}
