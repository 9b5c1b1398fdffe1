/*
 * Reuses the SearchQueryModel contract so the book list screen can report through a
 * SearchResultView. Its searchBooks method forwards the parameter map unchanged to CityService's
 * module book endpoint rather than to a keyword search.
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
 * The pages of one home module's books, for the book list screen.
 */
public class BookListModel implements SearchQueryModel {

    private final CityService service;

    @Inject
    public BookListModel(Retrofit retrofit) {
        service = retrofit.create(CityService.class);
    }

    @Override
    public Observable<ResponseSearchData> searchBooks(Map<String, String> para) {
        return service.fetchModuleBooks(para);
    }
}
