/*
 * Holds the app-wide requests behind AppModel, using one AppService that Retrofit builds in the
 * constructor. Every method is a one-line pass-through that keeps the service's argument order, so
 * a change to an endpoint's parameters has to be made here, in the service and in AppModel.
 * Nothing is cached here; each call returns the Observable of a fresh service call.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.AppModel;
import com.velbenor.booknovel.mvp.model.api.AppService;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseContinueRead;
import com.velbenor.booknovel.mvp.model.entity.ResponseGuestReg;
import com.velbenor.booknovel.mvp.model.entity.ResponseJPushRoute;
import com.velbenor.booknovel.mvp.model.entity.ResponseSystemConfig;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import java.util.Map;

import javax.inject.Inject;

/**
 * App-wide requests: the start-up config and guest registration, among others.
 */
public class StartupModel implements AppModel {

    private final AppService service;

    @Inject
    public StartupModel(Retrofit retrofit) {
        service = retrofit.create(AppService.class);
    }

    @Override
    public Observable<BaseResponse> syncData() {
        return service.syncData();
    }

    @Override
    public Observable<BaseResponse<ResponseSystemConfig>> fetchSystemConfig() {
        return service.fetchSystemConfig();
    }

    /**
     * Posts the detailed position (chapter_id, md5, num, position, page_index, source) to
     * api/read/record. This is a different endpoint from the bid and num record that
     * BookService.saveReadRecord sends.
     */
    @Override
    public Observable<BaseResponse> saveReadRecord(int chapterId, String md5, int num, int position, int pageIndex, String source) {
        return service.saveReadRecord(chapterId, md5, num, position, pageIndex, source);
    }

    @Override
    public Observable<BaseResponse<ResponseContinueRead>> fetchContinueRead() {
        return service.fetchContinueRead();
    }

    @Override
    public Observable<BaseResponse<AdRoute>> fetchAd(String relateId) {
        return service.fetchAd(relateId);
    }

    /**
     * Every entry of the map becomes a form field of the guest registration.
     */
    @Override
    public Observable<BaseResponse<ResponseGuestReg>> guestRegister(Map<String, String> map) {
        return service.guestRegister(map);
    }

    @Override
    public Observable<BaseResponse<ResponseJPushRoute>> fetchJPushRoute(String cid) {
        return service.fetchJPushRoute(cid);
    }
}
