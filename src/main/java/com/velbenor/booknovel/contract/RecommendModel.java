/*
 * Declares one recommendation request keyed by book id, chapter id and a source, all passed as
 * strings.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.TwoRecommendBean;

import io.reactivex.Observable;

public interface RecommendModel extends IModel {

    Observable<BaseResponse<TwoRecommendBean>> getRecommend(String book_id, String chapter_id,String source);
}
