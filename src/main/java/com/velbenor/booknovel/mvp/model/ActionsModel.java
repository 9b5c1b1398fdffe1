/*
 * Serves the campaign screen's PaymentModel by forwarding each call to one PayService proxy.
 * Retrofit creates the proxy once, in the @Inject constructor, so Dagger can build this class from
 * a Retrofit.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.PaymentModel;
import com.velbenor.booknovel.mvp.model.api.PayService;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseActiveData;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import java.util.Map;

import javax.inject.Inject;

/**
 * A campaign: its data by id and its order.
 */
public class ActionsModel implements PaymentModel {

    private final PayService service;

    @Inject
    public ActionsModel(Retrofit retrofit) {
        service = retrofit.create(PayService.class);
    }

    @Override
    public Observable<ResponsePay> pay(Map<String, String> map) {
        // Uses the same createOrder endpoint as MouthCardModel.pay; the map is sent exactly as
        // given.
        return service.createOrder(map);
    }

    @Override
    public Observable<BaseResponse<ResponseActiveData>> getActive(String id) {
        return service.getActive(id);
    }
}
