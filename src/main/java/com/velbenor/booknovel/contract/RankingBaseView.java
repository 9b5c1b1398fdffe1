/*
 * Empty view contract. RankingModule stores an instance of it and provides it.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;

public interface RankingBaseView extends IView {

}
