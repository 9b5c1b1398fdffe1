/*
 * received and id are kept as strings, and any key missing from the JSON leaves its field null.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one bought card in the already_buy_list JSON.
 */
public class AlreadyBuyListBean {

    private String id;
    private String name;
    private String received;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReceived() {
        return received;
    }
}
