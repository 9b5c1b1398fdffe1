/*
 * A single call that fetches user info wrapped in BaseResponse. UserAccountModel declares the same
 * fetchUserInfo signature.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseUserInfo;

import io.reactivex.Observable;

public interface UserInfoModel extends IModel {

    Observable<BaseResponse<ResponseUserInfo>> fetchUserInfo();
}
