/*
 * Fetches the hot search words through a CityService that Retrofit creates once for each instance;
 * getSearchHot renames fetchSearchHot and returns its Observable.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.SearchHotModel;
import com.velbenor.booknovel.mvp.model.api.CityService;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchHot;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * The hot search words shown before a search.
 */
public class SearchHotWordsModel implements SearchHotModel {

    private final CityService service;

    @Inject
    public SearchHotWordsModel(Retrofit retrofit) {
        service = retrofit.create(CityService.class);
    }

    /**
     * The answer is bare JSON with no BaseResponse envelope.
     */
    @Override
    public Observable<ResponseSearchHot> getSearchHot() {
        return service.fetchSearchHot();
    }
}
