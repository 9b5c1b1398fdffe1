/*
 * Callbacks for SearchGoldModel's two results, search data and golds data, each through its own
 * method, plus completion.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseGoldsData;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;

public interface SearchView extends IView{
    void showSearchData(ResponseSearchData responseSearchData);
    void showGolds(ResponseGoldsData responseGoldsData);
    void onComplete();
}
