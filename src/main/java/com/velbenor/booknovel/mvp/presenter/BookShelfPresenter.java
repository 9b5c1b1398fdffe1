/*
 * Each method sends one request through the base presenter's request helper; most act only on code
 * 10000 and print failures, while the shelf page load always calls onComplete.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.ShelfModel;
import com.velbenor.booknovel.contract.ShelfView;
import com.velbenor.booknovel.mvp.model.entity.ResponseReadTime;
import com.velbenor.booknovel.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * The shelf tab: shelf pages, the reading-time tip, the red dot, the ad route, the update check
 * and deleting a book.
 */
public class BookShelfPresenter extends BasePresenter<ShelfModel, ShelfView> {

    @Inject
    public BookShelfPresenter(ShelfModel model, ShelfView view) {
        super(model, view);
    }

    /**
     * Loads one page (1-based); the view tells an empty page from a full one. onComplete follows
     * either way so the refresh and load-more spinners stop.
     */
    public void requestShelfBooks(int page) {
        request(mModel.fetchShelfBooks(page), bean -> {
            mRootView.showShelfBooks(bean);
            mRootView.onComplete();
        }, throwable -> mRootView.onComplete());
    }

    public void requestReadTime() {
        request(mModel.fetchReadTime(), response -> {
            // Taken before the check but used only after it, so a null data on other codes is
            // never touched.
            ResponseReadTime readTime = response.getData();
            if (response.getCode() == 10000) {
                // Example: read_minutes 15 and receivable 2 give "今日已读15分钟，有奖励可领取"; receivable 0
                // swaps in the other suffix.
                mRootView.showTip("今日已读" + readTime.getRead_minutes() + "分钟"
                        + (readTime.getReceivable() > 0 ? "，有奖励可领取" : "，去看看阅读奖励"));
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Posts the red dot on EventBus, where the shelf's dot (as after the welfare tab's load)
     * takes it.
     */
    public void requestRedDot() {
        request(mModel.fetchRedDot(), response -> {
            // Nothing is posted on another code or null data, so subscribers get no event.
            if (response.getCode() == 10000 && response.getData() != null) {
                EventBus.getDefault().post(response.getData());
            }
        }, Throwable::printStackTrace);
    }

    /**
     * relateId is passed through as given; the view gets the ad data only on 10000.
     */
    public void requestAdRoute(String relateId) {
        request(mModel.fetchAd(relateId), response -> {
            if (response.getCode() == 10000) {
                mRootView.showAd(response.getData());
            }
        }, Throwable::printStackTrace);
    }

    /**
     * The caller supplies its own version code; the view gets the update data only on code 10000.
     */
    public void checkUpdate(int versionCode) {
        request(mModel.fetchUpdateInfo(versionCode), response -> {
            if (response.getCode() == 10000) {
                mRootView.showUpdateInfo(response.getData());
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Takes the book off the shelf on the server; position is the grid index the view removes.
     */
    public void deleteBook(String bid, int position) {
        // A non-integer bid throws NumberFormatException before the request; on 10000 the view
        // drops position, otherwise the server's message is toasted and the grid is left as is.
        request(mModel.removeBook(Integer.parseInt(bid)), response -> {
            if (response.getCode() == 10000) {
                mRootView.showBookRemoved(position);
            } else {
                ToastUtils.show(response.getMsg());
            }
        }, Throwable::printStackTrace);
    }
}
