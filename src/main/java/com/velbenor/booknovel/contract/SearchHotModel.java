/*
 * Declares one hot-search request that emits ResponseSearchHot without a BaseResponse wrapper.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchHot;

import io.reactivex.Observable;

public interface SearchHotModel extends IModel {
    Observable<ResponseSearchHot> getSearchHot();
}
