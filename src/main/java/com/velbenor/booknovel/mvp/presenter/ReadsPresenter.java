/*
 * Loads chapters as a chain. requestChapters resolves a link and then fetches the chapter list
 * from it. requestChapter shows the content and then saves the position, but only for an accepted
 * chapter that has data. Reading time goes out on the io scheduler, outside the request helper.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.ChapterView;
import com.velbenor.booknovel.mvp.model.ReadsModel;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the reader's chapter list and chapters, saves each chapter opened as the reading
 * position and reports the reading time.
 */
public class ReadsPresenter extends BasePresenter<ReadsModel, ChapterView> {

    @Inject
    public ReadsPresenter(ReadsModel model, ChapterView view) {
        super(model, view);
    }

    public void requestChapters(int bookId) {
        // The first answer carries only the link, and flatMap fetches the list from it, so a
        // failure of either request reaches the same error message.
        request(mModel.getChapterUrl(bookId)
                        .flatMap(response -> mModel.getChapterList(response.getData().getChapter_list_link())),
                list -> mRootView.showChapterItems(list.getChapter_list()),
                e -> mRootView.showError("目录加载失败"));
    }

    public void requestChapter(int bookId, int num) {
        request(mModel.fetchChapterContent(bookId, num), response -> {
            // Missing data is treated like a refused code, so showContent never receives null.
            if (response.getCode() != 10000 || response.getData() == null) {
                mRootView.showError(response.getMsg());
                return;
            }
            mRootView.showContent(BookDetailPresenter.formatChapterContent(response.getData().getContent()),
                    response.getData());
            request(mModel.saveReadRecord(bookId, num), saved -> { }, Throwable::printStackTrace);
        }, e -> mRootView.showError("章节加载失败"));
    }

    /**
     * Reports the seconds read. Closing the reader does not cancel it, unlike the requests above.
     */
    public void submitReadTime(int seconds) {
        // subscribeOn moves the request to the io scheduler, and nothing switches back to the main
        // thread, so the empty success handler must not touch views.
        mModel.submitReadTime(1, seconds).subscribeOn(Schedulers.io())
                .subscribe(response -> { }, Throwable::printStackTrace);
    }
}
