/*
 * Two String-keyed fetches that return bare responses, one for search data and one for golds data,
 * each as an RxJava Observable.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.ResponseGoldsData;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;

import io.reactivex.Observable;

public interface SearchGoldModel extends IModel {
    Observable<ResponseSearchData> fetchSearchData(String str);

    Observable<ResponseGoldsData> fetchGolds(String str);

}
