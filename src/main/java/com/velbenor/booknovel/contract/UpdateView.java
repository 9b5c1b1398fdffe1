/*
 * Receives update info and, after a report, the versionCode paired with its raw BaseResponse in a
 * single callback.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseUpdateInfo;

public interface UpdateView extends IView {

    void showUpdateInfo(ResponseUpdateInfo responseUpdateInfo);

    void showUpdateResult(int versionCode, BaseResponse baseResponse);

    void onComplete();

}
