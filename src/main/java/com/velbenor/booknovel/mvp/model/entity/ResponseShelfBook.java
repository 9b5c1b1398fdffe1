/*
 * Shelf and history book row filled by name; unlike the other holders it has setters, so code can
 * also build or edit a row, and most fields, counts included, stay strings.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one book in the shelf JSON list.
 */
public class ResponseShelfBook {

    private String bid;
    /**
     * chapter_num and update_chapter_num are both string counts; callers parse them before
     * comparing.
     */
    private String chapter_num;
    /**
     * Has a getter but no setter, so only the JSON fills it.
     */
    private String last_read_num;
    private String name;
    private String update_chapter_num;
    private String author;
    /**
     * Write-only here, like is_end, word and book_status: the class has setters but no getters for
     * them.
     */
    private String descp;
    private String is_end;
    private String spic;
    private String word;
    private String book_status;
    /**
     * History rows only: when the book was last read (epoch ms) and "1" when it is on the shelf.
     */
    private long time;
    private String is_shelf;

    /**
     * The id stays a string; the shelf presenter parses it with Integer.parseInt before deleting.
     */
    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    public String getLast_read_num() {
        return last_read_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdate_chapter_num() {
        return update_chapter_num;
    }

    public void setUpdate_chapter_num(String update_chapter_num) {
        this.update_chapter_num = update_chapter_num;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public String getSpic() {
        return spic;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setBook_status(String book_status) {
        this.book_status = book_status;
    }

    /**
     * Returns 0 when the JSON has no time, since a long field defaults to zero.
     */
    public long getTime() {
        return time;
    }

    public String getIs_shelf() {
        return is_shelf;
    }

    public void setIs_shelf(String is_shelf) {
        this.is_shelf = is_shelf;
    }

}
