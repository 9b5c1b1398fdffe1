/*
 * num is a string here, while ChapterContent holds its num as an int.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one chapter in the chapter_list JSON.
 */
public class ChapterItemBean {

    private String num;
    private String name;

    public String getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

}
