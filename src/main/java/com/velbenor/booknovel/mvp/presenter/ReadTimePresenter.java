/*
 * Lists the time rewards and receives one. Receiving chains a red dot fetch after its answer is
 * shown, and a failure of that fetch only prints its stack trace.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.TimeReceiveModel;
import com.velbenor.booknovel.contract.TimeRewardView;

import javax.inject.Inject;

/**
 * Reading-time rewards: lists them and receives the next one, after which the red dot is fetched
 * again.
 */
public class ReadTimePresenter extends BasePresenter<TimeReceiveModel, TimeRewardView> {

    @Inject
    public ReadTimePresenter(TimeReceiveModel model, TimeRewardView view) {
        super(model, view);
    }

    public void requestTimeReceive() {
        request(mModel.fetchTimeReceive(), response -> {
            // An answer with any other code is dropped silently, and onComplete never runs here,
            // whatever the outcome.
            if (response.getCode() == 10000) {
                mRootView.showTimeReceive(response.getData());
            }
        }, Throwable::printStackTrace);
    }

    public void receiveTime() {
        request(mModel.receiveTime(), response -> {
            // The answer is shown whatever its code, and the red dot is fetched even when the
            // claim was refused.
            mRootView.showReceiveResult(response);
            mRootView.onComplete();
            request(mModel.fetchRedDot(), redDot -> mRootView.showRedDot(redDot.getData()), Throwable::printStackTrace);
        }, throwable -> mRootView.onComplete());
    }
}
