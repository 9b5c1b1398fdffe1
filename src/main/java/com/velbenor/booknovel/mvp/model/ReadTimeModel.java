/*
 * Serves the reading-time reward screen: Retrofit builds one ShelfService in the constructor, and
 * each method returns that service's Observable unchanged, so callers subscribe and handle
 * threading and errors themselves.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.TimeReceiveModel;
import com.velbenor.booknovel.mvp.model.api.ShelfService;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseTimeReceive;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * The reading-time rewards' requests.
 */
public class ReadTimeModel implements TimeReceiveModel {

    private final ShelfService service;

    @Inject
    public ReadTimeModel(Retrofit retrofit) {
        service = retrofit.create(ShelfService.class);
    }

    @Override
    public Observable<BaseResponse<ResponseTimeReceive>> fetchTimeReceive() {
        return service.fetchTimeReceive();
    }

    @Override
    public Observable<BaseResponse> receiveTime() {
        return service.receiveTime();
    }

    /**
     * Reaches api/task/red_dot, the same path that WelfareModel reaches through
     * TaskService.getRedDot.
     */
    @Override
    public Observable<BaseResponse<ResponseRedHaveDot>> fetchRedDot() {
        return service.fetchRedDot();
    }
}
