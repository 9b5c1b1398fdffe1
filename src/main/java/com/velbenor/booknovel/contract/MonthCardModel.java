/*
 * Month card operations. It fetches card data wrapped in BaseResponse, pays with a string map that
 * returns ResponsePay bare, and claims a reward by String id and position.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseMouthCard;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;

import io.reactivex.Observable;

import java.util.Map;

public interface MonthCardModel extends IModel {

    Observable<BaseResponse<ResponseMouthCard>> fetchMonthCard();

    Observable<ResponsePay> pay(Map<String, String> map);

    Observable<BaseResponse> receiveReward(String id,String position);
}
