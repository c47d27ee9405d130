// Stand-in for ObjectBox's internal annotation.
package io.objectbox.annotation.a;

/** Marks a member for internal use. */
public @interface c {
}
