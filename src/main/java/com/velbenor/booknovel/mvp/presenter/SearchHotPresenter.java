/*
 * Sends one request whose answer goes to the view unchecked. onComplete runs after success or
 * failure, and a failure shows no message.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.SearchHotModel;
import com.velbenor.booknovel.contract.SearchHotView;

import javax.inject.Inject;

/**
 * Loads the hot search words.
 */
public class SearchHotPresenter extends BasePresenter<SearchHotModel, SearchHotView> {

    @Inject
    public SearchHotPresenter(SearchHotModel model, SearchHotView view) {
        super(model, view);
    }

    public void getSearchHot() {
        request(mModel.getSearchHot(), hot -> {
            mRootView.showSearchHot(hot);
            // onComplete follows the show call, so loading ends after the words are handed over.
            mRootView.onComplete();
        }, e -> mRootView.onComplete());
    }
}
