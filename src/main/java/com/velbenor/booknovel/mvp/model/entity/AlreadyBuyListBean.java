package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one bought card in the already_buy_list JSON.
 */
public class AlreadyBuyListBean {

    private String id;

    public String getId() {
        return id;
    }

}
