/*
 * Gives the reader screen its requests on top of ChapterListModel's and reuses the service field
 * that class holds. The injected Retrofit goes straight to the parent constructor, so the field is
 * set before any method here can run.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ChapterContent;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * The reader's requests: the chapters (as the directory gets them), one chapter's text, the
 * reading position and the reading time.
 */
public class ReadsModel extends ChapterListModel {

    @Inject
    public ReadsModel(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * num is the chapter number; it is sent with bookId as the bid and num query values.
     */
    public Observable<BaseResponse<ChapterContent>> fetchChapterContent(int bookId, int num) {
        return service.fetchChapterContent(bookId, num);
    }

    public Observable<BaseResponse> saveReadRecord(int bookId, int num) {
        return service.saveReadRecord(bookId, num);
    }

    /**
     * Adds to the user's reading time today: type 1 is reading, time in seconds.
     */
    public Observable<BaseResponse> submitReadTime(int type, int time) {
        return service.submitReadTime(type, time);
    }
}
