/*
 * Passes a null model to the base presenter, so nothing here may touch mModel; it only holds the
 * view.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.SplashView;

import javax.inject.Inject;

/**
 * The book city tab strip asks for nothing itself; each page loads through its own presenter.
 */
public class BookCityPresenter extends BasePresenter<IModel, SplashView> {

    @Inject
    public BookCityPresenter(SplashView view) {
        super(null, view);
    }
}
