package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterList;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterUrl;

import io.reactivex.Observable;

/**
 * The same two calls also appear in RechargeModel with identical signatures.
 */
public interface ChapterModel extends IModel {


    /**
     * book_id is a String, while chapter_id below is an int.
     */
    Observable<ResponseChapterList> getChapterList(String book_id);


    Observable<BaseResponse<ResponseChapterUrl>> getChapterUrl(int chapter_id);
}
