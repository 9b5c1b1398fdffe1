/*
 * A read-only card record; price and file_id are strings, so any sum or ordering must parse them
 * first, and absent keys leave their fields null.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one card in the month_card_list JSON.
 */
public class MonthCardListBean {

    private String id;
    private String file_id;
    private String name;
    private String price;

    public String getId() {
        return id;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
