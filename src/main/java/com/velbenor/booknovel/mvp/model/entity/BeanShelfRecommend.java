/*
 * A read-only book record whose counts and flags (chapter_num, is_end, status, word) are all
 * strings, so any arithmetic needs parsing first. The getters keep the JSON underscores, and a
 * missing key leaves its field null.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one book in the cached shelf_recommend JSON.
 */
public class BeanShelfRecommend {

    private String id;
    private String author;
    private String status;
    private String chapter_num;
    private String descp;
    private String is_end;
    private String name;
    private String spic;
    private String word;

    public String getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }

    public String getStatus() {
        return status;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public String getDescp() {
        return descp;
    }

    public String getIs_end() {
        return is_end;
    }

    public String getName() {
        return name;
    }

    public String getSpic() {
        return spic;
    }

    public String getWord() {
        return word;
    }

}
