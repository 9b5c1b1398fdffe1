package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetail;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetailInfo;
import com.velbenor.booknovel.mvp.model.entity.ResponseDetailChapterInfo;

/**
 * Cached and fresh details share the ResponseBookDetail type but arrive through separate
 * callbacks. onShelfUpdated carries no data: the book left the shelf and the page reloads.
 */
public interface BookDetailView extends IView {

    void showBookDetail(ResponseBookDetail responseBookDetail);
    void showCachedBookDetail(ResponseBookDetail responseBookDetail);
    void onShelfUpdated();
    void showResult(BaseResponse baseResponse);
    void showChapterInfo(ResponseDetailChapterInfo responseDetailChapterInfo);
    void showMessage(String message);
    void showBookDetailInfo(ResponseBookDetailInfo responseBookDetailInfo);
    void onComplete();
}
