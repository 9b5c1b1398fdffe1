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

    @Override
    public Observable<BaseResponse> saveReadRecord(int mLastChapterId, String md5, int mLastChapterId2, int mLastPosition, int mLastPageIndex, String source) {
        return service.saveReadRecord(mLastChapterId, md5, mLastChapterId2, mLastPosition, mLastPageIndex, source);
    }

    @Override
    public Observable<BaseResponse<ResponseContinueRead>> fetchContinueRead() {
        return service.fetchContinueRead();
    }

    @Override
    public Observable<BaseResponse<AdRoute>> fetchAd(String s1) {
        return service.fetchAd(s1);
    }

    @Override
    public Observable<BaseResponse<ResponseGuestReg>> guestRegister(Map<String, String> map) {
        return service.guestRegister(map);
    }

    @Override
    public Observable<BaseResponse<ResponseJPushRoute>> fetchJPushRoute(String cid) {
        return service.fetchJPushRoute(cid);
    }
}
