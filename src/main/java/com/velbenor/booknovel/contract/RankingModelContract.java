/*
 * Empty model contract. RankingModule binds RankingModel to it.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;

public interface RankingModelContract extends IModel {
}
