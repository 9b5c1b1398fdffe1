/*
 * Paged fetches for the consume, gift and recharge lists. Each takes an int page number and
 * returns its list response bare, not wrapped in BaseResponse.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.ResponseConsumeList;
import com.velbenor.booknovel.mvp.model.entity.ResponseGiftList;
import com.velbenor.booknovel.mvp.model.entity.ResponseRechargeList;

import io.reactivex.Observable;

public interface ConsumeModel extends IModel {

    Observable<ResponseConsumeList> fetchConsumeList(int page);
    Observable<ResponseGiftList> fetchGiftList(int page);

    Observable<ResponseRechargeList> fetchRechargeList(int page);
}
