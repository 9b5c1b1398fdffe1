/*
 * Fetches time-receive state, calls receiveTime with no arguments, and fetches red-dot state. All
 * three return BaseResponse, and two of them carry typed payloads.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseTimeReceive;

import io.reactivex.Observable;

public interface TimeReceiveModel extends IModel {

    Observable<BaseResponse<ResponseTimeReceive>> fetchTimeReceive();

    Observable<BaseResponse> receiveTime();

    Observable<BaseResponse<ResponseRedHaveDot>> fetchRedDot();
}
