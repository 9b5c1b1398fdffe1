/*
 * Builds a query map and sends one search request. The result goes to the view unchecked, and
 * loading ends after success or failure.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.SearchQueryModel;
import com.velbenor.booknovel.contract.SearchResultView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Searches books by keyword (title or author).
 */
public class SearchPresenter extends BasePresenter<SearchQueryModel, SearchResultView> {

    @Inject
    public SearchPresenter(SearchQueryModel model, SearchResultView view) {
        super(model, view);
    }

    public void search(String keyword) {
        Map<String, String> map = new HashMap<>();
        // type is fixed, so every search sent here is a keyword search; a null keyword goes into
        // the HashMap as is.
        map.put("type", "keyword");
        map.put("keyword", keyword);
        request(mModel.searchBooks(map), data -> {
            mRootView.showSearchResult(data);
            mRootView.onComplete();
        }, e -> mRootView.onComplete());
    }
}
