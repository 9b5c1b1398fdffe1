/*
 * Receives a coupon list result and a parameterless onComplete signal.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponList;

public interface CouponView extends IView {


    void showCouponList(ResponseCouponList data);

    void onComplete();
}
