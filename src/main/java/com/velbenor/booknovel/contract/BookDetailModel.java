/*
 * Book detail data source. fetchBookDetail, updateShelf and reportBook return BaseResponse
 * wrappers. fetchBookDetailInfo and fetchChapterInfo take a link string and return their response
 * types bare.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetail;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetailInfo;
import com.velbenor.booknovel.mvp.model.entity.ResponseDetailChapterInfo;

import io.reactivex.Observable;

public interface BookDetailModel extends IModel {

    Observable<BaseResponse<ResponseBookDetail>> fetchBookDetail(String bookId);

    Observable<ResponseBookDetailInfo> fetchBookDetailInfo(String link);

    /**
     * Takes the book id as an int, while fetchBookDetail and reportBook take it as a String.
     */
    Observable<BaseResponse> updateShelf(int bookId);

    Observable<BaseResponse> reportBook(String bookId);

    Observable<ResponseDetailChapterInfo> fetchChapterInfo(String link);

}
