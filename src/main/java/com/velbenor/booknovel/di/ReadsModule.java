/*
 * Supplies the ChapterView that ReadsActivity is built with, so Dagger can pass it to the reader's
 * presenter; this module binds no model of its own.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.ChapterView;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the reader to its presenter; the presenter's ReadsModel is built by injection.
 */
@Module
public class ReadsModule {

    private final ChapterView view;

    public ReadsModule(ChapterView view) {
        this.view = view;
    }

    @Provides
    ChapterView provideView() {
        return view;
    }
}
