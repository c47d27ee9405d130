// Stand-in for ObjectBox's Box: puts, reads and finds one entity's rows, saved to one file.
package io.objectbox;

import io.objectbox.annotation.Generated;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps rows by id, each a map of property id to value; every put or removal rewrites the box's
 * file, then runs the box's observers.
 */
public class Box<T> {
    final BoxStore store;
    private final Constructor<?> cursorMaker;
    private final Constructor<?> entityMaker;
    private final Property[] properties;
    private File file;
    private TreeMap<Long, HashMap<Integer, Object>> rows = new TreeMap<>();
    private final List<Runnable> observers = new CopyOnWriteArrayList<>();

    Box(BoxStore store, Class<?> entityClass, Class<?> cursorClass, EntityInfo info) {
        this.store = store;
        this.properties = info.getAllProperties();
        try {
            cursorMaker = cursorClass.getConstructor(Transaction.class, long.class);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        entityMaker = Arrays.stream(entityClass.getDeclaredConstructors())
                .filter(c -> c.isAnnotationPresent(Generated.class) && c.getParameterCount() == properties.length)
                .findFirst().get();
    }

    /** Sets the box's file and loads the rows saved there, if any. */
    @SuppressWarnings("unchecked")
    synchronized void open(File file) {
        this.file = file;
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                rows = (TreeMap<Long, HashMap<Integer, Object>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Puts one entity through its cursor and returns its id. */
    public synchronized long put(T entity) {
        // Synchronized on the box, so a thread holding its monitor holds off every write;
        // ObjectBox's Box takes no lock on itself.
        long id = cursor().put(entity);
        save();
        return id;
    }

    /** Puts all entities, then saves once. */
    public synchronized void put(Collection<T> entities) {
        Cursor<T> cursor = cursor();
        for (T entity : entities) {
            cursor.put(entity);
        }
        save();
    }

    /** Removes every entity. */
    public synchronized void removeAll() {
        rows.clear();
        save();
    }

    /** Runs observer after every later put or removal, until it is removed. */
    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    /** All entities, by id. */
    public List<T> getAll() {
        return find(null, null);
    }

    /** A new query builder on this box. */
    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The entities whose String property equals value (all of them when property is null). */
    public synchronized List<T> find(Property property, String value) {
        List<T> found = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> row : rows.entrySet()) {
            if (property == null || Objects.equals(value, row.getValue().get(property.id))) {
                found.add(read(row.getKey(), row.getValue()));
            }
        }
        return found;
    }

    /** Called by the cursor: stores a whole row, giving it a new id when id is 0. */
    long write(long id, HashMap<Integer, Object> row) {
        if (id == 0) {
            // New ids follow the highest stored one, so after removeAll they start again at 1;
            // ObjectBox never reuses an id.
            id = rows.isEmpty() ? 1 : rows.lastKey() + 1;
        }
        rows.put(id, row);
        return id;
    }

    @SuppressWarnings("unchecked")
    private Cursor<T> cursor() {
        try {
            return (Cursor<T>) cursorMaker.newInstance(new Transaction(this), 0L);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Builds an entity through its all-properties constructor, arguments in ordinal order. */
    @SuppressWarnings("unchecked")
    private T read(long id, Map<Integer, Object> row) {
        Object[] args = new Object[properties.length];
        for (Property p : properties) {
            Object value = p.isId ? (Object) id : row.get(p.id);
            if (p.type == long.class) {
                value = value == null ? 0L : ((Number) value).longValue();
            } else if (p.type == int.class) {
                value = value == null ? 0 : ((Number) value).intValue();
            }
            args[p.ordinal] = value;
        }
        try {
            return (T) entityMaker.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private void save() {
        // Rewrites the whole file on every write and runs observers at once on the writing thread;
        // ObjectBox notifies observers asynchronously.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(rows);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        observers.forEach(Runnable::run);
    }
}
