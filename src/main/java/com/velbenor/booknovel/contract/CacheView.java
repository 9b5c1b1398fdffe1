/*
 * Empty view contract that adds no methods to the framework's IView base.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;

public interface CacheView extends IView{
}
