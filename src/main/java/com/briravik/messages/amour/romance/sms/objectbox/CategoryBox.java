package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Generated;
import io.objectbox.annotation.a.a;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.Relation;

import java.util.List;

@Entity
public class CategoryBox {

    @Generated(hash = 1307364262)
    @a
    transient BoxStore __boxStore;

    @Id
    private long id;

    @Index
    private String name;

    private String file;

    @Relation(idProperty = "categoryId")
    private List<MessageBox> messageBoxes;

    @Generated(hash = 1452661504)
    public CategoryBox() {
    }

    @Generated(hash = 1696356379)
    public CategoryBox(long id, String name, String file) {
        this.id = id;
        this.name = name;
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
