/*
 * Declares the book city endpoints, each answering bare JSON that is parsed straight into its
 * response type. The module and search methods take an open query map, so one declaration serves
 * several parameter sets, and fetchManBean takes a full URL instead of a path.
 */
package com.velbenor.booknovel.mvp.model.api;

import com.velbenor.booknovel.mvp.model.entity.ResponseManBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingData;
import com.velbenor.booknovel.mvp.model.entity.ResponseRankingLeft;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchData;
import com.velbenor.booknovel.mvp.model.entity.ResponseSearchHot;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

/**
 * Book city requests: the home pages, module lists, rankings, channels and search. Each answer is
 * the bare JSON, with no BaseResponse envelope.
 */
public interface CityService {

    /**
     * The home of one channel, from the absolute URL cached at start-up.
     */
    @GET
    Observable<ResponseManBean> fetchManBean(@Url String url);

    /**
     * One page of a home module's books: mid, page.
     */
    @GET("api/book/module")
    Observable<ResponseSearchData> fetchModuleBooks(@QueryMap Map<String, String> map);

    /**
     * A search: type "category" (sex, category_id, is_end, page) or "keyword" (keyword, every
     * match at once).
     */
    @GET("api/book/search")
    Observable<ResponseSearchData> searchBooks(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters; the words come back without an envelope.
     */
    @GET("api/search/hot")
    Observable<ResponseSearchHot> fetchSearchHot();

    /**
     * sex is an int here and is always sent as the sex query value.
     */
    @GET("api/ranking/kinds")
    Observable<ResponseRankingLeft> fetchRankingLeft(@Query("sex") int sex);

    /**
     * rankingId is sent as rid; a null one leaves the query out.
     */
    @GET("api/ranking/books")
    Observable<ResponseRankingData> fetchRankingData(@Query("rid") String rankingId);
}
