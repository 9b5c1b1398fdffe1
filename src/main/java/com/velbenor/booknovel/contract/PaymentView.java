/*
 * Callbacks for a payment response, activation data already typed as ResponseActiveData rather
 * than BaseResponse, an error message, and completion.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseActiveData;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;

public interface PaymentView extends IView {

    void showPay(ResponsePay responsePay);

    void showActivation(ResponseActiveData responseActiveData);

    void showError(String error);

    void onComplete();
}
