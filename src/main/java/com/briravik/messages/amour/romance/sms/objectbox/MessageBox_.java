/*
 * ObjectBox metadata for MessageBox, giving each property its ordinal, model id, Java type and
 * name, with id as the primary key.
 */
package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public class MessageBox_ implements EntityInfo {

    public static final Property idProperty = new Property(0, 1, Long.TYPE, "id", true, "_id");
    public static final Property categoryProperty = new Property(1, 2, String.class, "category");
    public static final Property messageProperty = new Property(2, 3, String.class, "message");
    /**
     * Ordinals follow field order but model ids do not: bookmark and read use ids 6 and 7 while
     * categoryId and categoryBoxId use 4 and 5, matching the ids in MyObjectBox.createModel.
     */
    public static final Property bookmarkProperty = new Property(3, 6, Integer.TYPE, "bookmark");
    public static final Property readProperty = new Property(4, 7, Integer.TYPE, "read");
    public static final Property categoryIdProperty = new Property(5, 4, Long.TYPE, "categoryId");
    public static final Property categoryBoxIdProperty = new Property(6, 5, Long.TYPE, "categoryBoxId");

    @Override
    public Property[] getAllProperties() {
        return arrayOfProperty;
    }

    public static final Property[] arrayOfProperty = {idProperty, categoryProperty, messageProperty, bookmarkProperty, readProperty, categoryIdProperty, categoryBoxIdProperty};
    public static final Property primaryKey = idProperty;

}
