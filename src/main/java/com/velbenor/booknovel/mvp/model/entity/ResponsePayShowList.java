/*
 * Read-only tier fields; amount and is_default stay strings, so callers parse the amount and
 * compare the default flag as text.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one tier in the recharge_list JSON.
 */
public class ResponsePayShowList {

    private String id;
    private String type;
    private String amount;
    private String is_default;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getIs_default() {
        return is_default;
    }

}
