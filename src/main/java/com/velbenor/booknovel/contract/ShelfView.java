/*
 * Shelf callbacks for books, an empty shelf, ads, update info, tip strings and completion.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseUpdateInfo;

public interface ShelfView extends IView {

    void showShelfBooks(ResponseShelfBookBean responseShelfBookBead);

    void showEmptyShelf();

    void showAd(AdRoute adRoute);

    void showUpdateInfo(ResponseUpdateInfo responseUpdateInfo);

    void showTip(String str);

    void onComplete();

    /**
     * Takes the removed book's id, whereas ShelfBookView's showBookRemoved takes a list position.
     */
    void showBookRemoved(int removedBookId);
}
