package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one book item in the search JSON list.
 */
public class ResponseSearchDataBean {

    private String id;
    private String name;
    private String author;
    private String spic;
    private String descp;
    private String category_name;
    private String is_end;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getSpic() {
        return spic;
    }

    public String getDescp() {
        return descp;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getIs_end() {
        return is_end;
    }

}
