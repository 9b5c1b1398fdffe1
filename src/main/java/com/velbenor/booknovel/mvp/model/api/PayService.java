/*
 * Declares the pay-side endpoints. Most answers use the BaseResponse envelope, but createOrder and
 * getCouponList answer bare JSON, so their callers read the status from their own types.
 * Form-encoded posts name their fields in the annotations, and createOrder takes a whole map so
 * that one endpoint serves recharge, card and campaign orders.
 */
package com.velbenor.booknovel.mvp.model.api;

import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseActiveData;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponList;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponSelect;
import com.velbenor.booknovel.mvp.model.entity.ResponseMouthCard;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;
import com.velbenor.booknovel.mvp.model.entity.ResponsePayShow;
import com.velbenor.booknovel.mvp.model.entity.ResponseRechargeLogin;
import com.velbenor.booknovel.mvp.model.entity.ResponseUserInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

/**
 * Recharge centre, coupons, month card, phone binding and campaigns.
 */
public interface PayService {

    /**
     * Takes no parameters; the tiers arrive inside the envelope's data.
     */
    @GET("api/pay/recharge_list")
    Observable<BaseResponse<ResponsePayShow>> getPayShow();

    /**
     * The user's coupons split into usable and unusable for the tier file_id.
     */
    @GET("api/pay/coupon_select")
    Observable<BaseResponse<ResponseCouponSelect>> getCouponSelect(@Query("file_id") int fileId);

    /**
     * Also takes no parameters and answers in the envelope, like getPayShow.
     */
    @GET("api/pay/recharge_login")
    Observable<BaseResponse<ResponseRechargeLogin>> getRechargeLogin();

    /**
     * Creates an unpaid order (recharge, month card or campaign) and answers the WeChat or
     * Alipay order data.
     */
    @FormUrlEncoded
    @POST("api/pay/order")
    Observable<ResponsePay> createOrder(@FieldMap Map<String, String> params);

    @GET("api/month_card/index")
    Observable<BaseResponse<ResponseMouthCard>> fetchMonthCard();

    /**
     * Receives today's reward of the bought card id.
     */
    @FormUrlEncoded
    @POST("api/month_card/receive")
    Observable<BaseResponse> receiveReward(@Field("id") String id, @Field("position") String position);

    /**
     * page is always sent; the list comes back bare, not wrapped in BaseResponse.
     */
    @GET("api/coupon/list")
    Observable<ResponseCouponList> getCouponList(@Query("page") int page);

    /**
     * The sign-in service: checks the phone and answers a one-time code for binding it.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseResponse<ResponseUserInfo>> login(@Field("phone") String phone, @Field("type") String type);

    /**
     * code is the one-time code that login answers; Retrofit leaves a null code out of the form.
     */
    @FormUrlEncoded
    @POST("api/user/bind_phone")
    Observable<BaseResponse> bindPhone(@Field("code") String code);

    /**
     * id is a String, and a null one drops the query.
     */
    @GET("api/active/info")
    Observable<BaseResponse<ResponseActiveData>> getActive(@Query("id") String id);
}
