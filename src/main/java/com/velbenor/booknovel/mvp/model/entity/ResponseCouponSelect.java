/*
 * Two lists filled by name, split into usable and unusable coupons; either is null if its key is
 * missing from the JSON.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the coupon choice JSON: usable and unusable coupons.
 */
public class ResponseCouponSelect {

    private List<ResponseCouponBean> useable;
    private List<ResponseCouponBean> unuseable;

    public List<ResponseCouponBean> getUseable() {
        return useable;
    }

    public List<ResponseCouponBean> getUnuseable() {
        return unuseable;
    }

}
