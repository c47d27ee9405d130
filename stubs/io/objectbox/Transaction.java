// Stand-in for ObjectBox's Transaction: what a box hands its cursor.
package io.objectbox;

/** Ties a cursor to the box it writes into. */
public class Transaction {
    final e_2<?> box;

    Transaction(e_2<?> box) {
        this.box = box;
    }
}
