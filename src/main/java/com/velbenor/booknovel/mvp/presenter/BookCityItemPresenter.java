/*
 * Sends one request for a page's home URL and hands the parsed home to the view.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.ManBeanModel;
import com.velbenor.booknovel.contract.ManBeanView;

import javax.inject.Inject;

/**
 * Loads one book city page's home.
 */
public class BookCityItemPresenter extends BasePresenter<ManBeanModel, ManBeanView> {

    @Inject
    public BookCityItemPresenter(ManBeanModel model, ManBeanView view) {
        super(model, view);
    }

    public void loadData(String url) {
        // onComplete follows only a successful load; a failure goes to showError with the
        // exception's message, which may be null.
        request(mModel.fetchManBean(url), home -> {
            mRootView.showManBean(home);
            mRootView.onComplete();
        }, e -> mRootView.showError(e.getMessage()));
    }
}
