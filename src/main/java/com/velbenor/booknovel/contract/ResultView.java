/*
 * Minimal view that takes a raw BaseResponse and a completion signal.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;

public interface ResultView extends IView {
    void showResult(BaseResponse baseResponse);
    void onComplete();
}
