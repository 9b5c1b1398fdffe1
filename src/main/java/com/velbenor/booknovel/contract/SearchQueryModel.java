/*
 * Searches books from a string-to-string parameter map and returns ResponseSearchData bare rather
 * than inside BaseResponse.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;

import io.reactivex.Observable;

import java.util.Map;

public interface SearchQueryModel extends IModel {

    Observable<ResponseSearchData> searchBooks(Map<String, String> para);
}
