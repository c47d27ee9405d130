/*
 * Writes MessageBox entities into ObjectBox, sending two strings, two longs and two ints through
 * one collect313311 call, then storing the returned id and the store reference on the entity.
 */
package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.EntityInfo;
import io.objectbox.annotation.a.c;

public final class MessageBoxCursor extends Cursor<MessageBox> {
    private static EntityInfo entityInfo = new MessageBox_();

    private static final int categoryOffset = MessageBox_.categoryProperty.id;
    private static final int messageOffset = MessageBox_.messageProperty.id;
    private static final int bookmarkOffset = MessageBox_.bookmarkProperty.id;
    private static final int readOffset = MessageBox_.readProperty.id;
    private static final int categoryIdOffset = MessageBox_.categoryIdProperty.id;
    private static final int categoryBoxIdOffset = MessageBox_.categoryBoxIdProperty.id;

    @c
    public MessageBoxCursor() {
    }

    public MessageBoxCursor(Transaction tx, long cursor) {

        super(tx, cursor, entityInfo);
    }

    @Override
    public final long put(MessageBox entity) {
        String category = entity.getCategory();
        // Only the two strings fall back to id 0 when null; category and message are checked
        // separately.
        int categoryOffset = category != null ? MessageBoxCursor.categoryOffset : 0;
        String message = entity.getMessage();
        int messageOffset = message != null ? MessageBoxCursor.messageOffset : 0;
        // categoryId and categoryBoxId fill the long slots and bookmark and read fill the int
        // slots; primitives cannot be null, so their property ids are always sent, and the two
        // long fields are read directly because MessageBox has no getters for them.
        long idOfFirstPut = collect313311(cursor, entity.getId(), 3, categoryOffset, category, messageOffset, message, 0, null, 0, null, categoryIdOffset, entity.categoryId, categoryBoxIdOffset,
                entity.categoryBoxId, bookmarkOffset, entity.getBookmark(), MessageBoxCursor.readOffset, entity.getRead(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        entity.setId(idOfFirstPut);
        entity.__boxStore = boxStoreForEntities;

        return idOfFirstPut;
    }

}
