/*
 * num is an int, so it reads 0 when absent, while name and content read null; content arrives as a
 * single string.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models a chapter's content JSON: its number, title and text (paragraphs split by newlines).
 */
public class ChapterContent {

    private int num;
    private String name;
    private String content;

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
