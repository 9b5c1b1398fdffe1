/*
 * Callbacks for unwrapped user info and a completion signal, matching UserInfoModel's one fetch.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseUserInfo;

public interface UserInfoView extends IView {

    void showUserInfo(ResponseUserInfo userInfo);

    void onComplete();
}
