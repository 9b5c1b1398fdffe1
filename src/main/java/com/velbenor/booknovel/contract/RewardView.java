/*
 * Callbacks for the task and reward screens: task lists, task and submit results, red dots, ad
 * reward data and status, errors and completion. showTaskResult and showSubmitResult take the raw
 * BaseResponse; the rest take unwrapped data or strings.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdRewardGet;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdrewardStatus;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseTask;

public interface RewardView extends IView {


    void showTaskResult(BaseResponse data);

    /**
     * Takes no data; it only signals that a reward was granted.
     */
    void onRewardGranted();

    void showRedDot(ResponseRedHaveDot data);

    void showAdRewardStatus(ResponseAdrewardStatus data);

    void showAdReward(ResponseAdRewardGet data);

    void showError(String message);

    void onComplete();

    void showTaskList(ResponseTask data);

    /**
     * Besides the response, this carries the reward amount, whether doubling was asked for, and
     * the task id.
     */
    void showSubmitResult(BaseResponse data, String reward, boolean multiple, int taskId);
}
