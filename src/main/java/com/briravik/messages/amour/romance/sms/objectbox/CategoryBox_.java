package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.a_2;
import io.objectbox.b_2;

public class CategoryBox_ implements a_2 {

    public static final b_2 idProperty = new b_2(0, 1, Long.TYPE, "id", true, "_id");
    public static final b_2 nameProperty = new b_2(1, 2, String.class, "name");
    public static final b_2 fileProperty = new b_2(2, 3, String.class, "file");

    @Override
    public b_2[] a() {
        return arrayOfProperty;
    }

    /**
     * Array order follows the first constructor argument, 0 to 2.
     */
    public static final b_2[] arrayOfProperty = {idProperty, nameProperty, fileProperty};
    public static final b_2 primaryKey = idProperty;

}
