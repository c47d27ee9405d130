// Stand-in for ObjectBox's to-one relation.
package io.objectbox.c;

/** A to-one relation from a source entity to a target entity; nothing calls it. */
public class a<S, T> {
}
