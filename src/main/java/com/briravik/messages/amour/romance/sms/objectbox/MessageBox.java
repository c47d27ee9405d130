package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Generated;
import io.objectbox.annotation.a.a;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Relation;

@Entity
public class MessageBox {

    @Generated(hash = 1307364262)
    @a
    transient BoxStore __boxStore;

    @Id
    private long id;

    private String category;
    private String message;

    private int bookmark;
    private int read;

    long categoryId;
    long categoryBoxId;
    @Relation
    private CategoryBox categoryBox;

    @Generated(hash = 1503954334)
    @a
    private transient io.objectbox.relation.ToOne<MessageBox, CategoryBox> categoryBox__toOne;

    @Generated(hash = 175933792)
    public MessageBox() {
    }

    @Generated(hash = 1070094616)
    public MessageBox(long id, String category, String message, int bookmark,
            int read, long categoryId, long categoryBoxId) {
        this.id = id;
        this.category = category;
        this.message = message;
        this.bookmark = bookmark;
        this.read = read;
        this.categoryId = categoryId;
        this.categoryBoxId = categoryBoxId;
    }

    public String getMessage() {
        return message;
    }

    public int getBookmark() {
        return bookmark;
    }

    public String getCategory() {
        return category;
    }

    public long getId() {
        return id;
    }

    public int getRead() {
        return read;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
