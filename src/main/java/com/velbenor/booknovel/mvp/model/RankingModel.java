/*
 * One class serves two contracts, RankingModelContract and RankingDataModel, and both are backed
 * by the same CityService proxy made from the injected Retrofit. Each method forwards its argument
 * unchanged and returns the raw response type rather than a BaseResponse.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.RankingDataModel;
import com.velbenor.booknovel.contract.RankingModelContract;
import com.velbenor.booknovel.mvp.model.api.CityService;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingData;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingLeft;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * Rankings: the ranking screen's model, and the kinds and books each channel page shows.
 */
public class RankingModel implements RankingModelContract, RankingDataModel {

    private final CityService service;

    @Inject
    public RankingModel(Retrofit retrofit) {
        service = retrofit.create(CityService.class);
    }

    @Override
    public Observable<ResponseRankingLeft> fetchRankingLeft(int sex) {
        // sex is an int passed through unchanged; its values are set by the caller and the server.
        return service.fetchRankingLeft(sex);
    }

    @Override
    public Observable<ResponseRankingData> fetchRankingData(String rankingId) {
        // The ranking id goes out as a String, even where a caller holds it as a number.
        return service.fetchRankingData(rankingId);
    }
}
