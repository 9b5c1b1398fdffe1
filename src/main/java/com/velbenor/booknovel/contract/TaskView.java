/*
 * Declares no methods of its own, so it offers only what IView provides.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;

public interface TaskView extends IView {


}
