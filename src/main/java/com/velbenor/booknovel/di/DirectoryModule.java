/*
 * Dagger module for the directory page. It holds the ChapterUrlView given at construction and
 * exposes ChapterListModel as ChapterModel.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.ChapterModel;
import com.velbenor.booknovel.contract.ChapterUrlView;
import com.velbenor.booknovel.mvp.model.ChapterListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the directory page and the chapter model to the presenter.
 */
@Module
public class DirectoryModule {

    private final ChapterUrlView view;

    public DirectoryModule(ChapterUrlView view) {
        this.view = view;
    }

    @Provides
    ChapterUrlView provideView() {
        return view;
    }

    /**
     * The ChapterListModel argument comes from the graph; this returns it unchanged as the
     * contract type.
     */
    @Provides
    ChapterModel provideModel(ChapterListModel model) {
        return model;
    }
}
