/*
 * Implements ShelfBookModel over ShelfService's history endpoints, so code written against shelf
 * pages gets history pages instead. The proxy is created once from the injected Retrofit.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.ShelfBookModel;
import com.velbenor.booknovel.mvp.model.api.ShelfService;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * The reading history's requests: its pages, deleting an entry and putting books on the shelf.
 */
public class ReadHistoryModel implements ShelfBookModel {

    private final ShelfService service;

    @Inject
    public ReadHistoryModel(Retrofit retrofit) {
        service = retrofit.create(ShelfService.class);
    }

    @Override
    public Observable<ResponseShelfBookBean> fetchShelfPage(int page) {
        // Despite the contract's method name, this returns reading history, in the same
        // ResponseShelfBookBean shape that shelf pages use.
        return service.fetchHistory(page);
    }

    /**
     * Deletes the book from the history, not from the shelf.
     */
    @Override
    public Observable<BaseResponse> removeBook(int bookId) {
        return service.removeHistory(bookId);
    }

    @Override
    public Observable<BaseResponse> syncBook(String bookIds) {
        // Several books can go in one call, because bookIds is a single string whose joining
        // format is set by the caller.
        return service.syncBook(bookIds);
    }
}
