/*
 * Fetches a ResponseRankingLeft for an int sex value and a ResponseRankingData for a String
 * ranking id. Both are returned bare.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingData;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingLeft;

import io.reactivex.Observable;

public interface RankingDataModel extends IModel {

    Observable<ResponseRankingLeft> fetchRankingLeft(int sex);

    Observable<ResponseRankingData> fetchRankingData(String rankingId);
}
