/*
 * App-wide data operations for syncing, system config, read records, continue-reading, ads, guest
 * registration and push routes. Each returns an RxJava Observable of a BaseResponse. Some
 * responses carry a typed payload and some are raw wrappers.
 */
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

public interface AppModel extends IModel {

    Observable<BaseResponse> syncData();

    Observable<BaseResponse<ResponseSystemConfig>> fetchSystemConfig();


    /**
     * Returns a raw BaseResponse, so the caller sees only the wrapper and no typed payload, as
     * with syncData.
     */
    Observable<BaseResponse> saveReadRecord(int chapterId, String md5, int num, int position, int pageIndex, String source);

    Observable<BaseResponse<ResponseContinueRead>> fetchContinueRead();


    Observable<BaseResponse<AdRoute>> fetchAd(String relateId);

    /**
     * Registration fields go in as a string-to-string map. The implementation sets which keys it
     * reads.
     */
    Observable<BaseResponse<ResponseGuestReg>> guestRegister(Map<String,String> map);

    Observable<BaseResponse<ResponseJPushRoute>> fetchJPushRoute(String cid);
}
