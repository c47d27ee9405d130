// Stands in for the support library's nullable annotation.
package android.support.annotation;

/** Marks a value that may be null. */
public @interface b {
}
