/*
 * Maps every ShelfModel call one to one onto a ShelfService method of a proxy made from the
 * injected Retrofit, and returns that Observable untouched. The class holds no state besides the
 * proxy, so call order and any caching are left to the presenter.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.ShelfModel;
import com.velbenor.booknovel.mvp.model.api.ShelfService;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseReadTime;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseUpdateInfo;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * The shelf tab's requests.
 */
public class BookShelfModel implements ShelfModel {

    private final ShelfService service;

    @Inject
    public BookShelfModel(Retrofit retrofit) {
        service = retrofit.create(ShelfService.class);
    }

    @Override
    public Observable<BaseResponse<ResponseReadTime>> fetchReadTime() {
        return service.fetchReadTime();
    }

    @Override
    public Observable<BaseResponse<AdRoute>> fetchAd(String relateId) {
        return service.fetchAd(relateId);
    }

    @Override
    public Observable<BaseResponse> submitReadRecord(String value) {
        // The reading record goes out as a single string; how it is encoded is left to the caller.
        return service.submitReadRecord(value);
    }

    @Override
    public Observable<BaseResponse<ResponseUpdateInfo>> fetchUpdateInfo(int versionCode) {
        // Sends the version code it is given, unchanged; the model adds no version of its own.
        return service.fetchUpdateInfo(versionCode);
    }

    /**
     * The argument is the 1-based page number.
     */
    @Override
    public Observable<ResponseShelfBookBean> fetchShelfBooks(int page) {
        return service.fetchShelfBooks(page);
    }

    @Override
    public Observable<BaseResponse> removeBook(int bookId) {
        // Removes the book from the shelf, whereas ReadHistoryModel.removeBook, which has the same
        // signature, deletes a history entry instead.
        return service.removeBook(bookId);
    }

    @Override
    public Observable<BaseResponse<ResponseRedHaveDot>> fetchRedDot() {
        // Only fetches the red dot state; nothing here stores or clears it.
        return service.fetchRedDot();
    }
}
