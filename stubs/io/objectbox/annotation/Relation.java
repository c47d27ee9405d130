// Stand-in for ObjectBox's relation annotation.
package io.objectbox.annotation;

/** Marks a relation field; idProperty names the property on the other side. */
public @interface Relation {
    String idProperty() default "";
}
