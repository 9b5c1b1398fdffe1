package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.SearchModel2;
import com.velbenor.booknovel.contract.SearchView2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Searches books by keyword (title or author).
 */
public class SearchPresenter extends BasePresenter<SearchModel2, SearchView2> {

    @Inject
    public SearchPresenter(SearchModel2 model, SearchView2 view) {
        super(model, view);
    }

    public void search(String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "keyword");
        map.put("keyword", keyword);
        request(mModel.searchBooks(map), data -> {
            mRootView.showSearchResult(data);
            mRootView.onComplete();
        }, e -> mRootView.onComplete());
    }
}
