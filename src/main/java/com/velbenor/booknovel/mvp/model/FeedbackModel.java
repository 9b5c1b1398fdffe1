/*
 * exchangeReward sends type, content and phone unchanged to BookService.submitFeedback; that is
 * the only call this model makes. The Retrofit proxy is built once, in the injected constructor.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.ExchangeModel;
import com.velbenor.booknovel.mvp.model.api.BookService;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * Sends the feedback form.
 */
public class FeedbackModel implements ExchangeModel {

    private final BookService service;

    @Inject
    public FeedbackModel(Retrofit retrofit) {
        service = retrofit.create(BookService.class);
    }

    @Override
    public Observable<BaseResponse> exchangeReward(int type, String content, String phone) {
        return service.submitFeedback(type, content, phone);
    }
}
