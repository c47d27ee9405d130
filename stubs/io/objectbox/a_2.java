// Stand-in for ObjectBox's entity info.
package io.objectbox;

/** Describes an entity: its properties, array index = ordinal. */
public interface a_2 {
    b_2[] a();
}
