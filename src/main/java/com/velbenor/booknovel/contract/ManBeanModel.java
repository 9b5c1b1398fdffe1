/*
 * Fetches a ResponseManBean from a caller-supplied URL string and returns it bare in an
 * Observable.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.ResponseManBean;

import io.reactivex.Observable;

public interface ManBeanModel extends IModel {
    Observable<ResponseManBean> fetchManBean(String url);
}
