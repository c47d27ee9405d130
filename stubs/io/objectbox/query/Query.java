// Stand-in for ObjectBox's Query.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.List;

/** A query on one box: all entities, or those whose String property equals a value. */
public class Query<T> {
    private final Box<T> box;
    private final Property property;
    private String value;

    Query(Box<T> box, Property property, String value) {
        this.box = box;
        this.property = property;
        this.value = value;
    }

    /** Finds the matching entities (a new modifiable list). */
    public List<T> find() {
        return box.find(property, value);
    }

    /** Counts the matching entities. */
    public long count() {
        return find().size();
    }

    /** Sets the value of the equal condition. */
    public Query<T> setParameter(Property property, String value) {
        // The property argument is ignored and the value goes to the query's only condition;
        // ObjectBox finds the condition by property.
        this.value = value;
        return this;
    }

    /** A new subscription builder for this query. */
    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(box, this::find);
    }
}
