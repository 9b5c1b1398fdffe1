package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;

import io.reactivex.Observable;

import java.util.Map;

public interface SearchModel2 extends IModel {
    /**
     * Search options go as a string map. The result is not wrapped in BaseResponse.
     */
    Observable<ResponseSearchData> searchBooks(Map<String, String> options);
}
