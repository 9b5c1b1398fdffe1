/*
 * Dagger module for the login screen. It holds the UserView given at construction and exposes
 * LoginModel as UserModel.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.UserModel;
import com.velbenor.booknovel.contract.UserView;
import com.velbenor.booknovel.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the login screen and its model to the presenter.
 */
@Module
public class LoginModule {

    private final UserView view;

    public LoginModule(UserView view) {
        this.view = view;
    }

    @Provides
    UserView provideView() {
        return view;
    }

    /**
     * The LoginModel argument comes from the graph; this returns it as the contract.
     */
    @Provides
    UserModel provideModel(LoginModel model) {
        return model;
    }
}
