package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.SearchModel2;
import com.velbenor.booknovel.mvp.model.api.CityService;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

import java.util.Map;

/**
 * The search screen's search by keyword.
 */
public class SearchModel implements SearchModel2 {

    private final CityService service;

    @Inject
    public SearchModel(Retrofit retrofit) {
        service = retrofit.create(CityService.class);
    }

    @Override
    public Observable<ResponseSearchData> searchBooks(Map<String, String> options) {
        return service.searchBooks(options);
    }
}
