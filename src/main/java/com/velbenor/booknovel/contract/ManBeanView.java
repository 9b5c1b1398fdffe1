/*
 * Callbacks for a fetched ResponseManBean, an error message string, and a completion signal.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseManBean;

public interface ManBeanView extends IView {
    void showManBean(ResponseManBean responseManBean);

    void showError(String str);

    void onComplete();
}
