package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.a_2;
import io.objectbox.b_2;

public class MessageBox_ implements a_2 {

    /**
     * The second arguments do not follow declaration order: categoryId is 4 and categoryBoxId is
     * 5, while bookmark is 6 and read is 7. They match the ids in MyObjectBox.createModel, so
     * change both together.
     */
    public static final b_2 idProperty = new b_2(0, 1, Long.TYPE, "id", true, "_id");
    public static final b_2 categoryProperty = new b_2(1, 2, String.class, "category");
    public static final b_2 messageProperty = new b_2(2, 3, String.class, "message");
    public static final b_2 bookmarkProperty = new b_2(3, 6, Integer.TYPE, "bookmark");
    public static final b_2 readProperty = new b_2(4, 7, Integer.TYPE, "read");
    public static final b_2 categoryIdProperty = new b_2(5, 4, Long.TYPE, "categoryId");
    public static final b_2 categoryBoxIdProperty = new b_2(6, 5, Long.TYPE, "categoryBoxId");

    @Override
    public b_2[] a() {
        return arrayOfProperty;
    }

    public static final b_2[] arrayOfProperty = {idProperty, categoryProperty, messageProperty, bookmarkProperty, readProperty, categoryIdProperty, categoryBoxIdProperty};
    public static final b_2 primaryKey = idProperty;

}
