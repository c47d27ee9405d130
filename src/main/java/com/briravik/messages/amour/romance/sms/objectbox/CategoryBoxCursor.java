/*
 * Writes CategoryBox entities into ObjectBox: put hands name and file with their model property
 * ids to the native collect313311 call, then copies the returned id and the store reference onto
 * the entity.
 */
package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.EntityInfo;
import io.objectbox.annotation.a.c;

public final class CategoryBoxCursor extends Cursor<CategoryBox> {
    private static EntityInfo entityInfo = new CategoryBox_();

    private static final int nameOffset = CategoryBox_.nameProperty.id;
    private static final int fileOffset = CategoryBox_.fileProperty.id;

    @c
    public CategoryBoxCursor() {
    }

    public CategoryBoxCursor(Transaction tx, long cursor) {

        super(tx, cursor, entityInfo);
    }

    @Override
    public final long put(CategoryBox entity) {
        String name = entity.getName();
        // A null name is passed with id 0 instead of the name property id, so the call gets no
        // usable name slot; file is handled the same way.
        int nameOffset = name != null ? CategoryBoxCursor.nameOffset : 0;
        String file = entity.getFile();
        int fileOffset = file != null ? CategoryBoxCursor.fileOffset : 0;
        long idOfFirstPut = collect313311(cursor, entity.getId(), 3, nameOffset, name, fileOffset, file, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0,
                0, 0, 0, 0.0F, 0, 0.0);

        // Storing the returned id on the entity lets later code, and a later put of the same
        // object, refer to the stored row.
        entity.setId(idOfFirstPut);
        entity.__boxStore = boxStoreForEntities;

        return idOfFirstPut;
    }
}
