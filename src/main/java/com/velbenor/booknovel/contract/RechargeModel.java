/*
 * Declares the requests used around recharge and reading. They cover recharge login, discounts, ad
 * rewards and their submission, ad routing and config, signed data, read time, chapter lists and
 * URLs, and recommendations. Most wrap their payload in BaseResponse; getChapterList emits
 * ResponseChapterList directly and getSignedData emits a plain String. Several signatures repeat
 * those in ChapterModel, TaskModel and RecommendModel.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.DiscountDataBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdRewardGet;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdrewardStatus;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterList;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterUrl;
import com.velbenor.booknovel.mvp.model.entity.ResponseRechargeLogin;
import com.velbenor.booknovel.mvp.model.entity.TwoRecommendBean;

import io.reactivex.Observable;

public interface RechargeModel extends IModel {



    /**
     * Unlike PayModel.getRechargeLogin, which takes no arguments, this version takes type, sex and
     * status.
     */
    Observable<BaseResponse<ResponseRechargeLogin>> getRechargeLogin(int type, int sex, int status);

    Observable<BaseResponse<DiscountDataBean>> getDiscountData(int type, int account);

    Observable<BaseResponse<ResponseAdRewardGet>> getAdReward();
    //提交广告回调到服务器
    Observable<BaseResponse> submitAdReward(int taskId, String adid, int point_type, int num, int ecpm, String sign);
    /**
     * Returns AdRoute, the same type that ChapterView.showAdRoute receives.
     */
    Observable<BaseResponse<AdRoute>> getAdRoute(String platform);

    /**
     * Emits a bare String instead of a BaseResponse, so the result has no wrapper.
     */
    Observable<String> getSignedData(int a, int b, int c, int d);

    /**
     * Requests ad config for one adslot and emits a raw BaseResponse without a typed payload.
     */
    Observable<BaseResponse> getAdConfig(int adslot);

    /**
     * Submits a read time with a type and emits a raw BaseResponse.
     */
    Observable<BaseResponse> submitReadTime(int type, int time);

    Observable<ResponseChapterList> getChapterList(String book_id);

    Observable<BaseResponse<TwoRecommendBean>> getRecommend(String book_id, String chapter_id, String source);

    /**
     * Here the integer is named chapter_id, while ChapterModel.getChapterUrl names its integer
     * bookId; both return the same type.
     */
    Observable<BaseResponse<ResponseChapterUrl>> getChapterUrl(int chapter_id);

    Observable<BaseResponse<ResponseAdrewardStatus>> getAdRewardStatus(int taskId, int opt_type, String platform);
}
