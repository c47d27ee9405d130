// Stand-in for ObjectBox's ToOne relation.
package io.objectbox.relation;

/** A to-one relation from a source entity to a target entity; nothing calls it. */
public class ToOne<S, T> {
}
