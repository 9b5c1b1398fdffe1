/*
 * Receives time-reward results: the receivable time data, the raw BaseResponse of a receive
 * request, red-dot data and a completion signal.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseTimeReceive;

public interface TimeRewardView extends IView {

    void showTimeReceive(ResponseTimeReceive data);

    void showReceiveResult(BaseResponse data);

    void showRedDot(ResponseRedHaveDot data);

    void onComplete();
}
