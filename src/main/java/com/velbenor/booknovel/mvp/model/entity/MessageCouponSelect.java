/*
 * The bean passed to the constructor is kept as it is, null included, and no setter changes it
 * afterwards.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * EventBus event carrying the coupon picked in the coupon list (not JSON).
 */
public class MessageCouponSelect {

    private ResponseCouponBean bean;

    public MessageCouponSelect(ResponseCouponBean bean) {
        this.bean = bean;
    }

    public ResponseCouponBean getBean() {
        return bean;
    }

}
