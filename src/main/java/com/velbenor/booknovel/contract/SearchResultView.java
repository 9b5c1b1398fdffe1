/*
 * Takes a search result response and a completion signal. ProvideSearchViewFactory supplies
 * instances of this view.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;

public interface SearchResultView extends IView{
    void showSearchResult(ResponseSearchData responseSearchData);
    void onComplete();
}
