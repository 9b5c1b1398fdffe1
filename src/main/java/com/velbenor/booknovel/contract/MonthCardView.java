/*
 * Callbacks that match MonthCardModel's calls: card data, the payment response, the reward result
 * as a raw BaseResponse, an error string, and completion.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseMouthCard;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;

public interface MonthCardView extends IView {

    void showMonthCard(ResponseMouthCard responseMouthCard);

    void showPay(ResponsePay responsePay);

    void showResult(BaseResponse baseResponse);

    void showError(String error);

    void onComplete();
}
