/*
 * Read-only holder; the book detail presenter caches the whole object as JSON and parses it back
 * by these field names, so renaming a field loses it from older cached copies.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the book detail JSON: shelf state, reading progress, links and recommendations.
 */
public class ResponseBookDetail {

    private int shelf_status;
    private int last_read_num;
    private String book_info_link;
    private String first_chapter_link;
    /**
     * Null when the JSON lacks it; nothing here defaults it.
     */
    private List<BookListModelBean> book_recommend;

    public int getShelf_status() {
        return shelf_status;
    }

    public int getLast_read_num() {
        return last_read_num;
    }

    public String getBook_info_link() {
        return book_info_link;
    }

    public String getFirst_chapter_link() {
        return first_chapter_link;
    }

    public List<BookListModelBean> getBook_recommend() {
        return book_recommend;
    }

}
