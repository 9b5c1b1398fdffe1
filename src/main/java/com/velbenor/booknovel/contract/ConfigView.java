/*
 * Receives the raw config BaseResponse in showConfig and a separate onComplete signal.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;

public interface ConfigView extends IView {

    void showConfig(BaseResponse datas);

    void onComplete();
}
