/*
 * Receives the two RankingDataModel results, ranking data and ResponseRankingLeft, through
 * separate callbacks, plus a completion signal.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingData;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingLeft;

public interface RankingView extends IView {

    void showRankingData(ResponseRankingData responseRankingData);

    void showRankingLeft(ResponseRankingLeft responseRankingLeft);

    void onComplete();
}
