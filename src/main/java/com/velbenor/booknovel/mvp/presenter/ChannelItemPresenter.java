/*
 * One method: the query map goes to the model unchanged and the page of results goes to the view.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.SearchQueryModel;
import com.velbenor.booknovel.contract.SearchResultView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Loads a page of books for a query: a channel's category search, or a home module's list.
 */
public class ChannelItemPresenter extends BasePresenter<SearchQueryModel, SearchResultView> {

    @Inject
    public ChannelItemPresenter(SearchQueryModel model, SearchResultView view) {
        super(model, view);
    }

    public void getSearchData(Map<String, String> map) {
        // onComplete follows on both paths so spinners stop; on failure the view gets no result
        // and no message.
        request(mModel.searchBooks(map), data -> {
            mRootView.showSearchResult(data);
            mRootView.onComplete();
        }, e -> mRootView.onComplete());
    }
}
