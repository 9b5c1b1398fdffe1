/*
 * Shelf operations. It fetches one page of shelf books, removes a single book by int id, and syncs
 * books passed together as one String.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;

import io.reactivex.Observable;

public interface ShelfBookModel extends IModel {

    Observable<ResponseShelfBookBean> fetchShelfPage(int page);


    Observable<BaseResponse> removeBook(int bookId);

    Observable<BaseResponse> syncBook(String bookIds);

}
