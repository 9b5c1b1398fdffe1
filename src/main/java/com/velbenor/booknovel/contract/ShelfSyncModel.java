/*
 * Fetches sync state for an int type and returns only a raw BaseResponse.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ShelfSyncModel extends IModel {

    Observable<BaseResponse> fetchSyncState(int type);
}
