/*
 * Every request goes through the base presenter's request helper with a success and a failure
 * callback. The detail's two links feed getBookDetailInfo and getFirstChapter, and both shelf
 * methods send the same toggling request but report back differently.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.google.gson.Gson;
import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.BookDetailModel;
import com.velbenor.booknovel.contract.BookDetailView;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetail;
import com.velbenor.booknovel.utils.CacheUtils;
import com.velbenor.booknovel.utils.StringUtils;
import com.velbenor.booknovel.utils.ToastUtils;

import javax.inject.Inject;

/**
 * Loads a book's detail (the copy cached by the last visit first), its info and first chapter,
 * and puts the book on or takes it off the shelf.
 */
public class BookDetailPresenter extends BasePresenter<BookDetailModel, BookDetailView> {

    /**
     * Prefix joined with the book id, so book 42 is cached under book_detail_42.
     */
    private static final String CACHE_KEY = "book_detail_";

    @Inject
    public BookDetailPresenter(BookDetailModel model, BookDetailView view) {
        super(model, view);
    }

    /**
     * Shows the cached detail at once, then the server's. A book the server refuses gets its
     * message, which closes the page.
     */
    public void requestBookDetail(String bookId) {
        String cached = CacheUtils.getString(CACHE_KEY + bookId);
        if (!StringUtils.isEmpty(cached)) {
            mRootView.showCachedBookDetail(new Gson().fromJson(cached, ResponseBookDetail.class));
        }
        // Always fetches, even with a cached copy shown, so the view can get the detail twice.
        fetchBookDetail(bookId, true);
    }

    public void refreshBookDetail(String bookId) {
        fetchBookDetail(bookId, false);
    }

    private void fetchBookDetail(String bookId, boolean firstLoad) {
        request(mModel.fetchBookDetail(bookId), response -> {
            // Only code 10000 with data refreshes the cache; any other answer leaves the old copy
            // in place.
            if (response.getCode() == 10000 && response.getData() != null) {
                CacheUtils.putString(CACHE_KEY + bookId, new Gson().toJson(response.getData()));
                mRootView.showBookDetail(response.getData());
            } else if (firstLoad) {
                mRootView.showMessage(response.getMsg());
            }
        }, e -> {
            // On a refresh both a refused answer and a network failure change nothing, leaving the
            // shown detail in place.
            if (firstLoad) {
                mRootView.showMessage("网络异常，请稍后重试");
            }
        });
    }

    public void getBookDetailInfo(String link) {
        // A failed request still reaches the view, which then hides its loading overlay.
        request(mModel.fetchBookDetailInfo(link), mRootView::showBookDetailInfo,
                e -> mRootView.showBookDetailInfo(null));
    }

    public void getFirstChapter(String link) {
        request(mModel.fetchChapterInfo(link), mRootView::showChapterInfo, Throwable::printStackTrace);
    }

    public void addToShelf(int bookId) {
        request(mModel.updateShelf(bookId), response -> {
            mRootView.showResult(response);
            // onComplete runs after showResult on success and alone on failure, so the view's
            // loading state always ends.
            mRootView.onComplete();
        }, e -> mRootView.onComplete());
    }

    /**
     * The shelf request toggles, so the same call takes a book that is on the shelf off it.
     */
    public void removeFromShelf(String bookId) {
        // A bid that is not an integer throws NumberFormatException here, before any request is
        // sent.
        request(mModel.updateShelf(Integer.parseInt(bookId)), response -> {
            ToastUtils.show(response.getMsg());
            // The message is toasted whatever the code; the view hears of the change only on
            // 10000.
            if (response.getCode() == 10000) {
                mRootView.onShelfUpdated();
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Indents each paragraph of a chapter's text with two full-width spaces (the reader's too).
     */
    public static String formatChapterContent(String body) {
        // For body "a", newline, "b" the result is two full-width spaces, a, newline, two spaces,
        // b; trimming first keeps outer blank lines from gaining an indent.
        return body == null ? "" : "\u3000\u3000" + body.trim().replace("\n", "\n\u3000\u3000");
    }
}
