/*
 * Contract for loading one page of coupons as an Observable; CouponModule binds it to CouponModel
 * for the coupon presenter.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponList;

import io.reactivex.Observable;

public interface CouponListModel extends IModel {
    /**
     * Returns ResponseCouponList directly, without a BaseResponse wrapper. The page argument
     * selects which page to load.
     */
    Observable<ResponseCouponList> getCouponList(int page);
}
