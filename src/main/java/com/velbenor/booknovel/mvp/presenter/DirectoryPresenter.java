/*
 * requestChapterList takes the link that requestChapterUrl delivers to the view, so the view must
 * call them in that order.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.ChapterModel;
import com.velbenor.booknovel.contract.ChapterUrlView;

import javax.inject.Inject;

/**
 * Fetches a book's chapter list link, then the list behind it.
 */
public class DirectoryPresenter extends BasePresenter<ChapterModel, ChapterUrlView> {

    @Inject
    public DirectoryPresenter(ChapterModel model, ChapterUrlView view) {
        super(model, view);
    }

    public void requestChapterUrl(int bookId) {
        // On success the view gets only the data and no onComplete; on failure it gets only
        // onComplete.
        request(mModel.getChapterUrl(bookId), response -> mRootView.showChapterUrl(response.getData()),
                e -> mRootView.onComplete());
    }

    public void requestChapterList(String link) {
        request(mModel.getChapterList(link), list -> {
            mRootView.showChapterList(list);
            mRootView.onComplete();
        }, e -> mRootView.onComplete());
    }
}
