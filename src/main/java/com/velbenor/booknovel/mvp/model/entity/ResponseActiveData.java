/*
 * Read-only holder the JSON parser fills by field name; every value stays a string, so callers
 * parse numbers themselves.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the activity data JSON: a campaign and the product it sells (type and file_id as a
 * recharge tier's, amount in fen).
 */
public class ResponseActiveData {

    private String id;
    private String title;
    private String content;
    private String type;
    private String file_id;
    /**
     * A string in fen, so "600" means 6.00 yuan; it is never parsed here.
     */
    private String amount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getAmount() {
        return amount;
    }

}
