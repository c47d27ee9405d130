// Stand-in for ObjectBox's transient annotation.
package io.objectbox.annotation.a;

/** Marks a field that is not stored. */
public @interface a {
}
