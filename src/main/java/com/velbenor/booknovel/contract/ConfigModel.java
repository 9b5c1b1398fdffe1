/*
 * Declares one config request that emits a raw BaseResponse with no typed payload.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ConfigModel extends IModel {
    Observable<BaseResponse> getConfig();

}
