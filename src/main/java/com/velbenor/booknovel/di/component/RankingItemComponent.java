/*
 * Injects RankingItemFragment from RankingViewModule plus AppComponent's provisions; each page
 * needs its own component, and the AppComponent instance must be set before building.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.RankingViewModule;
import com.velbenor.booknovel.mvp.ui.fragment.RankingItemFragment;

import dagger.Component;

/**
 * Injects a ranking channel page's presenter.
 */
@Component(dependencies = AppComponent.class, modules = RankingViewModule.class)
public interface RankingItemComponent {

    void inject(RankingItemFragment target);
}
