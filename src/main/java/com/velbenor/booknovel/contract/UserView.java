/*
 * Receives the unwrapped user info from UserModel, the raw bind response, a toast message and
 * onComplete.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseUserInfo;

public interface UserView extends IView {

    void showUserInfo(ResponseUserInfo datas);

    void showToast(String message);

    void showBindResult(BaseResponse datas);

    void onComplete();
}
