/*
 * View callbacks whose payload types match AppModel's calls: continue-read, system config, ads,
 * guest registration and push routes. It also has generic result, error, empty, network-error,
 * banner and reset hooks.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseContinueRead;
import com.velbenor.booknovel.mvp.model.entity.ResponseGuestReg;
import com.velbenor.booknovel.mvp.model.entity.ResponseJPushRoute;
import com.velbenor.booknovel.mvp.model.entity.ResponseSystemConfig;

public interface AppView extends IView {

    void showContinueRead(ResponseContinueRead responseContinueRead);

    void showResult(BaseResponse baseResponse);

    void showError(String message);

    void resetState();


    void showSystemConfig(ResponseSystemConfig responseSystemConfig);


    void showAd(AdRoute adRoute);

    void showGuestReg(ResponseGuestReg responseGuestReg);

    void showEmpty();

    /**
     * Unlike showError, this and showEmpty take no message, so each failure kind has its own
     * callback.
     */
    void showNetworkError();

    void showBanner();

    void showJPushRoute(ResponseJPushRoute responseJPushRoute);
}
