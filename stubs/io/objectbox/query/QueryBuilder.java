// Stand-in for ObjectBox's QueryBuilder.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

/** Builds a {@link Query} with at most one equal condition on a String property. */
public class QueryBuilder<T> {
    private final Box<T> box;
    private Property property;
    private String value;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** Equal condition on a String property. */
    public QueryBuilder<T> equal(Property property, String value) {
        // A second call replaces the first condition here; ObjectBox combines conditions with AND.
        this.property = property;
        this.value = value;
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, property, value);
    }
}
