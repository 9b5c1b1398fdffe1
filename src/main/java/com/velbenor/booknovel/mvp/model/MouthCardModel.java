/*
 * Every method forwards to one PayService proxy made from the injected Retrofit. pay shares
 * createOrder with ActionsModel and takes only a map, so that map alone has to describe what is
 * being ordered.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.MonthCardModel;
import com.velbenor.booknovel.mvp.model.api.PayService;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseMouthCard;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import java.util.Map;

import javax.inject.Inject;

/**
 * Month card requests: the cards, a card's order and a bought card's daily reward.
 */
public class MouthCardModel implements MonthCardModel {

    private final PayService service;

    @Inject
    public MouthCardModel(Retrofit retrofit) {
        service = retrofit.create(PayService.class);
    }

    @Override
    public Observable<BaseResponse<ResponseMouthCard>> fetchMonthCard() {
        return service.fetchMonthCard();
    }

    @Override
    public Observable<ResponsePay> pay(Map<String, String> map) {
        // The map is sent exactly as given; nothing is added or checked here.
        return service.createOrder(map);
    }

    /**
     * Receives today's reward of the bought card.
     */
    @Override
    public Observable<BaseResponse> receiveReward(String id, String position) {
        // id and position are both sent as strings, unchanged, so callers holding numbers must
        // convert them first.
        return service.receiveReward(id, position);
    }
}
