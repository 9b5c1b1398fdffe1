/*
 * Receives the consume, gift or recharge list response, each through its own callback and matching
 * ConsumeModel's three paged fetches, plus onComplete.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseConsumeList;
import com.velbenor.booknovel.mvp.model.entity.ResponseGiftList;
import com.velbenor.booknovel.mvp.model.entity.ResponseRechargeList;

public interface ConsumeView extends IView {

    void showGiftList(ResponseGiftList giftList);

    void showConsumeList(ResponseConsumeList consumeList);

    void showRechargeList(ResponseRechargeList rechargeList);

    void onComplete();
}
