package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx's {@link androidx.lifecycle.viewmodel.CreationExtras} whose entries are kept in a map.
 */
public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {

    private final Map<Key<?>, Object> map = new LinkedHashMap<>();

    public final Map<Key<?>, Object> asMap() {
        return this.map;
    }

    @Override
    public <T> T get(Key<T> key) {
        return (T) this.map.get(key);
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
