package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingData;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingLeft;

import io.reactivex.Observable;

public interface RankingDataModel extends IModel {

    /**
     * The parameter named str is an int here; fetchRankingData takes a String.
     */
    Observable<ResponseRankingLeft> fetchRankingLeft(int str);

    Observable<ResponseRankingData> fetchRankingData(String str);
}
