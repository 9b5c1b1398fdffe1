package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseContinueRead;
import com.velbenor.booknovel.mvp.model.entity.ResponseGuestReg;
import com.velbenor.booknovel.mvp.model.entity.ResponseJPushRoute;
import com.velbenor.booknovel.mvp.model.entity.ResponseSystemConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Only syncData and saveReadRecord return an untyped BaseResponse; every other call carries a
 * typed payload.
 */
public interface AppModel extends IModel {

    Observable<BaseResponse> syncData();

    Observable<BaseResponse<ResponseSystemConfig>> fetchSystemConfig();


    /**
     * Six positional arguments. The first and third ints share the name mLastChapterId, so
     * argument order must be kept exactly.
     */
    Observable<BaseResponse> saveReadRecord(int mLastChapterId, String md5, int mLastChapterId2, int mLastPosition, int mLastPageIndex, String source);

    Observable<BaseResponse<ResponseContinueRead>> fetchContinueRead();


    Observable<BaseResponse<AdRoute>> fetchAd(String s1);

    /**
     * Registration fields are passed as a string map.
     */
    Observable<BaseResponse<ResponseGuestReg>> guestRegister(Map<String,String> map);

    Observable<BaseResponse<ResponseJPushRoute>> fetchJPushRoute(String cid);
}
