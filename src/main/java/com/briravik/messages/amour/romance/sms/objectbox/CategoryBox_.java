/*
 * ObjectBox metadata for CategoryBox: each Property pairs an ordinal with a model id (id 1, name
 * 2, file 3) matching createModel in MyObjectBox, and id is the primary key.
 */
package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public class CategoryBox_ implements EntityInfo {

    public static final Property idProperty = new Property(0, 1, Long.TYPE, "id", true, "_id");
    public static final Property nameProperty = new Property(1, 2, String.class, "name");
    public static final Property fileProperty = new Property(2, 3, String.class, "file");

    @Override
    public Property[] getAllProperties() {
        return arrayOfProperty;
    }

    /**
     * Static fields initialize in text order, so the three Property fields above are set before
     * this array is built.
     */
    public static final Property[] arrayOfProperty = {idProperty, nameProperty, fileProperty};
    public static final Property primaryKey = idProperty;

}
