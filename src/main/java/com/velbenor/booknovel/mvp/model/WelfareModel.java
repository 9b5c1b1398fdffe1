/*
 * Backs the welfare tab with a TaskService that Retrofit creates in the constructor. Each method
 * forwards its arguments in order to the service method of the same name and returns the
 * Observable as it is. The red dot here reads the same path as ReadTimeModel's fetchRedDot.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.TaskModel;
import com.velbenor.booknovel.mvp.model.api.TaskService;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdRewardGet;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdrewardStatus;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseTask;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * The welfare tab's requests: tasks, sign-in, red dot and ad rewards.
 */
public class WelfareModel implements TaskModel {

    private final TaskService service;

    @Inject
    public WelfareModel(Retrofit retrofit) {
        service = retrofit.create(TaskService.class);
    }

    @Override
    public Observable<BaseResponse<ResponseTask>> getTaskList() {
        return service.getTaskList();
    }

    @Override
    public Observable<BaseResponse> receiveTaskReward(int taskId) {
        return service.receiveTaskReward(taskId);
    }

    @Override
    public Observable<BaseResponse<ResponseAdRewardGet>> getAdReward() {
        return service.getAdReward();
    }

    /**
     * point_type is handed on as the service's pointType and sent as the point_type field. The
     * other values keep their names, and Retrofit leaves a null adid or sign out of the form.
     */
    @Override
    public Observable<BaseResponse> submitAdReward(int taskId, String adid, int point_type, int num, int ecpm, String sign) {
        return service.submitAdReward(taskId, adid, point_type, num, ecpm, sign);
    }

    @Override
    public Observable<BaseResponse<ResponseRedHaveDot>> getRedDot() {
        return service.getRedDot();
    }

    @Override
    public Observable<BaseResponse> signIn() {
        return service.signIn();
    }

    /**
     * These values are sent as form fields of a POST, even though the call reads a status.
     */
    @Override
    public Observable<BaseResponse<ResponseAdrewardStatus>> getAdRewardStatus(int taskId, int opt_type, String platform) {
        return service.getAdRewardStatus(taskId, opt_type, platform);
    }
}
