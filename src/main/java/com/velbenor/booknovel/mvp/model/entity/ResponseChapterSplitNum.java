/*
 * Mutable holder built in code rather than parsed, so it has setters; the name labels a group and
 * the list holds that group's chapters, with both null until set.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Groups chapters by hundred for the directory (built locally, not JSON).
 */
public class ResponseChapterSplitNum {

    private String name;
    private List<ChapterItemBean> chapter_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChapterItemBean> getChapter_list() {
        return chapter_list;
    }

    public void setChapter_list(List<ChapterItemBean> chapter_list) {
        this.chapter_list = chapter_list;
    }

}
