// Stands in for the support library's non-null annotation.
package android.support.annotation;

/** Marks a value that must not be null. */
public @interface e {
}
