package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;

public interface SearchView2 extends IView {
    void onComplete();

    /**
     * Receives the unwrapped ResponseSearchData.
     */
    void showSearchResult(ResponseSearchData data);
}
