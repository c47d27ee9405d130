// Stand-in for ObjectBox's id annotation.
package io.objectbox.annotation;

/** Marks the id field. */
public @interface Id {
}
