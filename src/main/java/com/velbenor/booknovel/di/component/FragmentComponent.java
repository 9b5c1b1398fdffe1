/*
 * Injects WelfareFragment from a WelfareModule instance, which holds its RewardView, plus
 * AppComponent; both must be given before the component is built.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.WelfareModule;
import com.velbenor.booknovel.mvp.ui.fragment.WelfareFragment;

import dagger.Component;

/**
 * Injects the welfare tab's presenter.
 */
@Component(dependencies = AppComponent.class, modules = WelfareModule.class)
public interface FragmentComponent {

    void inject(WelfareFragment fragment);
}
