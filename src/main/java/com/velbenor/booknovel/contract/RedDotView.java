/*
 * Callbacks for unwrapped red-dot state, the raw BaseResponse from a submit, and completion,
 * matching RedDotModel's two calls.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;

public interface RedDotView extends IView {

    void showRedDot(ResponseRedHaveDot responseRedHaveDot);

    void showResult(BaseResponse baseResponse);

    void onComplete();
}
