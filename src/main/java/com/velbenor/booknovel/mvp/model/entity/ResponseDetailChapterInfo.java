/*
 * Wraps chapter_info for the JSON parser. The body is raw text; the book detail presenter's
 * formatChapterContent can indent such text and maps a null body to an empty string.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the JSON behind first_chapter_link, holding the chapter_info object.
 */
public class ResponseDetailChapterInfo {

    private ChapterInfo chapter_info;

    public ChapterInfo getChapter_info() {
        return chapter_info;
    }

    /**
     * Models the chapter_info object: a chapter's name and body text.
     */
    public static class ChapterInfo {

        private String name;
        private String body;

        public String getName() {
            return name;
        }

        public String getBody() {
            return body;
        }
    }

}
