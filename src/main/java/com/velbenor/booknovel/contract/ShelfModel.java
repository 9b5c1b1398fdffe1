package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseReadTime;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseUpdateInfo;

import io.reactivex.Observable;

/**
 * Only fetchShelfBooks returns a bare response; every other call goes through BaseResponse.
 */
public interface ShelfModel extends IModel {

    Observable<BaseResponse<ResponseReadTime>> fetchReadTime();

    Observable<BaseResponse<AdRoute>> fetchAd(String s);

    Observable<BaseResponse> submitReadRecord(String value);

    /**
     * Takes an int named bookId, while UpdateModel's fetchUpdateInfo takes a versionCode.
     */
    Observable<BaseResponse<ResponseUpdateInfo>> fetchUpdateInfo(int bookId);

    Observable<ResponseShelfBookBean> fetchShelfBooks(int mShelfOrder);

    /**
     * Takes the book off the user's shelf.
     */
    Observable<BaseResponse> removeBook(int bookId);

    /**
     * The red dot that the shelf shows from its first screen.
     */
    Observable<BaseResponse<ResponseRedHaveDot>> fetchRedDot();

}
