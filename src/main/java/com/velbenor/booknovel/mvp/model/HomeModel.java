/*
 * fetchManBean passes the URL it is given straight to CityService, so the caller chooses the
 * address. The service proxy is created once from the Retrofit that Dagger injects.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.ManBeanModel;
import com.velbenor.booknovel.mvp.model.api.CityService;
import com.velbenor.booknovel.mvp.model.entity.ResponseManBean;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * A book city page's home, read from the channel's cached home URL.
 */
public class HomeModel implements ManBeanModel {

    private final CityService service;

    @Inject
    public HomeModel(Retrofit retrofit) {
        service = retrofit.create(CityService.class);
    }

    @Override
    public Observable<ResponseManBean> fetchManBean(String url) {
        return service.fetchManBean(url);
    }
}
