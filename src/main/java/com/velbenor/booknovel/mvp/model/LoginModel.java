/*
 * Both UserModel calls go to PayService rather than to a separate account service, through one
 * proxy created from the injected Retrofit. Binding depends on the code from the first call, so
 * getUserInfo must answer before bindAccount is called.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.UserModel;
import com.velbenor.booknovel.mvp.model.api.PayService;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseUserInfo;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * Phone binding: the sign-in service checks the phone for a login type and
 * answers a code, which bindAccount hands back to bind the phone to this user.
 */
public class LoginModel implements UserModel {

    private final PayService service;

    @Inject
    public LoginModel(Retrofit retrofit) {
        service = retrofit.create(PayService.class);
    }

    @Override
    public Observable<BaseResponse<ResponseUserInfo>> getUserInfo(String phone, String type) {
        // Calls the login endpoint, sending the phone and type unchanged.
        return service.login(phone, type);
    }

    @Override
    public Observable<BaseResponse> bindAccount(String code) {
        // Sends only the code; the user it binds to is not passed in here.
        return service.bindPhone(code);
    }
}
