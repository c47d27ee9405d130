package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Generated;
import io.objectbox.annotation.a.a;
import io.objectbox.annotation.a_2;
import io.objectbox.annotation.b;
import io.objectbox.annotation.c;

import java.util.List;

@Entity
public class CategoryBox {

    @Generated(a = 1307364262)
    @a
    transient BoxStore __boxStore;

    @a_2
    private long id;

    @b
    private String name;

    private String file;

    @c(a = "categoryId")
    private List<MessageBox> messageBoxes;

    @Generated(a = 1452661504)
    public CategoryBox() {
    }

    @Generated(a = 1696356379)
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
