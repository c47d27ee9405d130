// Stand-in for ObjectBox's query builder.
package io.objectbox.query;

import io.objectbox.b_2;
import io.objectbox.e_2;

/** Builds a {@link Query} with at most one equal condition on a String property. */
public class QueryBuilder<T> {
    private final e_2<T> box;
    private b_2 property;
    private String value;

    public QueryBuilder(e_2<T> box) {
        this.box = box;
    }

    /** Equal condition on a String property. */
    public QueryBuilder<T> d(b_2 property, String value) {
        this.property = property;
        this.value = value;
        return this;
    }

    public Query<T> b() {
        return new Query<>(box, property, value);
    }
}
