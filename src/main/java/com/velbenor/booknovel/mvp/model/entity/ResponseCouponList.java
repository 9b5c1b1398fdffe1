/*
 * Reuses the shared response wrapper for code and msg and supplies the page object as its data
 * type.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the coupon list JSON: code, msg and one page of the user's coupons.
 */
public class ResponseCouponList extends BaseResponse<ResponseCouponList.CouponPage> {

    /**
     * Models the data object: the page's coupons, its number and the number of the last page.
     */
    public static class CouponPage {

        private List<ResponseCouponBean> list;
        /**
         * Comparing this with last_page tells whether another page exists; both default to 0 when
         * absent.
         */
        private int current_page;
        private int last_page;

        public List<ResponseCouponBean> getList() {
            return list;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }
    }

}
