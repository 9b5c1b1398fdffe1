/*
 * A read-only book card shared by BodyBean's lists and GroupTitleBean. Every field, is_end
 * included, is a string and stays null when missing from the JSON.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one book item in the JSON book lists.
 */
public class BookListModelBean {

    private String id;
    private String spic;
    private String name;
    private String descp;
    private String author;
    private String category_name;
    private String is_end;

    public String getId() {
        return id;
    }

    public String getSpic() {
        return spic;
    }

    public String getName() {
        return name;
    }

    public String getDescp() {
        return descp;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getIs_end() {
        return is_end;
    }

}
