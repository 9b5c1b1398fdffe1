/*
 * Declares the welfare endpoints used by WelfareModel, all answering in the BaseResponse envelope.
 * Form-encoded posts carry their fields under the names in the annotations. signIn takes no
 * parameters and is a bare POST, because a form-encoded method needs at least one field.
 */
package com.velbenor.booknovel.mvp.model.api;

import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdRewardGet;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdrewardStatus;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseTask;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Welfare tab requests: tasks, sign-in, red dot and ad rewards.
 */
public interface TaskService {

    @GET("api/task/list")
    Observable<BaseResponse<ResponseTask>> getTaskList();

    @FormUrlEncoded
    @POST("api/task/receive")
    Observable<BaseResponse> receiveTaskReward(@Field("task_id") int taskId);

    @GET("api/task/ad_reward")
    Observable<BaseResponse<ResponseAdRewardGet>> getAdReward();

    /**
     * All six values go out as form fields; the ints are always sent, and a null adid or sign is
     * dropped.
     */
    @FormUrlEncoded
    @POST("api/task/ad_event")
    Observable<BaseResponse> submitAdReward(@Field("task_id") int taskId, @Field("adid") String adid,
                                            @Field("point_type") int pointType, @Field("num") int num,
                                            @Field("ecpm") int ecpm, @Field("sign") String sign);

    @GET("api/task/red_dot")
    Observable<BaseResponse<ResponseRedHaveDot>> getRedDot();

    @POST("api/task/sign")
    Observable<BaseResponse> signIn();

    /**
     * A status read made as a POST, so its three values travel in the form body rather than in the
     * query.
     */
    @FormUrlEncoded
    @POST("api/task/ad_reward_status")
    Observable<BaseResponse<ResponseAdrewardStatus>> getAdRewardStatus(@Field("task_id") int taskId,
                                                                       @Field("opt_type") int optType,
                                                                       @Field("platform") String platform);
}
