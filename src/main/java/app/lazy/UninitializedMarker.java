package app.lazy;

/**
 * The value a lazy holds until its initializer has run.
 */
enum UninitializedMarker {
    UNINITIALIZED
}
