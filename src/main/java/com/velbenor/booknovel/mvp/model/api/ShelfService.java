/*
 * Declares the shelf, history and reading-time endpoints. The shelf and history lists share
 * ResponseShelfBookBean and both answer bare, while the rest use the envelope. fetchAd and
 * fetchRedDot hit the same paths as AppService.fetchAd and TaskService.getRedDot, so each of those
 * paths is declared twice.
 */
package com.velbenor.booknovel.mvp.model.api;

import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseReadTime;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseTimeReceive;
import com.velbenor.booknovel.mvp.model.entity.ResponseUpdateInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Shelf, reading history, reading-time rewards, the ad route and the update check.
 */
public interface ShelfService {

    /**
     * One page of the shelf, newest first; answered bare, without the code/msg envelope.
     */
    @GET("api/shelf/list")
    Observable<ResponseShelfBookBean> fetchShelfBooks(@Query("page") int page);

    /**
     * Deletes by an int bid, whereas syncBook takes a comma-joined string of ids.
     */
    @FormUrlEncoded
    @POST("api/shelf/delete")
    Observable<BaseResponse> removeBook(@Field("bid") int bookId);

    /**
     * Puts the books (ids joined by commas) on the shelf.
     */
    @FormUrlEncoded
    @POST("api/shelf/sync")
    Observable<BaseResponse> syncBook(@Field("bids") String bookIds);

    /**
     * value is sent as a single form field exactly as given; its format is left to the caller.
     */
    @FormUrlEncoded
    @POST("api/shelf/read_record")
    Observable<BaseResponse> submitReadRecord(@Field("value") String value);

    /**
     * page is always sent; the answer is bare, like fetchShelfBooks.
     */
    @GET("api/history/list")
    Observable<ResponseShelfBookBean> fetchHistory(@Query("page") int page);

    @FormUrlEncoded
    @POST("api/history/delete")
    Observable<BaseResponse> removeHistory(@Field("bid") int bookId);

    @GET("api/ad/route")
    Observable<BaseResponse<AdRoute>> fetchAd(@Query("relate_id") String relateId);

    /**
     * versionCode is always sent, as version_code.
     */
    @GET("api/app/update")
    Observable<BaseResponse<ResponseUpdateInfo>> fetchUpdateInfo(@Query("version_code") int versionCode);

    @GET("api/read_time/today")
    Observable<BaseResponse<ResponseReadTime>> fetchReadTime();

    /**
     * The list of rewards that receiveTime takes from.
     */
    @GET("api/read_time/rewards")
    Observable<BaseResponse<ResponseTimeReceive>> fetchTimeReceive();

    /**
     * Receives the first reward reached and not yet received.
     */
    @POST("api/read_time/receive")
    Observable<BaseResponse> receiveTime();

    @GET("api/task/red_dot")
    Observable<BaseResponse<ResponseRedHaveDot>> fetchRedDot();
}
