// Stand-in for ObjectBox's Cursor: the base of the generated cursors that write entities.
package io.objectbox;

import java.util.HashMap;

/** Subclasses write one entity in {@link #put(Object)} through {@link #collect313311}. */
public abstract class Cursor<T> {
    /** Handle passed back to collect313311. */
    protected long cursor;
    /** The store the entity is written to. */
    protected BoxStore boxStoreForEntities;
    private Transaction tx;

    protected Cursor() {
    }

    protected Cursor(Transaction tx, long handle, EntityInfo info) {
        this.tx = tx;
        this.cursor = handle;
        this.boxStoreForEntities = tx.box.store;
    }

    /** Writes the entity, returns its id. */
    public abstract long put(T entity);

    /**
     * Stores each value whose property id is non-zero under that id, replacing the whole row, and
     * returns the row's id (a new one when id is 0).
     */
    protected long collect313311(long handle, long id, int flags, int sId1, String s1, int sId2, String s2,
            int sId3, String s3, int bId, byte[] bytes, int lId1, long l1, int lId2, long l2, int lId3, long l3,
            int iId1, int i1, int iId2, int i2, int iId3, int i3, int fId, float f, int dId, double dv) {
        // flags is ignored and every call replaces the whole row, so an entity written over
        // several collect calls keeps only the last call's values; ObjectBox merges those calls by
        // their flags.
        HashMap<Integer, Object> row = new HashMap<>();
        int[] ids = {sId1, sId2, sId3, bId, lId1, lId2, lId3, iId1, iId2, iId3, fId, dId};
        Object[] values = {s1, s2, s3, bytes, l1, l2, l3, i1, i2, i3, f, dv};
        for (int n = 0; n < ids.length; n++) {
            if (ids[n] != 0) {
                row.put(ids[n], values[n]);
            }
        }
        return tx.box.write(id, row);
    }
}
