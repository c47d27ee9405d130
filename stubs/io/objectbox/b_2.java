// Stand-in for ObjectBox's entity property.
package io.objectbox;

/** A property of an entity; {@link #b} is its id, the slot its value is stored under. */
public class b_2 {
    public final int ordinal;
    public final int b;
    public final Class<?> type;
    public final boolean isId;

    public b_2(int ordinal, int id, Class<?> type, String name) {
        this(ordinal, id, type, name, false, null);
    }

    public b_2(int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.ordinal = ordinal;
        this.b = id;
        this.type = type;
        this.isId = isId;
    }
}
