/*
 * Declares the task requests: task list, task reward claim, ad reward fetch and submission, red
 * dot, sign-in and ad reward status. getAdReward, submitAdReward and getAdRewardStatus have the
 * same signatures as in RechargeModel. The reward claim, ad reward submission and sign-in emit a
 * raw BaseResponse with no typed payload.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdRewardGet;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdrewardStatus;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseTask;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 资源提供
 * <pre/>
 */
public interface TaskModel extends IModel {
    Observable<BaseResponse<ResponseTask>> getTaskList();

    /**
     * Claims the reward for one task id; the response carries no typed payload.
     */
    Observable<BaseResponse> receiveTaskReward(int taskId);

    /**
     * 获取广告奖励
     */
    Observable<BaseResponse<ResponseAdRewardGet>> getAdReward();

    //提交广告回调到服务器
    Observable<BaseResponse> submitAdReward(int taskId, String adid, int point_type, int num, int ecpm, String sign);

    Observable<BaseResponse<ResponseRedHaveDot>> getRedDot();

    Observable<BaseResponse> signIn();

    Observable<BaseResponse<ResponseAdrewardStatus>> getAdRewardStatus(int taskId, int opt_type, String platform);
}
