/*
 * Injects ChannelItemFragment from ChannelItemModule and AppComponent. Dagger treats the
 * AppComponent dependency as required, so calling build() before appComponent has been set fails
 * at run time.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.ChannelItemModule;
import com.velbenor.booknovel.mvp.ui.fragment.ChannelItemFragment;

import dagger.Component;

/**
 * Injects a channel page's presenter. The fragment keeps the builder under its own type and
 * discards the setters' results, so the builder is declared here.
 */
@Component(dependencies = AppComponent.class, modules = ChannelItemModule.class)
public interface ChannelItemComponent {

    void inject(ChannelItemFragment target);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder channelItemModule(ChannelItemModule module);

        ChannelItemComponent build();
    }
}
