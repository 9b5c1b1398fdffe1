/*
 * Receives the raw exchange BaseResponse that ExchangeModel emits and an onComplete signal.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;

public interface ExchangeView extends IView {
    void onComplete();

    void showExchangeResult(BaseResponse data);
}
