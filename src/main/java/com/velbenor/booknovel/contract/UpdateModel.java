/*
 * Fetches update info for an int versionCode and reports a versionCode the same way, getting back
 * a raw BaseResponse.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseUpdateInfo;

import io.reactivex.Observable;

public interface UpdateModel extends IModel {

    Observable<BaseResponse<ResponseUpdateInfo>> fetchUpdateInfo(int versionCode);

    Observable<BaseResponse> reportUpdate(int versionCode);
}
