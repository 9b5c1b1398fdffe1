package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.SearchQueryModel;
import com.velbenor.booknovel.mvp.model.api.CityService;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

import java.util.Map;

/**
 * The channel screen's search by category and status.
 */
public class CategorySearchModel implements SearchQueryModel {

    private final CityService service;

    @Inject
    public CategorySearchModel(Retrofit retrofit) {
        service = retrofit.create(CityService.class);
    }

    @Override
    public Observable<ResponseSearchData> searchBooks(Map<String, String> para) {
        return service.searchBooks(para);
    }
}
