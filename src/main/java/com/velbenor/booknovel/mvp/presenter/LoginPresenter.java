/*
 * Runs two chained requests through PayPresenter: step for the phone lookup, which leaves the
 * loading state open, and call for the bind, which ends it. A refused or failed lookup never sends
 * the bind.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.contract.UserModel;
import com.velbenor.booknovel.contract.UserView;

import javax.inject.Inject;

/**
 * Binds a phone: the sign-in service checks it and answers a code, and the code binds the phone
 * to this user.
 */
public class LoginPresenter extends PayPresenter<UserModel, UserView> {

    /** The sign-in service's login type for a phone number. */
    private static final String TYPE_PHONE = "1";

    @Inject
    public LoginPresenter(UserModel model, UserView view) {
        // Refusal and network messages become toasts, and onComplete ends the loading state.
        super(model, view, view::showToast, view::onComplete);
    }

    public void bindPhone(String phone) {
        step(mModel.getUserInfo(phone, TYPE_PHONE), response -> {
            mRootView.showUserInfo(response.getData());
            call(mModel.bindAccount(response.getData().getCode()), mRootView::showBindResult);
        });
    }
}
