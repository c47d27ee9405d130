// Stand-in for ObjectBox's BoxStore: the open store, one box per entity class.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/** The store built by {@link BoxStoreBuilder#build()}. */
public class BoxStore {
    final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    /** The box of a registered entity class. */
    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        // A class that was never registered gives null in this stub; ObjectBox throws
        // IllegalArgumentException.
        return (Box<T>) boxes.get(entityClass);
    }
}
