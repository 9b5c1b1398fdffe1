/*
 * Payment operations. pay() sends a string-to-string parameter map, and getActive() looks up
 * activation data by a String id. Both hand back RxJava Observables for a presenter to subscribe
 * to.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseActiveData;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;

import io.reactivex.Observable;

import java.util.Map;

public interface PaymentModel extends IModel {

    /**
     * Returns ResponsePay bare, while getActive() wraps its payload in BaseResponse.
     */
    Observable<ResponsePay> pay(Map<String, String> map);

    Observable<BaseResponse<ResponseActiveData>> getActive(String id);
}
