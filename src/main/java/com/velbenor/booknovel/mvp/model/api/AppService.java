/*
 * Declares the start-up and app-wide endpoints for Retrofit, which turns each annotated method
 * into a request relative to the base URL and wraps the parsed answer in an Observable. Every
 * answer here uses the BaseResponse envelope; where the envelope is declared raw, data gets no
 * target type.
 */
package com.velbenor.booknovel.mvp.model.api;

import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseContinueRead;
import com.velbenor.booknovel.mvp.model.entity.ResponseGuestReg;
import com.velbenor.booknovel.mvp.model.entity.ResponseJPushRoute;
import com.velbenor.booknovel.mvp.model.entity.ResponseSystemConfig;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

/**
 * Start-up and app-wide requests.
 */
public interface AppService {

    @POST("api/user/sync")
    Observable<BaseResponse> syncData();

    @GET("api/system/config")
    Observable<BaseResponse<ResponseSystemConfig>> fetchSystemConfig();

    @FormUrlEncoded
    @POST("api/read/record")
    Observable<BaseResponse> saveReadRecord(@Field("chapter_id") int chapterId, @Field("md5") String md5,
                                            @Field("num") int num, @Field("position") int position,
                                            @Field("page_index") int pageIndex, @Field("source") String source);

    @GET("api/read/continue")
    Observable<BaseResponse<ResponseContinueRead>> fetchContinueRead();

    /**
     * A null relateId drops the relate_id query instead of sending an empty value.
     */
    @GET("api/ad/route")
    Observable<BaseResponse<AdRoute>> fetchAd(@Query("relate_id") String relateId);

    @FormUrlEncoded
    @POST("api/user/guest")
    Observable<BaseResponse<ResponseGuestReg>> guestRegister(@FieldMap Map<String, String> map);

    /**
     * cid goes out as a query value; a null cid leaves it out.
     */
    @GET("api/push/route")
    Observable<BaseResponse<ResponseJPushRoute>> fetchJPushRoute(@Query("cid") String cid);
}
