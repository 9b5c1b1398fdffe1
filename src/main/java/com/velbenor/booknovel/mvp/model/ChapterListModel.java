/*
 * getChapterUrl is the first step and takes the int book id. The link in its answer is then passed
 * to getChapterList, which returns the list itself rather than a BaseResponse wrapper.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.ChapterModel;
import com.velbenor.booknovel.mvp.model.api.BookService;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterList;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterUrl;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * A book's chapters in two steps: the book id gives the chapter list link, the link gives the
 * list.
 */
public class ChapterListModel implements ChapterModel {

    /**
     * Protected rather than private, so subclasses can make other BookService calls through the
     * same proxy.
     */
    protected final BookService service;

    @Inject
    public ChapterListModel(Retrofit retrofit) {
        service = retrofit.create(BookService.class);
    }

    @Override
    public Observable<ResponseChapterList> getChapterList(String link) {
        return service.getChapterList(link);
    }

    @Override
    public Observable<BaseResponse<ResponseChapterUrl>> getChapterUrl(int bookId) {
        return service.getChapterUrl(bookId);
    }
}
