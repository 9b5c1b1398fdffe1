/*
 * Phone-binding screen: the user types a number, and a tap shows a loading dialog and passes the
 * trimmed text to the presenter's bindPhone. The presenter answers through UserView:
 * showBindResult shows the server's message and closes the screen, showToast shows other messages,
 * and onComplete dismisses the dialog, which is the only place it is dismissed.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.contract.UserView;
import com.velbenor.booknovel.di.LoginModule;
import com.velbenor.booknovel.di.component.DaggerLoginComponent;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseUserInfo;
import com.velbenor.booknovel.mvp.presenter.LoginPresenter;
import com.velbenor.booknovel.utils.ToastUtils;

/**
 * Binds a phone number to this user.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements UserView {

    private EditText phoneEt;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("绑定手机号");
        phoneEt = findViewById(R.id.activity_login_phone_et);
        findViewById(R.id.activity_login_bind_tv).setOnClickListener(v -> {
            createLoadingDialog(null).show();
            // Leading and trailing spaces are dropped before sending; an empty field is not
            // checked here and reaches the presenter as "".
            mPresenter.bindPhone(phoneEt.getText().toString().trim());
        });
    }

    /**
     * The sign-in service has accepted the phone; it is shown as the service returned it.
     */
    @Override
    public void showUserInfo(ResponseUserInfo info) {
        phoneEt.setText(info.getPhone());
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * The phone is bound: the server's message is shown and the screen closes.
     */
    @Override
    public void showBindResult(BaseResponse result) {
        ToastUtils.show(result.getMsg());
        finish();
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }
}
