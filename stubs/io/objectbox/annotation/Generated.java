// Stand-in for ObjectBox's generated-code annotation.
package io.objectbox.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks generated members; the box finds the all-properties constructor by it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Generated {
    int hash();
}
