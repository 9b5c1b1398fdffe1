/*
 * Declares the book detail, directory, reader and feedback endpoints. The @Url methods take a
 * whole link instead of a path and answer bare JSON, while the fixed paths answer in the
 * BaseResponse envelope. The book id is typed String for detail and report but int elsewhere, so
 * callers convert it as each method needs.
 */
package com.velbenor.booknovel.mvp.model.api;

import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ChapterContent;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetail;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetailInfo;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterList;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterUrl;
import com.velbenor.booknovel.mvp.model.entity.ResponseDetailChapterInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Book detail, directory, reader and feedback requests. The links the server hands out
 * (book_info_link, first_chapter_link, chapter_list_link) are absolute and fetched as they are.
 */
public interface BookService {

    @GET("api/book/detail")
    Observable<BaseResponse<ResponseBookDetail>> fetchBookDetail(@Query("bid") String bookId);

    @GET
    Observable<ResponseBookDetailInfo> fetchBookDetailInfo(@Url String link);

    @GET
    Observable<ResponseDetailChapterInfo> fetchChapterInfo(@Url String link);

    /**
     * Adds the book to the shelf, or takes it off when it is there.
     */
    @FormUrlEncoded
    @POST("api/book/shelf")
    Observable<BaseResponse> updateShelf(@Field("bid") int bookId);

    /**
     * The bid goes out as a String field here, although updateShelf sends an int.
     */
    @FormUrlEncoded
    @POST("api/book/report")
    Observable<BaseResponse> reportBook(@Field("bid") String bookId);

    /**
     * Answers in the envelope, unlike getChapterList, which takes a full link and answers bare.
     */
    @GET("api/book/chapter_url")
    Observable<BaseResponse<ResponseChapterUrl>> getChapterUrl(@Query("bid") int bookId);

    @GET
    Observable<ResponseChapterList> getChapterList(@Url String link);

    /**
     * Both ints are always sent, as the bid and num query values.
     */
    @GET("api/book/chapter")
    Observable<BaseResponse<ChapterContent>> fetchChapterContent(@Query("bid") int bookId, @Query("num") int num);

    /**
     * Stores the chapter being read as the book's reading position.
     */
    @FormUrlEncoded
    @POST("api/book/read_record")
    Observable<BaseResponse> saveReadRecord(@Field("bid") int bookId, @Field("num") int num);

    @FormUrlEncoded
    @POST("api/read_time/submit")
    Observable<BaseResponse> submitReadTime(@Field("type") int type, @Field("time") int time);

    /**
     * Retrofit drops a null phone or content from the form, while type is always sent.
     */
    @FormUrlEncoded
    @POST("api/feedback")
    Observable<BaseResponse> submitFeedback(@Field("type") int type, @Field("content") String content,
                                            @Field("phone") String phone);
}
