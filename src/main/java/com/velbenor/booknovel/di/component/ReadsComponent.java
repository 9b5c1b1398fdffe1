/*
 * Injects ReadsActivity from a ReadsModule that holds its ChapterView, plus AppComponent; both
 * instances must be supplied before the component is built.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.ReadsModule;
import com.velbenor.booknovel.mvp.ui.activity.ReadsActivity;

import dagger.Component;

/**
 * Injects the reader's presenter.
 */
@Component(dependencies = AppComponent.class, modules = ReadsModule.class)
public interface ReadsComponent {

    void inject(ReadsActivity target);
}
