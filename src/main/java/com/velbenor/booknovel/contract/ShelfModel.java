/*
 * Combines read time, ads, read records, update info, shelf pages, book removal and red-dot state
 * into one model contract. Every call returns BaseResponse except fetchShelfBooks, which returns
 * its page bare.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseReadTime;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseUpdateInfo;

import io.reactivex.Observable;

public interface ShelfModel extends IModel {

    Observable<BaseResponse<ResponseReadTime>> fetchReadTime();

    Observable<BaseResponse<AdRoute>> fetchAd(String relateId);

    Observable<BaseResponse> submitReadRecord(String value);

    /**
     * Takes the current versionCode as an int. UpdateModel declares the same signature and
     * response type.
     */
    Observable<BaseResponse<ResponseUpdateInfo>> fetchUpdateInfo(int versionCode);

    Observable<ResponseShelfBookBean> fetchShelfBooks(int page);

    /**
     * Takes the book off the user's shelf.
     */
    Observable<BaseResponse> removeBook(int bookId);

    /**
     * The red dot that the shelf shows from its first screen.
     */
    Observable<BaseResponse<ResponseRedHaveDot>> fetchRedDot();

}
