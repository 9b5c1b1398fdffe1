package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.UserModel;
import com.velbenor.booknovel.contract.UserView;

import javax.inject.Inject;

/**
 * Binds a phone: the sign-in service checks it and answers a code, and the code binds the phone
 * to this user. A refused step shows the server's message.
 */
public class LoginPresenter extends BasePresenter<UserModel, UserView> {

    private static final int OK = 10000;
    /** The sign-in service's login type for a phone number. */
    private static final String TYPE_PHONE = "1";

    @Inject
    public LoginPresenter(UserModel model, UserView view) {
        super(model, view);
    }

    public void bindPhone(String phone) {
        request(mModel.getUserInfo(phone, TYPE_PHONE), response -> {
            if (response.getCode() == OK && response.getData() != null) {
                mRootView.showUserInfo(response.getData());
                request(mModel.bindAccount(response.getData().getCode()), result -> {
                    mRootView.showBindResult(result);
                    mRootView.onComplete();
                }, this::onError);
            } else {
                mRootView.showToast(response.getMsg());
                mRootView.onComplete();
            }
        }, this::onError);
    }

    private void onError(Throwable throwable) {
        mRootView.showToast("网络异常，请稍后重试");
        mRootView.onComplete();
    }
}
