/*
 * Injects FeedbackActivity from FeedbackModule plus AppComponent's provisions; the AppComponent
 * instance must be set before the component is built.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.FeedbackModule;
import com.velbenor.booknovel.mvp.ui.activity.FeedbackActivity;

import dagger.Component;

/**
 * Injects the feedback page's presenter.
 */
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {

    void inject(FeedbackActivity target);
}
