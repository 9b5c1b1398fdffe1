/*
 * Fetches red-dot state wrapped in BaseResponse. It also submits a String key and gets back a raw
 * BaseResponse.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;

import io.reactivex.Observable;

public interface RedDotModel extends IModel {

    Observable<BaseResponse<ResponseRedHaveDot>> fetchRedDot();

    Observable<BaseResponse> submitRedDot(String key);
}
