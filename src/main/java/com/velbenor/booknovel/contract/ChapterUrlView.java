/*
 * Receives chapter URL and chapter list results as the unwrapped types ChapterModel produces, plus
 * a parameterless onComplete signal.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterList;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterUrl;

public interface ChapterUrlView extends IView {

    void showChapterUrl(ResponseChapterUrl datas);

    void showChapterList(ResponseChapterList datas);
    void onComplete();
}
