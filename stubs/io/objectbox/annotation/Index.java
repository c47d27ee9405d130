// Stand-in for ObjectBox's index annotation.
package io.objectbox.annotation;

/** Marks an indexed field. */
public @interface Index {
}
