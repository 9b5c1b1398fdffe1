/*
 * Declares a user info request keyed by a phone and a type string. It also declares an account
 * bind request that takes a code and emits a raw BaseResponse.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseUserInfo;

import io.reactivex.Observable;

public interface UserModel extends IModel {

    Observable<BaseResponse<ResponseUserInfo>> getUserInfo(String phone, String type);

    Observable<BaseResponse> bindAccount(String code);
}
