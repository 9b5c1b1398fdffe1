/*
 * Receives the hot-search result and a parameterless onComplete signal.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchHot;

public interface SearchHotView extends IView {
    void showSearchHot(ResponseSearchHot datas);

    void onComplete();
}
