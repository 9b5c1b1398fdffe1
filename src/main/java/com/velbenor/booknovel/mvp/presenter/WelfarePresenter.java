/*
 * Maps each public method to one task-model request and one view method through the private call.
 * call applies the code rule and always ends loading with onComplete, after showError when the
 * request is refused or fails. The methods differ only in the request they send and the part of
 * the answer they pass on. Ad reporting drops its accepted answer.
 */
package com.velbenor.booknovel.mvp.presenter;

import android.text.TextUtils;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.RewardView;
import com.velbenor.booknovel.contract.TaskModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * The welfare tab: task list, sign-in, task rewards, red dot and ad rewards. A refused request
 * (any code but 10000) or a failed one reaches the view as showError with its message.
 */
public class WelfarePresenter extends BasePresenter<TaskModel, RewardView> {

    /**
     * The only code that call accepts.
     */
    private static final int CODE_OK = 10000;

    @Inject
    public WelfarePresenter(TaskModel model, RewardView view) {
        super(model, view);
    }

    public void sign() {
        call(mModel.signIn(), response -> mRootView.showTaskResult(response));
    }

    public void getTaskList() {
        call(mModel.getTaskList(), response -> mRootView.showTaskList(response.getData()));
    }

    /**
     * Hands the view back the reward amount, whether doubling was asked for and the task id.
     */
    public void receiveTaskReward(int taskId, String arch, boolean multiple) {
        // arch, multiple and taskId are not sent to the server; they come back so the view can
        // pair the answer with the tap that asked for it.
        call(mModel.receiveTaskReward(taskId), response -> mRootView.showSubmitResult(response, arch, multiple, taskId));
    }

    public void getRedDot() {
        call(mModel.getRedDot(), response -> mRootView.showRedDot(response.getData()));
    }

    public void getAdReward() {
        call(mModel.getAdReward(), response -> mRootView.showAdReward(response.getData()));
    }

    /**
     * Reports an ad event (3 closed early, 4 reward verified, 5 clicked) for a reward type (1
     * sign-in, 2 task, 3 banner); the answer is not shown.
     */
    public void reportAdEvent(int rewardType, int event, String adnName, int ecpm) {
        // The model takes its arguments in a different order: event follows adnName, and 1 and an
        // empty string are fixed.
        call(mModel.submitAdReward(rewardType, adnName, event, 1, ecpm, ""), response -> { });
    }

    /**
     * Asks the server to credit a watched ad: opt type 1 doubles the sign-in reward (no task id)
     * or a task's reward, opt type 2 is the banner reward; the reward type adds nothing to these.
     */
    public void requestAdReward(int rewardType, int type, String taskId) {
        // A null or empty taskId becomes 0; any other value must parse as an int, or this throws
        // before the request.
        int id = TextUtils.isEmpty(taskId) ? 0 : Integer.parseInt(taskId);
        // Only the parsed id, type and a fixed "android" string go out; rewardType is not sent.
        call(mModel.getAdRewardStatus(id, type, "android"), response -> mRootView.showAdRewardStatus(response.getData()));
    }

    private <R extends BaseResponse> void call(Observable<R> source, Consumer<R> onOk) {
        request(source, response -> {
            if (response.getCode() == CODE_OK) {
                onOk.accept(response);
            } else {
                mRootView.showError(response.getMsg());
            }
            // Runs after both branches, so every answer, accepted or refused, ends loading.
            mRootView.onComplete();
        }, e -> {
            mRootView.showError(e.getMessage());
            mRootView.onComplete();
        });
    }
}
