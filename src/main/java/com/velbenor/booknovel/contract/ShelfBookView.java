package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;

public interface ShelfBookView extends IView {

    void showBookBean(ResponseShelfBookBean responseShelfBookBean);

    void showBookRemoved(int position);

    /**
     * Pairs the untyped response with an int position, as showBookRemoved does.
     */
    void showResult(BaseResponse baseResponse, int position);

    void onComplete();
}
