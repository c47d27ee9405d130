// Stand-in for ObjectBox's entity annotation.
package io.objectbox.annotation;

/** Marks a class stored in a box. */
public @interface Entity {
}
