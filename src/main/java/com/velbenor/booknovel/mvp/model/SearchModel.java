/*
 * Runs both kinds of book search through CityService.searchBooks, so the options map alone decides
 * whether it is a keyword search or a category search.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.SearchQueryModel;
import com.velbenor.booknovel.mvp.model.api.CityService;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

import java.util.Map;

/**
 * Book search: the search screen's by keyword, a channel page's by category and status.
 */
public class SearchModel implements SearchQueryModel {

    private final CityService service;

    @Inject
    public SearchModel(Retrofit retrofit) {
        service = retrofit.create(CityService.class);
    }

    /**
     * options are passed through untouched as query values; a null map or a null entry makes
     * Retrofit throw.
     */
    @Override
    public Observable<ResponseSearchData> searchBooks(Map<String, String> options) {
        return service.searchBooks(options);
    }
}
