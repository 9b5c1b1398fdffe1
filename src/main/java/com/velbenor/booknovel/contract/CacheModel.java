/*
 * Marker model interface that adds no methods beyond the framework's IModel base.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;

public interface CacheModel extends IModel {
}
