/*
 * Receives the unwrapped recommendation data that RecommendModel emits, plus a toast message and
 * onComplete.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.TwoRecommendBean;

public interface RecommendView extends IView {

    void showRecommend(TwoRecommendBean data);

    void showToast(String message);

    void onComplete();
}
