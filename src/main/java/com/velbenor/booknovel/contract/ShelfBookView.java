package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;

public interface ShelfBookView extends IView {

    void showBookBean(ResponseShelfBookBean responseShelfBookBean);

    void showBookAt(int position);

    /**
     * Pairs the untyped response with an int position, as showBookAt does.
     */
    void showResult(BaseResponse baseResponse, int position);

    void onComplete();
}
