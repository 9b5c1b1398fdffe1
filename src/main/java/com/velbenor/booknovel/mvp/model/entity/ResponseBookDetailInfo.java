/*
 * Wraps the book_info object so the JSON parser can fill it by field name; every field of the
 * inner type is a string, including counts and flags, so callers parse what they need.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the JSON behind book_info_link, holding the book_info object.
 */
public class ResponseBookDetailInfo {

    /**
     * Null when the JSON lacks book_info; a failed request instead gives the view a null of the
     * outer object.
     */
    private BookInfo book_info;

    public BookInfo getBook_info() {
        return book_info;
    }

    /**
     * Models the book_info object: a book's name, author, counts and update time.
     */
    public static class BookInfo {

        private String id;
        private String name;
        private String spic;
        private String category_name;
        private String actor;
        private String author;
        /**
         * Kept as text rather than a boolean, so callers compare its string value.
         */
        private String is_end;
        private String word;
        private String descp;
        /**
         * A string count that callers parse before doing arithmetic on it.
         */
        private String chapter_num;
        private String updated_at;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSpic() {
            return spic;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getActor() {
            return actor;
        }

        public String getAuthor() {
            return author;
        }

        public String getIs_end() {
            return is_end;
        }

        public String getWord() {
            return word;
        }

        public String getDescp() {
            return descp;
        }

        public String getChapter_num() {
            return chapter_num;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }

}
