// Stand-in for ObjectBox's BoxStoreBuilder.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Takes the model, the entities and the context, then builds the {@link BoxStore}. */
public class BoxStoreBuilder {
    private final Set<String> modelNames = new HashSet<>();
    private final BoxStore store = new BoxStore();
    private final Map<String, Box<?>> byName = new HashMap<>();
    /** Where the boxes' files go: "objectbox" in the app's files dir. */
    File dir;

    /** Reads the entity names out of the bytes made by {@link ModelBuilder#build()}. */
    public BoxStoreBuilder(byte[] model) {
        modelNames.addAll(Arrays.asList(new String(model, StandardCharsets.UTF_8).split("\n")));
    }

    /** Registers an entity; its name must be in the model. */
    public void entity(String name, Class<?> entityClass, Class<?> cursorClass, EntityInfo info) {
        if (!modelNames.contains(name)) {
            throw new IllegalArgumentException("Entity not in the model: " + name);
        }
        Box<?> box = new Box<>(store, entityClass, cursorClass, info);
        store.boxes.put(entityClass, box);
        byName.put(name, box);
    }

    public BoxStoreBuilder androidContext(Context context) {
        dir = new File(context.getFilesDir(), "objectbox");
        return this;
    }

    /** Builds the store, loading each box from its file when there is one. */
    public BoxStore build() {
        // If androidContext was not called, dir is null and this throws NullPointerException;
        // ObjectBox falls back to a relative objectbox directory.
        dir.mkdirs();
        for (Map.Entry<String, Box<?>> e : byName.entrySet()) {
            e.getValue().open(new File(dir, e.getKey()));
        }
        return store;
    }
}
