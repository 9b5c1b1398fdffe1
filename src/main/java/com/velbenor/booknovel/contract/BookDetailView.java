package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetail;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetailInfo;
import com.velbenor.booknovel.mvp.model.entity.ResponseDetailChapterInfo;

/**
 * Cached and fresh details share the ResponseBookDetail type but arrive through separate
 * callbacks. showBookMissing carries no data.
 */
public interface BookDetailView extends IView {

    void showBookDetail(ResponseBookDetail responseBookDetail);
    void showCachedBookDetail(ResponseBookDetail responseBookDetail);
    void showBookMissing();
    void showResult(BaseResponse baseResponse);
    void showChapterInfo(ResponseDetailChapterInfo responseDetailChapterInfo);
    void showError(String message);
    void showBookDetailInfo(ResponseBookDetailInfo responseBookDetailInfo);
    void onComplete();
}
