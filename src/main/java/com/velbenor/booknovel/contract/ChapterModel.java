/*
 * Declares two chapter requests as RxJava Observables. One fetches a chapter list by a link string
 * and emits it directly; the other fetches a chapter URL by an integer book id, wrapped in
 * BaseResponse.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterList;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterUrl;

import io.reactivex.Observable;

public interface ChapterModel extends IModel {


    Observable<ResponseChapterList> getChapterList(String link);


    Observable<BaseResponse<ResponseChapterUrl>> getChapterUrl(int bookId);
}
