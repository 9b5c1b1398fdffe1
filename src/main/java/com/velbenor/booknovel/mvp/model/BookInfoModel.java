/*
 * Implements BookDetailModel as pass-throughs to one BookService proxy made from the injected
 * Retrofit. Every method returns the service's Observable unchanged and adds no threading, caching
 * or error handling of its own.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.BookDetailModel;
import com.velbenor.booknovel.mvp.model.api.BookService;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetail;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetailInfo;
import com.velbenor.booknovel.mvp.model.entity.ResponseDetailChapterInfo;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * The book detail page's requests: the detail, the info and first chapter behind its links, and
 * the shelf toggle.
 */
public class BookInfoModel implements BookDetailModel {

    private final BookService service;

    @Inject
    public BookInfoModel(Retrofit retrofit) {
        service = retrofit.create(BookService.class);
    }

    @Override
    public Observable<BaseResponse<ResponseBookDetail>> fetchBookDetail(String bookId) {
        return service.fetchBookDetail(bookId);
    }

    @Override
    public Observable<ResponseBookDetailInfo> fetchBookDetailInfo(String link) {
        // Takes a full link rather than a book id; the link is handed straight to the service.
        return service.fetchBookDetailInfo(link);
    }

    @Override
    public Observable<BaseResponse> updateShelf(int bookId) {
        // The shelf toggle takes the id as an int, while fetchBookDetail and reportBook take it as
        // a String, so a caller holding only one form must convert it.
        return service.updateShelf(bookId);
    }

    @Override
    public Observable<BaseResponse> reportBook(String bookId) {
        // Reports the book by the same string id that fetchBookDetail uses.
        return service.reportBook(bookId);
    }

    @Override
    public Observable<ResponseDetailChapterInfo> fetchChapterInfo(String link) {
        // Like fetchBookDetailInfo, this takes a link and returns the raw response rather than a
        // BaseResponse wrapper.
        return service.fetchChapterInfo(link);
    }
}
