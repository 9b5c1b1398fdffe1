/*
 * Callbacks for the chapter reading screen: chapter text and page position, chapter lists, ad
 * routes and ad rewards, discounts, recommendations, full-screen state and error or empty states.
 * Results arrive in different shapes. showChapterUrl and showResult take the whole BaseResponse,
 * while the others take unwrapped data, plain strings or numbers.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ChapterContent;
import com.velbenor.booknovel.mvp.model.entity.ChapterItemBean;
import com.velbenor.booknovel.mvp.model.entity.DiscountDataBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdRewardGet;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdrewardStatus;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterUrl;
import com.velbenor.booknovel.mvp.model.entity.TwoRecommendBean;

import java.util.List;

public interface ChapterView extends IView {

    void showChapterTitle(String title);

    /**
     * Takes the chapter title together with the current page position and the total page count
     * sum.
     */
    void showChapterPage(String title,int position, int sum);

    void showChapterItems(List<ChapterItemBean> beans);

    //阅读时的广告路由
    void showAdRoute(AdRoute data);

    //显示章节列表
    void showChapterItemList(List<ChapterItemBean> beans);

    //显示空
    void showEmpty();

    void showProgress(int progress);

    //显示错误信息
    void showError(String errorMsg);

    void showMessage(String message);

    void showToast(String toast);

    void onRewardGranted();

    /**
     * Takes the text together with its ChapterContent; showCachedContent takes the same pair of
     * arguments for cached content.
     */
    void showContent(String content, ChapterContent data);

    void showAdRewardStatus(ResponseAdrewardStatus data);

    void showAdReward(ResponseAdRewardGet data);

    void showFailure(String s);

    /**
     * Unlike ChapterUrlView.showChapterUrl, this receives the BaseResponse wrapper as well as the
     * ResponseChapterUrl inside it.
     */
    void showChapterUrl(BaseResponse<ResponseChapterUrl> data);

    void showResult(BaseResponse data);

    void showCount(int count);

    void showCachedContent(String content, ChapterContent cacheData);

    /**
     * The discount data is passed together with a separate isKill flag.
     */
    void showDiscount(DiscountDataBean data, boolean isKill);

    void showRecommend(TwoRecommendBean data);

    void showFullScreen(boolean isFull);
}
