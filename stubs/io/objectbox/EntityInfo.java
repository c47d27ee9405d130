// Stand-in for ObjectBox's EntityInfo.
package io.objectbox;

/** Describes an entity: its properties, array index = ordinal. */
public interface EntityInfo {
    /**
     * ObjectBox's EntityInfo declares more methods.
     */
    Property[] getAllProperties();
}
