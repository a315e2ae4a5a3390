package app.viewmodel;

import java.util.Map;

/**
 * androidx's {@link androidx.lifecycle.viewmodel.CreationExtras} whose entries are kept in its map.
 */
public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {

    /**
     * androidx's own map of the extras, so the entries pass on to the extras that
     * ViewModelProvider builds from these.
     */
    public final Map<Key<?>, Object> asMap() {
        return getMap$lifecycle_viewmodel_release();
    }

    @Override
    public <T> T get(Key<T> key) {
        return (T) asMap().get(key);
    }

    /**
     * Extras without entries.
     */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
