/*
 * View callbacks for user info, the outcome of an account bind paired with its racc string, and a
 * completion signal.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseUserInfo;

public interface AccountView extends IView {

    void showUserInfo(ResponseUserInfo userInfo);

    void showBindResult(String racc, BaseResponse baseResponse);

    void onComplete();
}
