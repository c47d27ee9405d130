// Stand-in for ObjectBox's Box: the same box as e_2 under its public name.
package io.objectbox;

/** A box; all of its work is in {@link e_2}. */
public class Box<T> extends e_2<T> {
    Box(BoxStore store, Class<?> entityClass, Class<?> cursorClass, a_2 info) {
        super(store, entityClass, cursorClass, info);
    }
}
