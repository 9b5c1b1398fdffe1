/*
 * Declares the reward exchange request, which sends a type, a content string and a phone number.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ExchangeModel extends IModel {

    /**
     * The result is a raw BaseResponse.
     */
    Observable<BaseResponse> exchangeReward(int type, String content, String phone);
}
