/*
 * Injects RankingActivity from RankingModule plus AppComponent's provisions; the AppComponent
 * instance must be set before the component is built.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.RankingModule;
import com.velbenor.booknovel.mvp.ui.activity.RankingActivity;

import dagger.Component;

/**
 * Injects the ranking screen's presenter.
 */
@Component(dependencies = AppComponent.class, modules = RankingModule.class)
public interface RankingComponent {

    void inject(RankingActivity target);
}
