/*
 * Read-only holder whose one list the JSON parser fills; it is null, not empty, when the key is
 * missing.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the JSON behind chapter_list_link: the book's chapters.
 */
public class ResponseChapterList {

    private List<ChapterItemBean> chapter_list;

    public List<ChapterItemBean> getChapter_list() {
        return chapter_list;
    }

}
