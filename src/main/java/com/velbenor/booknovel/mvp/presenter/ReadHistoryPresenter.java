/*
 * Sends three requests on the shelf model. A history page ends loading whether it succeeds or
 * fails. Adding and deleting report to the view with the list position, and on failure they only
 * print the stack trace.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.ShelfBookModel;
import com.velbenor.booknovel.contract.ShelfBookView;
import com.velbenor.booknovel.utils.ToastUtils;

import javax.inject.Inject;

/**
 * Reading history: its pages, putting a book on the shelf and deleting an entry.
 */
public class ReadHistoryPresenter extends BasePresenter<ShelfBookModel, ShelfBookView> {

    @Inject
    public ReadHistoryPresenter(ShelfBookModel model, ShelfBookView view) {
        super(model, view);
    }

    public void requestHistory(int page) {
        request(mModel.fetchShelfPage(page), bean -> {
            mRootView.showBookBean(bean);
            mRootView.onComplete();
        }, throwable -> mRootView.onComplete());
    }

    /**
     * position is handed back so the view can update that row; the answer is shown without a code
     * check.
     */
    public void addToShelf(String bid, int position) {
        request(mModel.syncBook(bid), response -> mRootView.showResult(response, position), Throwable::printStackTrace);
    }

    public void deleteHistory(String bid, int position) {
        // bid must be a decimal integer; otherwise Integer.parseInt throws before any request is
        // sent.
        request(mModel.removeBook(Integer.parseInt(bid)), response -> {
            if (response.getCode() == 10000) {
                mRootView.showBookRemoved(position);
            } else {
                ToastUtils.show(response.getMsg());
            }
        }, Throwable::printStackTrace);
    }
}
