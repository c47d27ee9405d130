// Stand-in for ObjectBox's Property.
package io.objectbox;

/** A property of an entity; {@link #id} is its id, the slot its value is stored under. */
public class Property {
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final boolean isId;

    public Property(int ordinal, int id, Class<?> type, String name) {
        this(ordinal, id, type, name, false, null);
    }

    /**
     * name and dbName are dropped, while ObjectBox's Property keeps them as fields.
     */
    public Property(int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.isId = isId;
    }
}
