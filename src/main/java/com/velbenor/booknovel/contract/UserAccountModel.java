/*
 * Binds an account by a registerType string, which returns a raw BaseResponse, and fetches user
 * info wrapped in BaseResponse.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseUserInfo;

import io.reactivex.Observable;

public interface UserAccountModel extends IModel {

    Observable<BaseResponse> bindAccount(String registerType);

    Observable<BaseResponse<ResponseUserInfo>> fetchUserInfo();
}
