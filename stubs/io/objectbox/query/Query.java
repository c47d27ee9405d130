// Stand-in for ObjectBox's Query.
package io.objectbox.query;

import io.objectbox.b_2;
import io.objectbox.e_2;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.List;

/** A query on one box: all entities, or those whose String property equals a value. */
public class Query<T> {
    private final e_2<T> box;
    private final b_2 property;
    private String value;

    Query(e_2<T> box, b_2 property, String value) {
        this.box = box;
        this.property = property;
        this.value = value;
    }

    /** Finds the matching entities (a new modifiable list). */
    public List<T> b() {
        return box.find(property, value);
    }

    /** Counts the matching entities. */
    public long c() {
        return b().size();
    }

    /** Sets the value of the equal condition. */
    public Query<T> d(b_2 property, String value) {
        this.value = value;
        return this;
    }

    /** A new subscription builder for this query. */
    public SubscriptionBuilder<List<T>> e() {
        return new SubscriptionBuilder<>(box, this::b);
    }
}
