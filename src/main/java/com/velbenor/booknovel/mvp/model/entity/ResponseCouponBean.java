/*
 * Read-only coupon fields filled by name; amount and min_amount stay strings, so any threshold
 * comparison happens in callers.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one coupon in the coupon JSON lists.
 */
public class ResponseCouponBean {

    private String id;
    private String amount;
    private String min_amount;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getMin_amount() {
        return min_amount;
    }
}
