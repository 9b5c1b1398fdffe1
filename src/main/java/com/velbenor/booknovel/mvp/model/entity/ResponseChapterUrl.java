/*
 * Holds one link string that a second request then fetches for the chapter list.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the chapter URL JSON: the link to the chapter list.
 */
public class ResponseChapterUrl {

    private String chapter_list_link;

    public String getChapter_list_link() {
        return chapter_list_link;
    }

}
