// Stand-in for ObjectBox's Transaction: what a box hands its cursor.
package io.objectbox;

/** Ties a cursor to the box it writes into. */
public class Transaction {
    /**
     * This transaction belongs to one box; an ObjectBox transaction spans the whole store.
     */
    final Box<?> box;

    Transaction(Box<?> box) {
        this.box = box;
    }
}
