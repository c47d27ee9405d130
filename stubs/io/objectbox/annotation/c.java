// Stand-in for ObjectBox's relation annotation.
package io.objectbox.annotation;

/** Marks a relation field; a names the property on the other side. */
public @interface c {
    String a() default "";
}
